/*
 * Binds course entries into list rows for the VIP course list, with load-more support. The title,
 * cover and price come from each course's course set, while the secondary line shows the course's
 * own title. The count line follows the school service's settings, with the view count taking
 * precedence over the learner count.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;

public class VIPCourseAdapter extends BaseQuickAdapter<CourseProject, BaseViewHolder> implements LoadMoreModule {

    private final ISchoolService mSchoolService = new SchoolServiceImpl();
    private final Context mContext;

    public VIPCourseAdapter(Context context) {
        super(R.layout.find_card_item_layout_course_liner);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CourseProject courseProject) {
        baseViewHolder.setGone(R.id.tv_certificateIcon, !courseProject.hasCertificate);

        // When both settings are on, the view count is shown; with neither on, the count view is
        // hidden.
        if (mSchoolService.isShowCourseStudentHitNum()) {
            baseViewHolder.setText(R.id.tv_hit_num, String.format("%s人浏览", courseProject.hitNum));
        } else if (mSchoolService.isShowCourseStudentNum()) {
            baseViewHolder.setText(R.id.tv_hit_num, String.format("%s人在学", courseProject.studentNum));
        } else {
            baseViewHolder.setGone(R.id.tv_hit_num, true);
        }

        // courseSet must be non-null, because the title, the price and the cover are all read from
        // it.
        baseViewHolder.setText(R.id.card_title, courseProject.courseSet.title);
        baseViewHolder.setText(R.id.tv_plane_name, courseProject.getTitle());
        setPriceView(baseViewHolder, courseProject.courseSet);
        ImageView cover = baseViewHolder.getView(R.id.card_cover);
        GlideApp.with(mContext).load(courseProject.courseSet.cover.large).apply(Constants.IMAGE_COURSE_OPTION).into(cover);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    private void setPriceView(BaseViewHolder baseViewHolder, CourseSet courseSet) {
        // Equal minimum and maximum mean a single price: a positive price shows through
        // getPriceWithUnit1, and zero or less shows the free label. Different prices, for example
        // 10 and 30, show the minimum through getPriceWithUnit2. The unit view is set to empty in
        // all three cases.
        if (courseSet.minCoursePrice == courseSet.maxCoursePrice) {
            if (courseSet.minCoursePrice > 0) {
                baseViewHolder.setText(R.id.card_price, courseSet.minCoursePrice2.getPriceWithUnit1());
                baseViewHolder.setText(R.id.card_unit, "");
            } else {
                baseViewHolder.setText(R.id.card_price, StringUtils.getString(R.string.price_free));
                baseViewHolder.setText(R.id.card_unit, "");
            }
        } else {
            baseViewHolder.setText(R.id.card_price, courseSet.minCoursePrice2.getPriceWithUnit2());
            baseViewHolder.setText(R.id.card_unit, "");
        }
    }
}
