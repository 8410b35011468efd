// Stand-in for the TapPay TPDirect SDK's Samsung Pay get-prime request (see api/TPDSetup.java). It
// sends nothing: the request is declined, or with TPDSetup.setTestPaymentsApproved answered with a
// generated prime and the card's last four digits from the Samsung Pay credentials.
package tech.velreto.tpdirect.model;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.api.TPDSetup;
import tech.velreto.tpdirect.utils.TPDUtil;

public final class GetSamsungPayPrimeTask {
    private GetSamsungPayPrimeTask() {
    }

    public static void start(Context context, String url, int appId, String appKey, String packageName, String credentials,
                             String merchantId, TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
        if (!TPDSetup.isTestPaymentsApproved()) {
            TPDUtil.runOnMainThread(() -> listener.onTaskFailed(TPDUtil.STATUS_DECLINED, TPDUtil.MESSAGE_DECLINED, api));
            return;
        }
        JSONObject cardInfo = new JSONObject().put("last_four", new JSONObject(credentials).getString("payment_last4_fpan"));
        JSONObject response = new JSONObject()
                .put("prime", TPDUtil.generatePrime())
                .put("card_info", cardInfo)
                .put("merchant_reference_info", new JSONObject());
        TPDUtil.runOnMainThread(() -> listener.onTaskSuccess(response, api));
    }
}
