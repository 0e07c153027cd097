/*
 * Binds each Note to a row that shows the author's avatar and nickname, the time, the title, the
 * content with HTML removed, and a like count whose icon follows the note's like state.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.note;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.GlideRequests;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.note.Note;
import com.weldemex.zhixiang.core.module.Constants;

public class CourseNoteAdapter extends BaseQuickAdapter<Note, BaseViewHolder> {

    private GlideRequests mGlideRequests;

    public CourseNoteAdapter(Context context) {
        super(R.layout.item_course_note);
        // One GlideRequests object is built from the given context and reused for every row.
        mGlideRequests = GlideApp.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, Note item) {
        mGlideRequests
                .load(item.getUser().getAvatar())
                .apply(Constants.IMAGE_AVATAR_OPTION)
                .into((ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName, item.getUser().nickname);
        helper.setText(R.id.tvTime, item.getShowTime());
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, item.getNoHtmlContent());
        TextView textView = helper.getView(R.id.tvPraise);
        // Prefixing "" turns the int into text, because setText(int) would treat the count as a
        // string resource id.
        textView.setText("" + item.getLikeNum());
        // The start-side drawable is picked by like state, and the zeros mean no drawable on the
        // other sides.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                item.isLike() ? R.drawable.ic_praise : R.drawable.ic_un_praise, 0, 0, 0);
    }
}
