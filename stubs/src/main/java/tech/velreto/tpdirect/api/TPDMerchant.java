// Stand-in for the TapPay TPDirect SDK's merchant settings for Samsung Pay (see TPDSetup.java).
package tech.velreto.tpdirect.api;

/**
 * Holds the Samsung Pay merchant settings. supportedNetworks starts as an empty array, and the
 * other fields start as null.
 */
public class TPDMerchant {
    private TPDCard.CardType[] supportedNetworks = new TPDCard.CardType[0];
    private String merchantName;
    private String samsungMerchantId;
    private String currencyCode;

    public TPDCard.CardType[] getSupportedNetworks() {
        return supportedNetworks;
    }

    public void setSupportedNetworks(TPDCard.CardType[] supportedNetworks) {
        this.supportedNetworks = supportedNetworks;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getSamsungMerchantId() {
        return samsungMerchantId;
    }

    public void setSamsungMerchantId(String samsungMerchantId) {
        this.samsungMerchantId = samsungMerchantId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
