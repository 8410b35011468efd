/*
 * Turns Samsung Pay events from the event bus into the merchant's callbacks, and asks the server
 * for a prime once a payment is authorized. handleEvent sends each event type onto the main
 * thread. A successful sheet transaction leads to a prime request whose result comes back as a
 * prime success or failure event. The card's last four digits are saved at the first step and read
 * at the last, so the two steps share that field. After a prime result is delivered, the observer
 * unregisters itself from the bus.
 */
package tech.velreto.tpdirect.api.samsungpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.api.TPDServerType;
import tech.velreto.tpdirect.api.TPDSetup;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDSamsungPayGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDSamsungPayStatusListener;
import tech.velreto.tpdirect.callback.dto.TPDCardDto;
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;
import tech.velreto.tpdirect.model.GetSamsungPayPrimeTask;
import tech.velreto.tpdirect.model.IEventObserverable;
import tech.velreto.tpdirect.utils.SamsungPayErrorCodeUtil;
import tech.velreto.tpdirect.utils.TPDUtil;
import tech.velreto.tpdirect.utils.eventbus.EventBus;

/**
 * cardLast4 is written in onTransactionSuccess and read in onGetPrimeSuccess. A prime result that
 * arrives with no earlier transaction success uses whatever value is stored.
 */
public class SamsungPayEventObserver implements IEventObserverable {
    private String cardLast4;
    private final Context context;
    private TPDGetPrimeFailureCallback primeFailureCallback;
    private TPDSamsungPayGetPrimeSuccessCallback primeSuccessCallback;
    private TPDSamsungPayStatusListener statusListener;

