// Stand-in for com.contrarywind.view.WheelView (Android-PickerView): only its divider style enum is used.
package com.contrarywind.view;

public class WheelView {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }
}
