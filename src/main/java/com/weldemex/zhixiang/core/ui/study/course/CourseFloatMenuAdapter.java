/*
 * Binds each CourseProjectMenuEnum entry to a CourseMenuButton in the item_course_bottom_menu
 * layout, copying its description, image text and image background onto the button.
 */
package com.weldemex.zhixiang.core.ui.study.course;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.course.widget.CourseMenuButton;

public class CourseFloatMenuAdapter extends BaseQuickAdapter<CourseProjectMenuEnum, BaseViewHolder> {

    public CourseFloatMenuAdapter() {
        super(R.layout.item_course_bottom_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProjectMenuEnum item) {
        CourseMenuButton btnMenu = helper.getView(R.id.btnMenu);
        btnMenu.setText(item.des);
        // item.image is a string resource id, so StringUtils.getString resolves it to text before
        // the button receives it.
        btnMenu.setImage(StringUtils.getString(item.image));
        btnMenu.setImageBg(item.imageBg);
    }
}
