// Stand-in for the TapPay TPDirect SDK's Samsung Pay readiness listener (see api/TPDSetup.java).
package tech.velreto.tpdirect.callback;

public interface TPDSamsungPayStatusListener {
    void onReadyToPayChecked(boolean isReadyToPay, String msg);
}
