// Stand-in for the TapPay TPDirect SDK's Samsung Pay client (see TPDSetup.java), built on the SDK's
// Samsung Pay wrapper that is in the project (api/samsungpay: SamsungPayWrapper, PaymentMgrWrapper,
// SamsungPayEventObserver). With the Samsung Pay stand-in, Samsung Pay is reported not ready (not
// supported on the device) and a prime request fails with 88011.
package tech.velreto.tpdirect.api;

import android.content.Context;

import tech.velreto.tpdirect.api.samsungpay.PaymentMgrWrapper;
import tech.velreto.tpdirect.api.samsungpay.SamsungPayEventObserver;
import tech.velreto.tpdirect.api.samsungpay.SamsungPayWrapper;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDSamsungPayGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDSamsungPayStatusListener;
import tech.velreto.tpdirect.utils.eventbus.EventBus;

public class TPDSamsungPay {
    private final SamsungPayWrapper samsungPayWrapper;
    private final PaymentMgrWrapper paymentMgrWrapper;
    private final SamsungPayEventObserver eventObserver;

    public TPDSamsungPay(Context context, String serviceId, TPDMerchant merchant) {
        samsungPayWrapper = new SamsungPayWrapper(serviceId, context);
        paymentMgrWrapper = new PaymentMgrWrapper(context, serviceId, merchant);
        eventObserver = new SamsungPayEventObserver(context);
    }

    public void isSamsungPayAvailable(TPDSamsungPayStatusListener listener) {
        eventObserver.setSamsungPayStatusListener(listener);
        EventBus.getDefault().register(eventObserver);
        samsungPayWrapper.getSamsungPayStatus();
    }

    public void getPrime(String itemTotal, String shippingPrice, String tax, String totalAmount,
                         TPDSamsungPayGetPrimeSuccessCallback successCallback, TPDGetPrimeFailureCallback failureCallback) {
        eventObserver.setPrimeCallbacks(successCallback, failureCallback);
        EventBus.getDefault().register(eventObserver);
        paymentMgrWrapper.setTransactionInfo(itemTotal, shippingPrice, tax, totalAmount);
        paymentMgrWrapper.startInAppPay();
    }
}
