/*
 * Binds each reply row: avatar through Glide, nickname, display time, and the reply HTML rendered
 * into a TextView. The HTML is passed through BizUtils.removePTag, then Html.fromHtml with an
 * image getter bound to that TextView and an EduTagHandler.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread.detail;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.BizUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.GlideRequests;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.thread.QAReplayResultBean;
import com.weldemex.zhixiang.core.ui.widget.ESImageGetter;
import com.weldemex.zhixiang.core.util.webview.html.EduTagHandler;

public class CourseThreadDetailReplayAdapter extends BaseQuickAdapter<QAReplayResultBean.ResourcesBean, BaseViewHolder> {

    private GlideRequests mGlideRequests;

    public CourseThreadDetailReplayAdapter(Context context) {
        super(R.layout.item_course_thread_detail_replay);
        // One Glide request manager, tied to the constructor's context, is reused for every row.
        mGlideRequests = GlideApp.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, QAReplayResultBean.ResourcesBean item) {

        QAReplayResultBean.UserBean userBean = item.getUser();
        mGlideRequests.load(userBean.getAvatar()).into((ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName, userBean.getNickname());
        helper.setText(R.id.tvTime, item.getShowTime());
        TextView tvContent = helper.getView(R.id.tvContent);
        // A new image getter is built per row because it is bound to that row's TextView, so
        // images load into the right view.
        tvContent.setText(Html.fromHtml(BizUtils.removePTag(item.getContent()), new ESImageGetter(getContext(), tvContent), new EduTagHandler()));
    }
}
