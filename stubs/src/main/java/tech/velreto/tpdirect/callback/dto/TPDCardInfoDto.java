// Stand-in for the TapPay TPDirect SDK's card info (see api/TPDSetup.java), read from a get-prime
// answer's "card_info"; what it lacks reads as "" (cardType -1).
package tech.velreto.tpdirect.callback.dto;

import org.json.JSONObject;

public class TPDCardInfoDto {
    private final String bankId;
    private final String bincode;
    private final int cardType;
    private final String issuerZhTw;
    private final String lastFour;

    private TPDCardInfoDto(JSONObject json) {
        bankId = json.optString("bank_id");
        bincode = json.optString("bin_code");
        cardType = json.optInt("card_type", -1);
        issuerZhTw = json.optString("issuer_zh_tw");
        lastFour = json.optString("last_four");
    }

    public static TPDCardInfoDto valueOf(JSONObject json) {
        return new TPDCardInfoDto(json);
    }

    public String getBankId() {
        return bankId;
    }

    public String getBincode() {
        return bincode;
    }

    public int getCardType() {
        return cardType;
    }

    public String getIssuerZhTw() {
        return issuerZhTw;
    }

    public String getLastFour() {
        return lastFour;
    }
}
