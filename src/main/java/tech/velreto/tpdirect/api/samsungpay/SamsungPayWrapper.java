/*
 * Runs the Samsung Pay readiness check and opens the update page. The SamsungPay manager and its
 * PartnerInfo are created on the first call to getSamsungPayStatus. The result reaches
 * SamsungPayEventObserver through SamsungPayStatusListener and the event bus. gotoUpdatePage uses
 * that same manager, so it needs getSamsungPayStatus to have run first.
 */
package tech.velreto.tpdirect.api.samsungpay;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;

public class SamsungPayWrapper {
    private final Context context;
    private final String merchantAppID;
    private SamsungPayStatusListener samsungPayStatusListener;
    private SamsungPay samsungPayManager = null;
    private PartnerInfo partnerInfo = null;

    public SamsungPayWrapper(@NonNull String appID, @NonNull Context context) {
        this.merchantAppID = appID;
        this.context = context;
    }

    /**
     * Default partner info is built only if none has been set. A PartnerInfo passed to
     * setPartnerInfo before the first status check is used instead of the default.
     */
    private void initSamsungPayManager() {
        if (this.partnerInfo == null) {
            setupPartnerInfo();
        }
        this.samsungPayManager = new SamsungPay(this.context, this.partnerInfo);
    }

    private void setupPartnerInfo() {
        Bundle initPayBundle = new Bundle();
        initPayBundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
        setPartnerInfo(new PartnerInfo(this.merchantAppID, initPayBundle));
    }

    /**
     * The manager reads partner info only when it is created, so calling this after the first
     * status check does not change it.
     */
    public void setPartnerInfo(PartnerInfo partnerInfo) {
        this.partnerInfo = partnerInfo;
    }

    /**
     * The manager is reused across calls. Each call makes a new status listener, which gets the
     * manager so it can start activation or an update.
     */
    public void getSamsungPayStatus() {
        if (this.samsungPayManager == null) {
            initSamsungPayManager();
        }
        this.samsungPayStatusListener = new SamsungPayStatusListener(this.samsungPayManager);
        this.samsungPayManager.getSamsungPayStatus(this.samsungPayStatusListener);
    }

    public void gotoUpdatePage() {
        this.samsungPayManager.goToUpdatePage();
    }
}