    public SamsungPayEventObserver(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The event classes are unrelated types, so at most one branch matches. Every branch posts to
     * the main looper, so merchant callbacks run on the UI thread and not on the thread that
     * posted the event.
     */
    @Override
    public void handleEvent(@NonNull final Object event) {
        if (event instanceof SamsungPayStatusListener.SamsungPayStatusEvent) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchStatusUpdate(event));
        }
        if (event instanceof SamsungPayTransactionResultCallback.TransactionFailureEvent) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchTransactionFailure(event));
        }
        if (event instanceof SamsungPayTransactionResultCallback.TransactionSuccessEvent) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchTransactionSuccess(event));
        }
        if (event instanceof SamsungPayGetPrimeResultListener.SamsungPayGetPrimeFailureEvent) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchGetPrimeFailure(event));
        }
        if (event instanceof SamsungPayGetPrimeResultListener.SamsungPayGetPrimeSuccessEvent) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchGetPrimeSuccess(event));
        }
    }

    private void dispatchStatusUpdate(Object event) {
        onSamsungPayStatusUpdate((SamsungPayStatusListener.SamsungPayStatusEvent) event);
    }

    private void dispatchTransactionFailure(Object event) {
        onTransactionFailure((SamsungPayTransactionResultCallback.TransactionFailureEvent) event);
    }

    private void dispatchTransactionSuccess(Object event) {
        onTransactionSuccess((SamsungPayTransactionResultCallback.TransactionSuccessEvent) event);
    }

    private void dispatchGetPrimeFailure(Object event) {
        onGetPrimeFailure((SamsungPayGetPrimeResultListener.SamsungPayGetPrimeFailureEvent) event);
    }

    private void dispatchGetPrimeSuccess(Object event) {
        onGetPrimeSuccess((SamsungPayGetPrimeResultListener.SamsungPayGetPrimeSuccessEvent) event);
    }

    /**
     * The observer unregisters even when no failure callback is set, so no more events reach it
     * after this.
     */
    public void onGetPrimeFailure(SamsungPayGetPrimeResultListener.SamsungPayGetPrimeFailureEvent event) {
        if (this.primeFailureCallback != null) {
            this.primeFailureCallback.onFailure(event.getStatus(), event.getErrorMsg());
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * "prime" and "card_info" are required: if either is missing, the JSONException path reports
     * -4. "merchant_reference_info" is read with optJSONObject and does not cause a failure when
     * absent. The finally block unregisters on success and on failure.
     */
    public void onGetPrimeSuccess(SamsungPayGetPrimeResultListener.SamsungPayGetPrimeSuccessEvent event) {
        JSONObject resultJSON = event.getJsonResponse();
        try {
            String prime = resultJSON.getString("prime");
            TPDCardInfoDto cardInfoDto = TPDCardInfoDto.valueOf(resultJSON.getJSONObject("card_info"));
            TPDMerchantReferenceInfoDto tpdMerchantReferenceInfoDto = TPDMerchantReferenceInfoDto.valueOf(resultJSON.optJSONObject("merchant_reference_info"));
            TPDCardDto cardDetails = TPDCardDto.getInstance(this.cardLast4);
            if (this.primeSuccessCallback != null) {
                this.primeSuccessCallback.onSuccess(prime, cardInfoDto, tpdMerchantReferenceInfoDto, cardDetails);
            }
        } catch (JSONException e) {
            if (this.primeFailureCallback != null) {
                this.primeFailureCallback.onFailure(-4, "Unknown Error");
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Passes the ready flag and the error name on as they are. A ready event carries an empty
     * error string.
     */
    public void onSamsungPayStatusUpdate(SamsungPayStatusListener.SamsungPayStatusEvent event) {
        this.statusListener.onReadyToPayChecked(event.getIsReadyToPay(), event.getError());
    }

    /**
     * Cancellation gets status 88012 with a fixed message. Any other code gets 88011, and the
     * message includes the raw code and the name SamsungPayErrorCodeUtil gives it. When no failure
     * callback is set, nothing is reported.
     */
    public void onTransactionFailure(SamsungPayTransactionResultCallback.TransactionFailureEvent event) {
        int errorCode = event.getErrorCode();
        if (this.primeFailureCallback != null) {
            int status;
            String errorMsg;
            // -7: the user canceled the payment sheet
            if (errorCode == -7) {
                status = 88012;
                errorMsg = "Samsung Pay canceled by user.";
            } else {
                errorMsg = "Samsung Pay Error. Error Code:" + errorCode + ", msg:" + SamsungPayErrorCodeUtil.getInstance().getErrorCodeName(errorCode);
                status = 88011;
            }
            this.primeFailureCallback.onFailure(status, errorMsg);
        }
    }

    /**
     * The result listener is created first so that a parse error can be reported through it. Its
     * events then come back through the bus like a server result. Credentials that are not valid
     * JSON, or that lack "payment_last4_fpan", lead to status 88004.
     */
    public void onTransactionSuccess(SamsungPayTransactionResultCallback.TransactionSuccessEvent event) {
        SamsungPayGetPrimeResultListener resultListener = new SamsungPayGetPrimeResultListener();
        try {
            String credentials = event.getCredentials();
            this.cardLast4 = new JSONObject(credentials).getString("payment_last4_fpan");
            requestSamsungPayPrime(this.context, TPDSetup.getInstance(this.context).getAppID(), TPDSetup.getInstance(this.context).getAppKey(), credentials, event.getMerchantId(), resultListener);
        } catch (JSONException e) {
            resultListener.onTaskFailed(88004, "Parameter Wrong Format", TPDAPIHelper.TPDAPI.GetSamsungPayPrime);
        }
    }

    /**
     * Without a network connection it fails at once with status -3. If starting the task throws,
     * the error is reported as 88004. Either way the failure reaches onGetPrimeFailure through the
     * event bus.
     */
    private void requestSamsungPayPrime(Context context, int appID, String appKey, String credentials, String merchantID, SamsungPayGetPrimeResultListener resultListener) {
        TPDAPIHelper.TPDAPI api = TPDAPIHelper.TPDAPI.GetSamsungPayPrime;
        if (!TPDUtil.isNetworkAvailable(context)) {
            resultListener.onTaskFailed(-3, "Internet Unavailable", api);
            return;
        }
        String tappayUrl = getPrimeUrl(TPDSetup.getServerType());
        String packageName = context.getPackageName();
        try {
            GetSamsungPayPrimeTask.start(context, tappayUrl, appID, appKey, packageName, credentials, merchantID, resultListener, api);
        } catch (Exception e) {
            if (resultListener != null) {
                resultListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
        }
    }

    /**
     * Only Sandbox selects the sandbox base; any other server type, null included, selects
     * production. The get-prime path is then appended to whichever base was chosen.
     */
    private String getPrimeUrl(TPDServerType tpdServerType) {
        String getPrimeUrl;
        if (tpdServerType == TPDServerType.Sandbox) {
            getPrimeUrl = "https://sandbox.payment-gateway.example/tpc";
        } else {
            getPrimeUrl = "https://prod.payment-gateway.example/tpc";
        }
        return (getPrimeUrl + "/samsung-pay/get-prime-mobile");
    }

    /**
     * Both callbacks are replaced together, and later prime and transaction results go to this
     * pair.
     */
    public void setPrimeCallbacks(@NonNull TPDSamsungPayGetPrimeSuccessCallback callback, @NonNull TPDGetPrimeFailureCallback failureCallback) {
        this.primeSuccessCallback = callback;
        this.primeFailureCallback = failureCallback;
    }

    public void setSamsungPayStatusListener(@NonNull TPDSamsungPayStatusListener statusListener) {
        this.statusListener = statusListener;
    }
}
