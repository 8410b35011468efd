// Stand-in for the TapPay TPDirect SDK's card form (see TPDSetup.java): a card-number field and a
// row of month, year and CCV fields (ids tpdCardEditText1, tpdMonthEditText, tpdYearEditText,
// tpdCCVEditText, declared in the app's res/values/ids.xml). After each change the form checks the
// fields and tells its listener: 0 valid, 1 empty, 2 invalid. A card number is valid with 12-19
// digits (spaces and dashes aside) that pass the Luhn check; the expiry month 1-12 with a 2- or
// 4-digit year, not before the current month; the CCV 3-4 digits.
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.BririTec.SimpleMart.R;

import java.time.YearMonth;

/**
 * Builds its four fields in code: the card number spans the full width, and month, year and CCV
 * share the row below in equal weights. Every text change in any field recomputes all three
 * statuses and passes a fresh FormStatus to the listener, including each of the four changes
 * clearAll makes. The Luhn check doubles every second digit from the right. For example,
 * 4111111111111111 sums to 30 and passes.
 */
public class TPDForm extends LinearLayout {
    static final int STATUS_VALID = 0;
    static final int STATUS_EMPTY = 1;
    static final int STATUS_INVALID = 2;

    public interface OnFormUpdateListener {
        void onFormUpdated(FormStatus status);
    }

    public static class FormStatus {
        private final int cardNumberStatus;
        private final int expirationDateStatus;
        private final int ccvStatus;

        FormStatus(int cardNumberStatus, int expirationDateStatus, int ccvStatus) {
            this.cardNumberStatus = cardNumberStatus;
            this.expirationDateStatus = expirationDateStatus;
            this.ccvStatus = ccvStatus;
        }

        public int getCardNumberStatus() {
            return cardNumberStatus;
        }

        public int getExpirationDateStatus() {
            return expirationDateStatus;
        }

        public int getCcvStatus() {
            return ccvStatus;
        }

        boolean isValid() {
            return cardNumberStatus == STATUS_VALID && expirationDateStatus == STATUS_VALID && ccvStatus == STATUS_VALID;
        }
    }

    private final TPDNumberEditText cardNumberText;
    private final TPDNumberEditText monthText;
    private final TPDNumberEditText yearText;
    private final TPDNumberEditText ccvText;
    private OnFormUpdateListener onFormUpdateListener;

    public TPDForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cardNumberText = addField(this, R.id.tpdCardEditText1, "Card number");
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthText = addField(row, R.id.tpdMonthEditText, "MM");
        yearText = addField(row, R.id.tpdYearEditText, "YY");
        ccvText = addField(row, R.id.tpdCCVEditText, "CCV");
    }

    private TPDNumberEditText addField(LinearLayout parent, int id, String hint) {
        TPDNumberEditText field = new TPDNumberEditText(getContext());
        field.setId(id);
        field.setHint(hint);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onFormUpdateListener != null) {
                    onFormUpdateListener.onFormUpdated(getStatus());
                }
            }
        });
        parent.addView(field, parent == this
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return field;
    }

    public void setOnFormUpdateListener(OnFormUpdateListener listener) {
        this.onFormUpdateListener = listener;
    }

    public void clearAll() {
        cardNumberText.setText("");
        monthText.setText("");
        yearText.setText("");
        ccvText.setText("");
    }

    String getCardNumber() {
        return cardNumberText.getText().toString().replaceAll("[ -]", "");
    }

    /** The expiry as MMYY (valid once the form is). */
    String getExpiry() {
        String year = yearText.getText().toString().trim();
        return String.format("%02d", Integer.parseInt(monthText.getText().toString().trim())) + year.substring(year.length() - 2);
    }

    FormStatus getStatus() {
        return new FormStatus(cardNumberStatus(getCardNumber()), expiryStatus(), ccvStatus());
    }

    private static int cardNumberStatus(String number) {
        if (number.isEmpty()) return STATUS_EMPTY;
        if (!number.matches("\\d{12,19}")) return STATUS_INVALID;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0 ? STATUS_VALID : STATUS_INVALID;
    }

    private int expiryStatus() {
        String month = monthText.getText().toString().trim();
        String year = yearText.getText().toString().trim();
        if (month.isEmpty() && year.isEmpty()) return STATUS_EMPTY;
        if (!month.matches("\\d{1,2}") || !year.matches("\\d{2}|\\d{4}")) return STATUS_INVALID;
        int m = Integer.parseInt(month);
        int y = Integer.parseInt(year);
        if (m < 1 || m > 12) return STATUS_INVALID;
        return YearMonth.of(y < 100 ? 2000 + y : y, m).isBefore(YearMonth.now()) ? STATUS_INVALID : STATUS_VALID;
    }

    private int ccvStatus() {
        String ccv = ccvText.getText().toString().trim();
        if (ccv.isEmpty()) return STATUS_EMPTY;
        return ccv.matches("\\d{3,4}") ? STATUS_VALID : STATUS_INVALID;
    }
}
