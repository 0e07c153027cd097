/*
 * Binds classroom records into list cards for a category list that can load more pages. The list
 * library calls convert once per bound row, and convert hands the row to four helpers that fill
 * the cover, title, price, course count, visitor line and VIP badge. The visitor line depends on
 * two display switches read from a school service that the adapter creates itself.
 */
package com.weldemex.zhixiang.core.ui.study.goods.adapter;

import android.content.Context;
import android.widget.ImageView;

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

public class CategoryClassroomAdapter extends BaseQuickAdapter<ClassroomBean, BaseViewHolder> implements LoadMoreModule {
    private final Context mContext;
    private final ISchoolService mSchoolService = new SchoolServiceImpl();

    public CategoryClassroomAdapter(Context context) {
        super(R.layout.find_card_item_layout_classroom_liner);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassroomBean item) {
        // The certificate icon is shown only when the classroom has a certificate, and is removed
        // from the layout otherwise.
        helper.setGone(R.id.tv_certificateIcon, !item.hasCertificate);
        ImageView cover = helper.getView(R.id.card_cover);
        GlideApp.with(mContext).load(item.cover.large).apply(Constants.IMAGE_CLASSROOM_OPTION).into(cover);
        helper.setText(R.id.card_title, item.title);
        setPriceView(helper, item);
        setCourseNum(helper, item);
        setHitNum(helper, item);
        setVipFreeView(helper, item);
    }

    private void setPriceView(BaseViewHolder helper, ClassroomBean item) {
        // A price of zero or less counts as free. The unit view is cleared in that branch because
        // recycled rows may still hold the unit text from an earlier paid item.
        if (item.price > 0) {
            helper.setText(R.id.card_price, item.price2.getPrice4());
            helper.setText(R.id.card_unit, item.price2.getUnit());
        } else {
            helper.setText(R.id.card_price, R.string.price_free);
            helper.setText(R.id.card_unit, "");
        }
    }


    private void setCourseNum(BaseViewHolder helper, ClassroomBean item) {
        // The course count is put into a format string resource. For example, a courseNum of 12
        // fills that resource's placeholder with 12.
        String courseNumStr = String.format(StringUtils.getString(R.string.courses_total_num), item.courseNum);
        helper.setText(R.id.tv_plane_name, courseNumStr);
    }

    private void setHitNum(BaseViewHolder helper, ClassroomBean item) {
        // The browse-count setting wins over the learner-count setting when both are on. When
        // neither is on, the view is removed from the layout.
        if (mSchoolService.isShowClassroomStudentHitNum()) {
            helper.setText(R.id.tv_hit_num, String.format("%s人浏览", item.hitNum + ""));
        } else if (mSchoolService.isShowClassroomStudentNum()) {
            helper.setText(R.id.tv_hit_num, String.format("%s人在学", item.studentNum + ""));
        } else {
            helper.setGone(R.id.tv_hit_num, true);
        }
    }

    private void setVipFreeView(BaseViewHolder helper, ClassroomBean item) {
        // The VIP-free badge is shown for any positive vipLevelId. It is made invisible rather
        // than gone, so it keeps its space in the row.
        helper.setVisible(R.id.tv_vip_free, item.vipLevelId > 0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
