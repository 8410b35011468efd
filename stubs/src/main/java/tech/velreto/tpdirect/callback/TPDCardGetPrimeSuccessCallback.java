// Stand-in for the TapPay TPDirect SDK's card get-prime success callback (see api/TPDSetup.java).
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;

public interface TPDCardGetPrimeSuccessCallback {
    void onSuccess(String prime, TPDCardInfoDto cardInfo, String cardIdentifier, TPDMerchantReferenceInfoDto merchantReferenceInfo);
}
