// Stand-in for the TapPay TPDirect SDK's wallet get-prime success callback (LINE Pay, JKO Pay, easy
// wallet; see api/TPDSetup.java).
package tech.velreto.tpdirect.callback;

public interface TPDGetPrimeSuccessCallback {
    void onSuccess(String prime);
}
