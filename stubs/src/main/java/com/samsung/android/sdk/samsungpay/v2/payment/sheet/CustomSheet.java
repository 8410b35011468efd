// Stand-in for the Samsung Pay SDK's CustomSheet (see SpaySdk.java): the controls of a custom
// payment sheet.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CustomSheet implements Parcelable {
    private final List<SheetControl> controls = new ArrayList<>();

    public void addControl(SheetControl control) {
        controls.add(control);
    }

    /** The control with this id, or null. */
    public SheetControl getSheetControl(String id) {
        for (SheetControl control : controls) {
            if (control.id.equals(id)) {
                return control;
            }
        }
        return null;
    }

    /** Replaces the control that has the same id; an unknown id is ignored. */
    public void updateControl(SheetControl control) {
        for (int i = 0; i < controls.size(); i++) {
            if (controls.get(i).id.equals(control.id)) {
                controls.set(i, control);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(controls.size());
        for (SheetControl control : controls) {
            control.writeTo(dest);
        }
    }
}
