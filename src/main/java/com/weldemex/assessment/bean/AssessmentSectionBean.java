/*
 * One section of an assessment: id, name and items, as parsed by Gson. AssessmentPresenter walks
 * the items of every section.
 */
package com.weldemex.assessment.bean;

import com.weldemex.itemcard.bean.Item;
import java.util.List;

public class AssessmentSectionBean {

    private String id;
    private String name;
    private List<Item> items;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Item> getItems() {
        return items;
    }
}
