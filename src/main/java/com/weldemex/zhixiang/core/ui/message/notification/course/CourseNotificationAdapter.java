/*
 * Renders Notify records as list rows showing time, type title and message, and holds every row
 * the activity has paged in. Items are only ever appended, through addNotificationItems. The
 * activity reads the same list through getList to find a tapped record, so adapter position and
 * list index always match. Binding picks a style from the type string: question types hide the
 * title and divider, other listed types show their HTML-stripped message followed by a coloured
 * suffix, and unlisted types show the raw message.
 */
package com.weldemex.zhixiang.core.ui.message.notification.course;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.message.im.Notify;
import com.weldemex.zhixiang.core.util.NotificationHelper;

import java.util.ArrayList;
import java.util.List;

public class CourseNotificationAdapter extends RecyclerView.Adapter<CourseNotificationAdapter.ViewHolder> {
    /**
     * Backing list, shared by reference with the activity through getList.
     */
    private List<Notify> mList;
    private Context mContext;

    public CourseNotificationAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void addNotificationItems(List<Notify> addLists) {
        mList.addAll(addLists);
        // The whole list is rebound after each append, because new items are added at the end.
        this.notifyDataSetChanged();
    }

    public List<Notify> getList() {
        return this.mList;
    }

    @Override
    public CourseNotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notify_layout, parent, false);
        return new CourseNotificationAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Notify notify = mList.get(position);
        // The title is set for every type, even for those that then hide it.
        holder.titleView.setText(NotificationHelper.getName(notify.getType()));
        switch (notify.getType()) {
            case "question.created":
            case "question.answered":
                // Visibility is reset in every branch because a recycled holder may still carry
                // the state set for a different type.
                holder.titleView.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
                // Html.fromHtml followed by toString keeps only the text, dropping markup and
                // styles, before the check suffix is appended.
                holder.contentView.setText(coverContentColor(Html.fromHtml(notify.getMessage()).toString(), mContext.getString(R.string.check)));
                break;
            case "course.join":
            case "course.quit":
            case "course.deadline":
            case "course.thread.post.at":
            case "course.thread.update":
            case "course.thread.post.update":
            case "course.thread.unelite":
            case "course.thread.elite":
            case "course.thread.unstick":
            case "course.thread.stick":
            case "classroom.join":
            case "classroom.quit":
            case "classroom.deadline":
            case "classroom.announcement.create":
            case "course.announcement.create":
            case "live.start":
            case "live_start":
                holder.titleView.setVisibility(View.VISIBLE);
                holder.line.setVisibility(View.VISIBLE);
                holder.contentView.setText(coverContentColor(Html.fromHtml(notify.getMessage()).toString(), mContext.getString(R.string.check)));
                break;
            default:
                holder.titleView.setVisibility(View.VISIBLE);
                holder.line.setVisibility(View.VISIBLE);
                // Types not listed above show the message as it is, with no HTML conversion and no
                // suffix.
                holder.contentView.setText(notify.getMessage());
                break;
        }
        holder.timeView.setText(TimeUtils.convertMills2Date(notify.getCreatedTime()));
    }

    /**
     * This appends suffix to the content and colours only the appended part. For example, a
     * 12-character content and a 2-character suffix give a span from 12 to 14.
     */
    private SpannableString coverContentColor(String notifyContent, String suffix) {
        StringBuffer sb = new StringBuffer(notifyContent + suffix);
        int start = notifyContent.length();
        int end = (notifyContent + suffix).length();
        SpannableString spannableString = new SpannableString(sb);
        int highlightColor = mContext.getResources().getColor(R.color.bg_FF0022);
        ForegroundColorSpan fcs = new ForegroundColorSpan(highlightColor);
        // EXCLUSIVE_INCLUSIVE means text inserted at the end of the span would also take the
        // colour, while text inserted at its start would not.
        spannableString.setSpan(fcs, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        TextView titleView;
        TextView contentView;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_notify_time);
            titleView = itemView.findViewById(R.id.tv_notify_title);
            line = itemView.findViewById(R.id.line);
            contentView = itemView.findViewById(R.id.tv_notify_content);
        }
    }
}
