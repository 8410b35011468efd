// Stand-in for the TapPay TPDirect SDK's JKO Pay client (see TPDSetup.java): not available and its
// prime requests declined unless TPDSetup.setTestPaymentsApproved.
package tech.velreto.tpdirect.api;

import android.content.Context;

import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDGetPrimeSuccessCallback;
import tech.velreto.tpdirect.utils.TPDUtil;

public class TPDJkoPay {
    /** returnUrl would go to the TapPay server with the prime request; there is none here. */
    public TPDJkoPay(Context context, String returnUrl) {
    }

    public static boolean isJkoPayAvailable(Context context) {
        return TPDSetup.isTestPaymentsApproved();
    }

    public void getPrime(TPDGetPrimeSuccessCallback successCallback, TPDGetPrimeFailureCallback failureCallback) {
        TPDUtil.getWalletPrime(successCallback, failureCallback);
    }
}
