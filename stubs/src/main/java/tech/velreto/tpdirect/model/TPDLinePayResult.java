// Stand-in for the TapPay TPDirect SDK's LINE Pay result (see api/TPDSetup.java): the status the
// LINE Pay return link carries.
package tech.velreto.tpdirect.model;

public class TPDLinePayResult {
    private final int status;

    public TPDLinePayResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
