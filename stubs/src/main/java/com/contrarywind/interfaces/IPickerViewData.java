// Stand-in for Android-PickerView's IPickerViewData (the library is not served here): an item
// that a picker wheel shows by its text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
