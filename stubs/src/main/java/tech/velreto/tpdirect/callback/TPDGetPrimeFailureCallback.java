// Stand-in for the TapPay TPDirect SDK's get-prime failure callback (see api/TPDSetup.java).
package tech.velreto.tpdirect.callback;

public interface TPDGetPrimeFailureCallback {
    void onFailure(int status, String msg);
}
