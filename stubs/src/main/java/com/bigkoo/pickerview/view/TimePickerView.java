// Stand-in for Android-PickerView's TimePickerView (the library is not served here): year, month,
// day, hour, minute and second columns (those setType shows); the day column follows the month's
// length, and a choice outside the range set by setRangDate moves back to its nearer end.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31);
        selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel(options.cyclic, 0);
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> onWheelChanged());
        }
        showDate();
    }

    /** Shows the selected date, first moved into the range. */
    private void showDate() {
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        int[] first = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        // Every year lists months 1 to 12 and all days, and an out-of-range choice snaps back
        // afterwards; the library instead trims the month and day lists in the boundary years.
        int[] last = {end.get(Calendar.YEAR), 12, selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            List<String> items = new ArrayList<>();
            for (int value = first[i]; value <= last[i]; value++) {
                // Appends the label to every item; the library by default draws it once beside the
                // middle row.
                items.add(String.format(Locale.ROOT, i < 3 ? "%d%s" : "%02d%s", value, options.labels[i]));
            }
            wheels[i].setItems(items);
            int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setCurrentItem(value - first[i]);
        }
    }

    private void onWheelChanged() {
        int year = start.get(Calendar.YEAR) + wheels[0].getCurrentItem();
        int month = wheels[1].getCurrentItem();
        selected.set(year, month, 1, wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        selected.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        showDate();
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), v);
        }
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
