/*
 * Sets up the Samsung Pay PaymentManager for in-app payment and launches the custom payment sheet.
 * The constructor builds the partner info before the PaymentManager, because the manager needs it.
 * It also creates one transaction callback that lives as long as this wrapper. setTransactionInfo
 * must be called before startInAppPay, since the sheet is built from the stored amounts. The
 * callback gets the same TransactionInfo so it can redraw the amounts when the user switches
 * cards. Sheet results travel through that callback onto the event bus, not back through this
 * class.
 */
package tech.velreto.tpdirect.api.samsungpay;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import tech.velreto.tpdirect.api.TPDMerchant;

public class PaymentMgrWrapper {
    private final TPDMerchant merchant;
    private final PaymentManager paymentManager;
    private TransactionInfo transactionInfo;
    private PartnerInfo partnerInfo = null;
    private SamsungPayTransactionResultCallback transactionResultCallback = null;
    private CardInfoListener cardInfoListener = null;

    /**
     * Amounts are kept as text. They are later read with Double.parseDouble, so each must be
     * numeric text such as "100.50".
     */
    public static class TransactionInfo {
        final String itemTotal;
        final String shippingPrice;
        final String tax;
        final String totalAmount;

        public TransactionInfo(String itemTotal, String shippingPrice, String tax, String totalAmount) {
            this.itemTotal = itemTotal;
            this.shippingPrice = shippingPrice;
            this.tax = tax;
            this.totalAmount = totalAmount;
        }
    }

    /**
     * The order matters: partnerInfo is set up first, then the PaymentManager is built from it,
     * and then the callback is built from that manager.
     */
    public PaymentMgrWrapper(Context context, String serviceID, TPDMerchant merchant) {
        this.merchant = merchant;
        setupPartnerInfo(serviceID);
        this.paymentManager = new PaymentManager(context, this.partnerInfo);
        this.transactionResultCallback = new SamsungPayTransactionResultCallback(this.paymentManager, this.merchant.getSamsungMerchantId());
    }

    /**
     * The null check means an existing PartnerInfo is never replaced.
     */
    private void setupPartnerInfo(@NonNull String serviceID) {
        if (this.partnerInfo == null) {
            Bundle initPayBundle = new Bundle();
            initPayBundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
            this.partnerInfo = new PartnerInfo(serviceID, initPayBundle);
        }
    }

    /**
     * The new amounts are given to the result callback too, so later sheet updates show these
     * values and not older ones.
     */
    public void setTransactionInfo(@NonNull String itemTotal, @NonNull String shippingPrice, @NonNull String tax, @NonNull String totalAmount) {
        this.transactionInfo = new TransactionInfo(itemTotal, shippingPrice, tax, totalAmount);
        this.transactionResultCallback.setTransactionInfo(this.transactionInfo);
    }

    /**
     * The card info request is sent only on the first call for this wrapper, and the sheet is
     * launched after it. The outcome reaches the event bus through transactionResultCallback.
     */
    public void startInAppPay() {
        initCardInfoListener();
        CustomSheetPaymentInfo paymentInfo = buildPaymentInfo();
        this.paymentManager.startInAppPayWithCustomSheet(paymentInfo, this.transactionResultCallback);
    }

    /**
     * The null check makes the card query happen once for each wrapper. Its result is only logged
     * by CardInfoListener.
     */
    private void initCardInfoListener() {
        if (this.cardInfoListener == null) {
            this.cardInfoListener = new CardInfoListener(this.paymentManager);
            Bundle bundle = new Bundle();
            bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
            this.cardInfoListener.requestCardInfo(bundle);
        }
    }

    /**
     * A new builder is created on each launch from the merchant and the stored amounts.
     */
    private CustomSheetPaymentInfo buildPaymentInfo() {
        return new PaymentInfoBuilder(this.merchant).build(this.transactionInfo.itemTotal, this.transactionInfo.shippingPrice, this.transactionInfo.tax, this.transactionInfo.totalAmount);
    }
}
