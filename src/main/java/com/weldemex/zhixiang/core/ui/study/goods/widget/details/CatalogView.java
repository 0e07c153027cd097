/*
 * Shows a goods item's catalog section: an empty-state panel plus either a course catalog or a
 * classroom catalog, with the empty text chosen by membership and data. The child views are looked
 * up in onFinishInflate, so setLabel, setCourseCatalogData and setClassroomCatalog need that to
 * have run first. Each setter first sets the empty panel, then passes the data to the matching
 * child catalog.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget.details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.catalog.classroom.ClassroomCatalogView;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.catalog.course.CourseCatalogView;

import java.util.List;

public class CatalogView extends LinearLayout {

    private Context mContext;

    LinearLayout mLlEmpty;
    TextView tvEmptyLabel;
    TextView mTvLabel;
    CourseCatalogView mCourseCatalogView;
    ClassroomCatalogView mClassroomCatalogView;

    public CatalogView(Context context) {
        this(context, null);
    }

    public CatalogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These lookups are done here, not in the constructors, because the layout's children only
        // exist once inflation is complete.
        mLlEmpty = findViewById(R.id.ll_empty);
        tvEmptyLabel = findViewById(R.id.tv_empty_text);
        mTvLabel = findViewById(R.id.tv_label);
        mCourseCatalogView = findViewById(R.id.rl_course_catalog);
        mClassroomCatalogView = findViewById(R.id.rl_classroom_catalog);
    }

    public void setLabel(String txt) {
        mTvLabel.setText(txt);
    }

    public void setCourseCatalogData(Goods detailsData, CourseProject courseProject, List<CourseItemBean> data) {
        // A member of the selected spec sees the empty text only for a null or empty list. A
        // non-member whose current spec shows tasks follows the same rule. Any other non-member
        // always gets the not-member text, even when data exists. In all three cases the list
        // still goes to the course catalog.
        if (detailsData.getSelectedSpecs().isMember()) {
            if (data != null && data.size() > 0) {
                mLlEmpty.setVisibility(GONE);
            } else {
                mLlEmpty.setVisibility(VISIBLE);
                tvEmptyLabel.setText(R.string.label_view_empty);
            }
        } else if (detailsData.isCurrentSpecsTaskDisplay()){
            // The panel is hidden first and shown again below only for a null or empty list.
            mLlEmpty.setVisibility(GONE);
            if (data == null || data.size() == 0) {
                mLlEmpty.setVisibility(VISIBLE);
                tvEmptyLabel.setText(R.string.label_view_empty);
            }
        } else {
            mLlEmpty.setVisibility(VISIBLE);
            tvEmptyLabel.setText(R.string.label_view_empty_not_member);
        }

        mCourseCatalogView.setData(courseProject, data);
    }

    public void setClassroomCatalog(Goods goods, List<CourseProject> data) {
        // This hides the course catalog so only the classroom catalog shows. The empty panel is
        // hidden only for a non-empty list, and its text is left as it was.
        mCourseCatalogView.setVisibility(GONE);
        mLlEmpty.setVisibility(VISIBLE);

        if (data != null && data.size() > 0) {
            mLlEmpty.setVisibility(GONE);
        }

        mClassroomCatalogView.setData(goods, data);
    }
}
