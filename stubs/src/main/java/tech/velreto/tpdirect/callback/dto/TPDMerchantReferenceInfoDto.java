// Stand-in for the TapPay TPDirect SDK's merchant reference info (see api/TPDSetup.java): the
// get-prime answer's "merchant_reference_info", empty when the answer has none.
package tech.velreto.tpdirect.callback.dto;

import org.json.JSONObject;

public class TPDMerchantReferenceInfoDto {
    private final JSONObject info;

    private TPDMerchantReferenceInfoDto(JSONObject info) {
        this.info = info;
    }

    public static TPDMerchantReferenceInfoDto valueOf(JSONObject json) {
        return new TPDMerchantReferenceInfoDto(json != null ? json : new JSONObject());
    }
}
