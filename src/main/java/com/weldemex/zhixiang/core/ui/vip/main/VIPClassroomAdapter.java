/*
 * Binds classroom entries into list rows for the VIP classroom list, with load-more support from
 * the adapter library. Each row shows a certificate badge, a count line, the title, the cover, the
 * course count and the price. The count line follows the school service's display settings, which
 * are queried again on every bind.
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
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;

public class VIPClassroomAdapter extends BaseQuickAdapter<ClassroomBean, BaseViewHolder> implements LoadMoreModule {

    private final ISchoolService mSchoolService = new SchoolServiceImpl();
    private final Context mContext;

    public VIPClassroomAdapter(Context context) {
        super(R.layout.find_card_item_layout_classroom_liner);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ClassroomBean classroomBean) {
        // The certificate icon is hidden when the classroom has no certificate.
        baseViewHolder.setGone(R.id.tv_certificateIcon, !classroomBean.hasCertificate);

        // The view count wins when both settings are on; with neither on, the count view is
        // hidden.
        if (mSchoolService.isShowClassroomStudentHitNum()) {
            baseViewHolder.setText(R.id.tv_hit_num, String.format("%s人浏览", classroomBean.hitNum));
        } else if (mSchoolService.isShowClassroomStudentNum()) {
            baseViewHolder.setText(R.id.tv_hit_num, String.format("%s人在学", classroomBean.studentNum));
        } else {
            baseViewHolder.setGone(R.id.tv_hit_num, true);
        }

        baseViewHolder.setText(R.id.card_title, classroomBean.title);
        ImageView cover = baseViewHolder.getView(R.id.card_cover);
        // The cover must be non-null, because its large image URL is read without a check.
        GlideApp.with(mContext).load(classroomBean.cover.large).apply(Constants.IMAGE_CLASSROOM_OPTION).into(cover);
        setCourseNum(baseViewHolder, classroomBean);
        setPriceView(baseViewHolder, classroomBean);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the library's standard load-more module, which the fragment uses to request
        // further pages.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    private void setCourseNum(BaseViewHolder baseViewHolder, ClassroomBean classroomBean) {
        // The course count is filled into the total-courses string resource.
        String text = String.format(StringUtils.getString(R.string.courses_total_num), classroomBean.courseNum);
        baseViewHolder.setText(R.id.tv_plane_name, text);
    }

    private void setPriceView(BaseViewHolder baseViewHolder, ClassroomBean classroomBean) {
        // A positive price shows the price2 figure and its unit; zero or less shows the free label
        // with an empty unit.
        if (classroomBean.price > 0) {
            baseViewHolder.setText(R.id.card_price, classroomBean.price2.getPrice4());
            baseViewHolder.setText(R.id.card_unit, classroomBean.price2.getUnit());
            return;
        }
        baseViewHolder.setText(R.id.card_price, StringUtils.getString(R.string.price_free));
        baseViewHolder.setText(R.id.card_unit, "");
    }
}
