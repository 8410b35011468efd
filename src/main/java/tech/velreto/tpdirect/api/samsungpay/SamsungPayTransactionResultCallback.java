/*
 * Listens to the Samsung Pay custom payment sheet for one PaymentManager. When the user picks
 * another card, it rewrites the amount box from the stored TransactionInfo and pushes the sheet
 * back. A success or failure of the sheet is posted to the event bus, and SamsungPayEventObserver
 * reacts to it. setTransactionInfo must have been called before the sheet fires onCardInfoUpdated,
 * because the amounts are read from it.
 */
package tech.velreto.tpdirect.api.samsungpay;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import tech.velreto.tpdirect.utils.eventbus.EventBus;
import tech.velreto.tpdirect.utils.eventbus.ITappayEventBus;

class SamsungPayTransactionResultCallback implements PaymentManager.CustomSheetTransactionInfoListener {
    private ITappayEventBus eventBus;
    private final String merchantId;
    private final PaymentManager paymentManager;
    private PaymentMgrWrapper.TransactionInfo transactionInfo;

    public SamsungPayTransactionResultCallback(PaymentManager paymentManager, String merchantId) {
        this.paymentManager = paymentManager;
        this.merchantId = merchantId;
        setEventBus(EventBus.getDefault());
    }

    /**
     * The updated control is written back into the sheet and then sent to the PaymentManager,
     * because changing the control alone does not refresh the sheet on screen.
     */
    @Override
    public void onCardInfoUpdated(CardInfo card, CustomSheet sheet) {
        sheet.updateControl(buildAmountControl(sheet));
        this.paymentManager.updateSheet(sheet);
    }

    /**
     * The success event carries only the credentials string and the merchant id given to the
     * constructor. The payment info and bundle are not used.
     */
    @Override
    public void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String credentials, Bundle bundle) {
        this.eventBus.post(new TransactionSuccessEvent(credentials, this.merchantId));
    }

    /**
     * Only the error code is posted; errorData is dropped.
     */
    @Override
    public void onFailure(int errorCode, Bundle errorData) {
        this.eventBus.post(new TransactionFailureEvent(errorCode));
    }

    public void setTransactionInfo(PaymentMgrWrapper.TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    /**
     * The sheet must hold an AmountBoxControl with the id "amountControlId" and items with these
     * ids. Each amount string is parsed as a double, so "12.5" gives 12.5, while text that is not
     * a number makes Double.parseDouble throw NumberFormatException. The total is set from
     * totalAmount as given and is not computed from the three parts.
     */
    @NonNull
    private AmountBoxControl buildAmountControl(@NonNull CustomSheet sheet) {
        AmountBoxControl amountBoxControl = (AmountBoxControl) sheet.getSheetControl("amountControlId");
        amountBoxControl.updateValue("itemTotalAmountId", Double.parseDouble(this.transactionInfo.itemTotal));
        amountBoxControl.updateValue("taxId", Double.parseDouble(this.transactionInfo.tax));
        amountBoxControl.updateValue("shippingPriceId", Double.parseDouble(this.transactionInfo.shippingPrice));
        amountBoxControl.setAmountTotal(Double.parseDouble(this.transactionInfo.totalAmount), "_price_only_");
        return amountBoxControl;
    }

    public void setEventBus(ITappayEventBus eventBus) {
        this.eventBus = eventBus;
    }

    public static class TransactionFailureEvent {
        int errorCode;

        public TransactionFailureEvent(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return this.errorCode;
        }
    }

    public static class TransactionSuccessEvent {
        String credentials;
        private final String merchantId;

        public TransactionSuccessEvent(String credentials, String merchantId) {
            this.credentials = credentials;
            this.merchantId = merchantId;
        }

        public String getCredentials() {
            return this.credentials;
        }

        public String getMerchantId() {
            return this.merchantId;
        }
    }
}
