// Stand-in for the TapPay TPDirect SDK's LINE Pay result listener (see api/TPDSetup.java).
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.model.TPDLinePayResult;

public interface TPDLinePayResultListener {
    void onParseSuccess(TPDLinePayResult result);

    void onParseFail(int status, String msg);
}
