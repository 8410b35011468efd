// Stand-in for the Samsung Pay SDK's AmountBoxControl (see SpaySdk.java): the sheet's amount lines
// (by id) and its total, in one currency.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

public class AmountBoxControl extends SheetControl {
    private final String currencyCode;
    private final Map<String, String> titles = new LinkedHashMap<>();
    private final Map<String, Double> values = new LinkedHashMap<>();
    private double total;
    private String totalDisplayOption;

    public AmountBoxControl(String id, String currencyCode) {
        super(id);
        this.currencyCode = currencyCode;
    }

    public void addItem(String id, String title, double price) {
        titles.put(id, title);
        values.put(id, price);
    }

    /** Sets the value of an existing line; an unknown id is ignored. */
    public void updateValue(String id, double price) {
        if (values.containsKey(id)) {
            values.put(id, price);
        }
    }

    public void setAmountTotal(double total, String displayOption) {
        this.total = total;
        this.totalDisplayOption = displayOption;
    }

    @Override
    void writeTo(Parcel dest) {
        dest.writeString(id);
        dest.writeString(currencyCode);
        dest.writeInt(values.size());
        for (Map.Entry<String, Double> line : values.entrySet()) {
            dest.writeString(line.getKey());
            dest.writeString(titles.get(line.getKey()));
            dest.writeDouble(line.getValue());
        }
        dest.writeDouble(total);
        dest.writeString(totalDisplayOption);
    }
}
