// Stand-in for the TapPay TPDirect SDK's card client (see TPDSetup.java). getPrime answers on the
// main thread: a form that isn't valid fails (-1); a valid card is declined unless
// TPDSetup.setTestPaymentsApproved, then it gets a generated prime (whose last eight digits are the
// card's last four and expiry, MMYY: what TapPay's server tells the merchant of the card behind
// a prime, which the backend stand-in reads there), its card info (bin code, last
// four, card type from the number's prefix: the CardType's position + 1, or -1; bank and issuer
// unknown) and a card identifier (a SHA-256 digest of the number).
package tech.velreto.tpdirect.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import tech.velreto.tpdirect.callback.TPDCardGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;
import tech.velreto.tpdirect.utils.TPDUtil;

public class TPDCard {
    public enum CardType { Visa, MasterCard, JCB, AmericanExpress }

    private final TPDForm form;
    private TPDCardGetPrimeSuccessCallback successCallback;
    private TPDGetPrimeFailureCallback failureCallback;

    private TPDCard(TPDForm form) {
        this.form = form;
    }

    public static TPDCard setup(TPDForm form) {
        return new TPDCard(form);
    }

    public TPDCard onSuccessCallback(TPDCardGetPrimeSuccessCallback callback) {
        this.successCallback = callback;
        return this;
    }

    public TPDCard onFailureCallback(TPDGetPrimeFailureCallback callback) {
        this.failureCallback = callback;
        return this;
    }

    public void getPrime() {
        if (!form.getStatus().isValid()) {
            fail(-1, "Invalid card information");
        } else if (!TPDSetup.isTestPaymentsApproved()) {
            fail(TPDUtil.STATUS_DECLINED, TPDUtil.MESSAGE_DECLINED);
        } else if (successCallback != null) {
            String number = form.getCardNumber();
            CardType type = cardType(number);
            TPDCardInfoDto cardInfo;
            try {
                cardInfo = TPDCardInfoDto.valueOf(new JSONObject()
                        .put("bin_code", number.substring(0, 6))
                        .put("last_four", number.substring(number.length() - 4))
                        .put("card_type", type == null ? -1 : type.ordinal() + 1));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            String prime = TPDUtil.generatePrime().substring(0, 56) + number.substring(number.length() - 4) + form.getExpiry();
            String identifier = sha256(number);
            TPDMerchantReferenceInfoDto reference = TPDMerchantReferenceInfoDto.valueOf(null);
            TPDUtil.runOnMainThread(() -> successCallback.onSuccess(prime, cardInfo, identifier, reference));
        }
    }

    private void fail(int status, String msg) {
        if (failureCallback != null) {
            TPDUtil.runOnMainThread(() -> failureCallback.onFailure(status, msg));
        }
    }

    private static CardType cardType(String number) {
        int two = Integer.parseInt(number.substring(0, 2));
        int four = Integer.parseInt(number.substring(0, 4));
        if (number.startsWith("4")) return CardType.Visa;
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return CardType.MasterCard;
        if (four >= 3528 && four <= 3589) return CardType.JCB;
        if (two == 34 || two == 37) return CardType.AmericanExpress;
        return null;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
