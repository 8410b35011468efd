// Stand-in for the TapPay TPDirect SDK's Samsung Pay payment-info builder (see ../TPDSetup.java),
// the one class of its Samsung Pay wrapper missing from the project: the custom sheet with one
// amount box ("amountControlId": item total, shipping and tax lines and the total, in the merchant's
// currency) and the merchant's card networks that Samsung Pay names.
package tech.velreto.tpdirect.api.samsungpay;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.ArrayList;
import java.util.List;

import tech.velreto.tpdirect.api.TPDCard;
import tech.velreto.tpdirect.api.TPDMerchant;

class PaymentInfoBuilder {
    private final TPDMerchant merchant;

    PaymentInfoBuilder(TPDMerchant merchant) {
        this.merchant = merchant;
    }

    CustomSheetPaymentInfo build(String itemTotal, String shippingPrice, String tax, String totalAmount) {
        AmountBoxControl amountBox = new AmountBoxControl("amountControlId", merchant.getCurrencyCode());
        amountBox.addItem("itemTotalAmountId", "Item total", Double.parseDouble(itemTotal));
        amountBox.addItem("shippingPriceId", "Shipping", Double.parseDouble(shippingPrice));
        amountBox.addItem("taxId", "Tax", Double.parseDouble(tax));
        amountBox.setAmountTotal(Double.parseDouble(totalAmount), "_price_only_");
        CustomSheet sheet = new CustomSheet();
        sheet.addControl(amountBox);
        List<SpaySdk.Brand> brands = new ArrayList<>();
        for (TPDCard.CardType type : merchant.getSupportedNetworks()) {
            switch (type) {
                case Visa:
                    brands.add(SpaySdk.Brand.VISA);
                    break;
                case MasterCard:
                    brands.add(SpaySdk.Brand.MASTERCARD);
                    break;
                case AmericanExpress:
                    brands.add(SpaySdk.Brand.AMERICANEXPRESS);
                    break;
                default:
                    break;
            }
        }
        return new CustomSheetPaymentInfo(merchant.getSamsungMerchantId(), merchant.getMerchantName(), brands, sheet);
    }
}
