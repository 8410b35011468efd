// Stand-in for Android-PickerView's OptionsPickerView (the library is not served here): up to three
// linked columns; the second shows options2[first], the third options3[first][second].
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1, wheel2, wheel3;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
        wheel1 = addWheel(options.cyclic1, options.x_offset_one);
        wheel2 = addWheel(options.cyclic2, options.x_offset_two);
        wheel3 = addWheel(options.cyclic3, options.x_offset_three);
        wheel1.setOnItemSelectedListener(index -> showSecond(options.isRestoreItem ? 0 : wheel2.getCurrentItem(),
                options.isRestoreItem ? 0 : wheel3.getCurrentItem()));
        wheel2.setOnItemSelectedListener(index -> showThird(options.isRestoreItem ? 0 : wheel3.getCurrentItem()));
    }

    /** Sets the columns; a null list leaves its column out. Selection starts at setSelectOptions. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheel1.setItems(texts(this.options1Items));
        wheel1.setCurrentItem(options.option1);
        showSecond(options.option2, options.option3);
    }

    private void showSecond(int select2, int select3) {
        wheel2.setItems(texts(item(options2Items, wheel1.getCurrentItem())));
        wheel2.setCurrentItem(select2);
        showThird(select3);
    }

    private void showThird(int select3) {
        List<List<T>> third = item(options3Items, wheel1.getCurrentItem());
        wheel3.setItems(texts(item(third, wheel2.getCurrentItem())));
        wheel3.setCurrentItem(select3);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(
                    wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), v);
        }
    }

    private static <E> E item(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                // An Integer 5 shows as 5 here, where the library's wheel pads 0 to 9 to two
                // digits, and a null item shows as null rather than empty.
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }
}
