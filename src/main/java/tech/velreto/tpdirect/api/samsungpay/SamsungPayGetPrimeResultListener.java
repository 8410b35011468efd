/*
 * Turns the get-prime task's results into event bus posts that SamsungPayEventObserver receives.
 * The task calls onTaskFailed or onTaskSuccess. Each one posts an event only when the API tag is
 * GetSamsungPayPrime. The two nested event classes just carry the server's JSON response, or a
 * status code and message.
 */
package tech.velreto.tpdirect.api.samsungpay;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.utils.eventbus.EventBus;
import tech.velreto.tpdirect.utils.eventbus.ITappayEventBus;

/**
 * The bus defaults to EventBus.getDefault(), and setEventBus can replace it after construction.
 */
class SamsungPayGetPrimeResultListener implements TPDTaskListener {
    private ITappayEventBus eventBus;

    public SamsungPayGetPrimeResultListener() {
        setEventBus(EventBus.getDefault());
    }

    /**
     * Results tagged with any other API are dropped, so the observer never sees them.
     */
    @Override
    public void onTaskFailed(int status, String errorMsg, TPDAPIHelper.TPDAPI api) {
        if (api == TPDAPIHelper.TPDAPI.GetSamsungPayPrime) {
            this.eventBus.post(new SamsungPayGetPrimeFailureEvent(status, errorMsg));
        }
    }

    /**
     * The JSON is passed on without checks. The observer reads "prime" and "card_info" from it.
     */
    @Override
    public void onTaskSuccess(JSONObject jsonObject, TPDAPIHelper.TPDAPI api) {
        if (api == TPDAPIHelper.TPDAPI.GetSamsungPayPrime) {
            this.eventBus.post(new SamsungPayGetPrimeSuccessEvent(jsonObject));
        }
    }

    public void setEventBus(@NonNull ITappayEventBus eventBus) {
        this.eventBus = eventBus;
    }

    public static class SamsungPayGetPrimeSuccessEvent {
        private final JSONObject jsonResponse;

        public SamsungPayGetPrimeSuccessEvent(JSONObject jsonResponse) {
            this.jsonResponse = jsonResponse;
        }

        public JSONObject getJsonResponse() {
            return this.jsonResponse;
        }
    }

    public static class SamsungPayGetPrimeFailureEvent {
        private final String errorMsg;
        private final int status;

        public SamsungPayGetPrimeFailureEvent(int status, String errorMsg) {
            this.status = status;
            this.errorMsg = errorMsg;
        }

        public String getErrorMsg() {
            return this.errorMsg;
        }

        public int getStatus() {
            return this.status;
        }
    }
}
