/*
 * Receives the Samsung Pay status check result and posts it on the default event bus as a ready or
 * not-ready event. Depending on the reason, it may also send the user to activate or update
 * Samsung Pay. The SamsungPay instance is kept only for those two follow-up calls.
 */
package tech.velreto.tpdirect.api.samsungpay;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.samsungpay.v2.SamsungPay;

import tech.velreto.tpdirect.utils.SamsungPayErrorCodeUtil;
import tech.velreto.tpdirect.utils.eventbus.EventBus;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;

class SamsungPayStatusListener implements StatusListener {
    private final SamsungPay statusChecker;

    public SamsungPayStatusListener(SamsungPay statusChecker) {
        this.statusChecker = statusChecker;
    }

    /**
     * The name is looked up from the bundle's "errorReason", not from errorCode. If the key is
     * missing, Bundle.getInt gives 0.
     */
    @Override
    public void onFail(int errorCode, Bundle bundle) {
        int errorReason = bundle.getInt("errorReason");
        SamsungPayErrorCodeUtil samsungPayErrorCode = SamsungPayErrorCodeUtil.getInstance();
        EventBus.getDefault().post(new SamsungPayStatusEvent(false, samsungPayErrorCode.getErrorCodeName(errorReason)));
    }

    /**
     * Status 2 is the only one posted as ready. Status 0, status 1 and any unlisted status all
     * post not-ready with the reason's name. Status 1 also calls activateSamsungPay when the
     * reason is -356, and goToUpdatePage when it is -357. The event is posted before either call
     * is made.
     */
    @Override
    public void onSuccess(int status, Bundle bundle) {
        int errorReason = bundle.getInt("errorReason");
        switch (status) {
            case 2:
                EventBus.getDefault().post(new SamsungPayStatusEvent(true, ""));
                return;
            case 0:
                SamsungPayErrorCodeUtil samsungPayErrorCode = SamsungPayErrorCodeUtil.getInstance();
                EventBus.getDefault().post(new SamsungPayStatusEvent(false, samsungPayErrorCode.getErrorCodeName(errorReason)));
                return;
            case 1:
                SamsungPayErrorCodeUtil samsungPayErrorCode2 = SamsungPayErrorCodeUtil.getInstance();
                EventBus.getDefault().post(new SamsungPayStatusEvent(false, samsungPayErrorCode2.getErrorCodeName(errorReason)));
                if (errorReason == -356) {
                    this.statusChecker.activateSamsungPay();
                }
                if (errorReason == -357) {
                    this.statusChecker.goToUpdatePage();
                }
                return;
            default:
                break;
        }
        SamsungPayErrorCodeUtil samsungPayErrorCode3 = SamsungPayErrorCodeUtil.getInstance();
        EventBus.getDefault().post(new SamsungPayStatusEvent(false, samsungPayErrorCode3.getErrorCodeName(errorReason)));
    }

    /**
     * The SamsungPayEventObserver reads readyToPay and error to call onReadyToPayChecked.
     */
    public static class SamsungPayStatusEvent {
        String error;
        boolean readyToPay;

        public SamsungPayStatusEvent(boolean readyToPay, String error) {
            this.readyToPay = readyToPay;
            this.error = error;
        }

        public String getError() {
            return this.error;
        }

        public boolean getIsReadyToPay() {
            return this.readyToPay;
        }

        @Override
        @NonNull
        public String toString() {
            return "SamsungPayStatusEvent{isReadyToPay=" + this.readyToPay + ", error='" + this.error + "'}";
        }
    }
}
