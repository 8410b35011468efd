/*
 * Logs how many of the user's Samsung Pay cards belong to each of four brands. requestCardInfo
 * hands this object to the PaymentManager as its listener, and the SDK then calls back onResult or
 * onFailure. Both callbacks only write a debug log line. Nothing is returned to the caller or
 * posted anywhere else.
 */
package tech.velreto.tpdirect.api.samsungpay;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import java.util.List;

import tech.velreto.tpdirect.utils.SDKLog;

class CardInfoListener implements PaymentManager.CardInfoListener {
    private final String TAG = CardInfoListener.class.getSimpleName();
    private final PaymentManager paymentManager;

    public CardInfoListener(PaymentManager paymentManager) {
        this.paymentManager = paymentManager;
    }

    /**
     * Counts cards per brand and logs one summary line. A null list logs all zeros. Brands other
     * than the four counted fall through the default case and are not counted. For example, a list
     * of VISA, VISA and AMERICANEXPRESS logs "VI=2, MC=0, AX=1, DS=0".
     */
    @Override
    public void onResult(List<CardInfo> cardInfoList) {
        int visa = 0;
        int master = 0;
        int amex = 0;
        int disc = 0;
        if (cardInfoList != null) {
            for (int i = 0; i < cardInfoList.size(); i++) {
                SpaySdk.Brand brand = cardInfoList.get(i).getBrand();
                switch (brand) {
                    case VISA:
                        visa++;
                        break;
                    case MASTERCARD:
                        master++;
                        break;
                    case AMERICANEXPRESS:
                        amex++;
                        break;
                    case DISCOVER:
                        disc++;
                        break;
                    default:
                        break;
                }
            }
        }
        String ret = "Card Info :  VI=" + visa + ", MC=" + master + ", AX=" + amex + ", DS=" + disc;
        SDKLog.d(this.TAG, "cardInfoListener onResult" + ret);
    }

    /**
     * Only the error code is logged; errorData is ignored.
     */
    @Override
    public void onFailure(int errorCode, Bundle errorData) {
        SDKLog.d(this.TAG, "cardInfoListener onFailure" + errorCode);
    }

    /**
     * The same Bundle is passed straight to the SDK, and this instance is registered as the
     * receiver of the result.
     */
    public void requestCardInfo(Bundle bundle) {
        this.paymentManager.requestCardInfo(bundle, this);
    }
}
