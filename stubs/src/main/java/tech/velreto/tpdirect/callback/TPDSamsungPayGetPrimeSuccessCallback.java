// Stand-in for the TapPay TPDirect SDK's Samsung Pay get-prime success callback (see
// api/TPDSetup.java).
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.callback.dto.TPDCardDto;
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;

public interface TPDSamsungPayGetPrimeSuccessCallback {
    void onSuccess(String prime, TPDCardInfoDto cardInfo, TPDMerchantReferenceInfoDto merchantReferenceInfo, TPDCardDto card);
}
