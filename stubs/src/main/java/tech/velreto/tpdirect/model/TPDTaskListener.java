// Stand-in for the TapPay TPDirect SDK's listener of a server task (see api/TPDSetup.java).
package tech.velreto.tpdirect.model;

import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;

public interface TPDTaskListener {
    void onTaskFailed(int status, String errorMsg, TPDAPIHelper.TPDAPI api);

    void onTaskSuccess(JSONObject response, TPDAPIHelper.TPDAPI api);
}
