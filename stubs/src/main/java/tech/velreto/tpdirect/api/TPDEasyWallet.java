// Stand-in for the TapPay TPDirect SDK's easy wallet client (see TPDSetup.java): not available and
// its prime requests declined unless TPDSetup.setTestPaymentsApproved; the payment page opens as a
// VIEW intent.
package tech.velreto.tpdirect.api;

import android.content.Context;

import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDGetPrimeSuccessCallback;
import tech.velreto.tpdirect.utils.TPDUtil;

public class TPDEasyWallet {
    private final Context context;

    /** returnUrl would go to the TapPay server with the prime request; there is none here. */
    public TPDEasyWallet(Context context, String returnUrl) {
        this.context = context;
    }

    public static boolean isAvailable(Context context) {
        return TPDSetup.isTestPaymentsApproved();
    }

    public void getPrime(TPDGetPrimeSuccessCallback successCallback, TPDGetPrimeFailureCallback failureCallback) {
        TPDUtil.getWalletPrime(successCallback, failureCallback);
    }

    public void redirectWithUrl(String paymentUrl) {
        TPDUtil.openUrl(context, paymentUrl);
    }
}
