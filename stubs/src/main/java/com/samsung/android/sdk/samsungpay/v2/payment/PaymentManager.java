// Stand-in for the Samsung Pay SDK's PaymentManager (see SpaySdk.java): with no Samsung Pay app on
// the device, card-info requests and in-app payments fail, on the main thread, with
// ERROR_SPAY_PKG_NOT_FOUND; no payment sheet is ever shown.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.List;

public class PaymentManager extends SpaySdk {

    public interface CardInfoListener {
        void onResult(List<CardInfo> cardResponse);

        void onFailure(int errorCode, Bundle errorData);
    }

    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo response, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    public void requestCardInfo(Bundle data, CardInfoListener listener) {
        Bundle errorData = notFound();
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(ERROR_SPAY_PKG_NOT_FOUND, errorData));
    }

    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo paymentInfo, CustomSheetTransactionInfoListener listener) {
        Bundle errorData = notFound();
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(ERROR_SPAY_PKG_NOT_FOUND, errorData));
    }

    /** Would redraw the open payment sheet; none is ever open here. */
    public void updateSheet(CustomSheet sheet) {
    }

    private static Bundle notFound() {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_SPAY_PKG_NOT_FOUND);
        return bundle;
    }
}
