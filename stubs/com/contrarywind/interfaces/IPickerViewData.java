// Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView): an option's shown text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
