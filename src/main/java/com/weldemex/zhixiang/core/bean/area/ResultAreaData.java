/*
 * Three-level data for a linked picker wheel: top-level entries, a second-level list for each top
 * index, and a third-level list for each pair of indexes. getSelectIndex maps stored names back to
 * wheel positions through indexOf.
 */
package com.weldemex.zhixiang.core.bean.area;

import java.util.ArrayList;
import java.util.List;

public class ResultAreaData {
    private final List<AreaData> options1Items;
    /**
     * options2Items.get(i) is the second level under options1Items.get(i), and
     * options3Items.get(i).get(j) is the third level under that entry.
     */
    private final ArrayList<ArrayList<AreaData>> options2Items;
    private final ArrayList<ArrayList<ArrayList<AreaData>>> options3Items;

    public ResultAreaData(List<AreaData> options1Items, ArrayList<ArrayList<AreaData>> options2Items,
                          ArrayList<ArrayList<ArrayList<AreaData>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public List<AreaData> getOptions1Items() {
        return options1Items;
    }

    public ArrayList<ArrayList<AreaData>> getOptions2Items() {
        return options2Items;
    }

    public ArrayList<ArrayList<ArrayList<AreaData>>> getOptions3Items() {
        return options3Items;
    }

    /**
     * The wheel positions of a stored [province, city, district] value; a name not found, or
     * missing, gives 0.
     */
    public int[] getSelectIndex(List<String> values) {
        int[] index = new int[3];
        // Null or empty values, or no top-level data, give {0, 0, 0}.
        if (values == null || values.isEmpty() || options1Items == null) {
            return index;
        }
        // If values are [B, Y], B sits at index 2 and Y is second under it, the result is {2, 1,
        // 0}.
        index[0] = indexOf(options1Items, values.get(0));
        // The size checks keep a short nested list from throwing; a level that is not reached
        // stays at 0.
        if (values.size() > 1 && index[0] < options2Items.size()) {
            index[1] = indexOf(options2Items.get(index[0]), values.get(1));
            if (values.size() > 2 && index[1] < options3Items.get(index[0]).size()) {
                index[2] = indexOf(options3Items.get(index[0]).get(index[1]), values.get(2));
            }
        }
        return index;
    }

    private static int indexOf(List<AreaData> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (name != null && name.equals(list.get(i).getPickerViewText())) {
                return i;
            }
        }
        // A name that is missing or null gives 0 rather than -1, so the wheel still lands on a
        // valid first entry.
        return 0;
    }
}
