/*
 * A picker wheel entry: a name, which is also its picker text, and the child entries for the next
 * level down.
 */
package com.weldemex.zhixiang.core.bean.area;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AreaData implements IPickerViewData {
    private String name;
    private List<AreaData> children;

    public List<AreaData> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
