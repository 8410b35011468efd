// Stand-in for the TapPay TPDirect SDK's LINE Pay client (see TPDSetup.java): not available and
// its prime requests declined unless TPDSetup.setTestPaymentsApproved; the payment page opens as a
// VIEW intent; the result is read from the return link's "status" parameter.
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.net.Uri;

import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDLinePayResultListener;
import tech.velreto.tpdirect.model.TPDLinePayResult;
import tech.velreto.tpdirect.utils.TPDUtil;

public class TPDLinePay {
    private final Context context;

    /** returnUrl would go to the TapPay server with the prime request; there is none here. */
    public TPDLinePay(Context context, String returnUrl) {
        this.context = context;
    }

    public static boolean isLinePayAvailable(Context context) {
        return TPDSetup.isTestPaymentsApproved();
    }

    public void getPrime(TPDGetPrimeSuccessCallback successCallback, TPDGetPrimeFailureCallback failureCallback) {
        TPDUtil.getWalletPrime(successCallback, failureCallback);
    }

    public void redirectWithUrl(String paymentUrl) {
        TPDUtil.openUrl(context, paymentUrl);
    }

    /** Calls the listener at once: the link's integer "status", or a failure (-1) without one. */
    public void parseToLinePayResult(Context context, Uri uri, TPDLinePayResultListener listener) {
        try {
            listener.onParseSuccess(new TPDLinePayResult(Integer.parseInt(uri.getQueryParameter("status"))));
        } catch (NumberFormatException | UnsupportedOperationException e) {
            listener.onParseFail(-1, "No LINE Pay status in " + uri);
        }
    }
}
