/*
 * Adapts a list of thread rows, plus one trailing footer, for a RecyclerView. Callers either
 * replace the rows or append a further page, and they set a status number separately that only the
 * footer reads. Every change redraws the whole list. Row taps go to the single registered listener
 * along with that row's bean.
 */
package com.weldemex.zhixiang.core.ui.study.thread.classroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.module.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a classroom's questions and discussions, with a footer row that tells whether more
 * is loading (1) or there is nothing more (2).
 */
public class ClassroomQAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private final Context mContext;
    /**
     * Rows are copied into this private list from whatever the caller passes, so later changes to
     * the caller's list do not show here.
     */
    private final List<QAResultBean.ResourcesBean> mData = new ArrayList<>();
    /**
     * Starts at 0; only the value 1 has its own footer text, and every other value shows the
     * no-more or empty text.
     */
    private int mMoreStatus;
    private OnItemClickListener mOnItemClickListener;

    public ClassroomQAAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setDataAndNotifyData(List<QAResultBean.ResourcesBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page after the current rows, despite the name; the footer stays last
     * because it is counted, not stored.
     */
    public void AddFooterItem(List<QAResultBean.ResourcesBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void changeMoreStatus(int status) {
        mMoreStatus = status;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so the count is never 0: with 3 rows it returns 4, and
        // position 3 is the footer.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == TYPE_FOOTER ? new TextView(mContext)
                : LayoutInflater.from(mContext).inflate(R.layout.item_course_question, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer text: status 1 shows the loading text; otherwise, if rows exist, it shows the
        // no-more text, and with no rows it shows the empty text.
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(mMoreStatus == 1 ? R.string.course_loading_more
                    : !mData.isEmpty() ? R.string.label_no_more_data : R.string.course_empty_text);
            return;
        }
        QAResultBean.ResourcesBean item = mData.get(position);
        View view = holder.itemView;
        if (item.getUser() != null) {
            GlideApp.with(mContext).load(item.getUser().getAvatar()).apply(Constants.IMAGE_AVATAR_OPTION)
                    .into((ImageView) view.findViewById(R.id.ivHead));
            ((TextView) view.findViewById(R.id.tvName)).setText(item.getUser().getNickname());
        } else {
            // Holders are reused, so a row without a user must clear the image and name left by an
            // earlier row.
            GlideApp.with(mContext).clear((ImageView) view.findViewById(R.id.ivHead));
            ((TextView) view.findViewById(R.id.tvName)).setText("");
        }
        ((TextView) view.findViewById(R.id.tvTime)).setText(item.getShowTime());
        ((TextView) view.findViewById(R.id.tvNum)).setText(item.getPostNum());
        ((TextView) view.findViewById(R.id.tvTitle)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tvContent)).setText(item.getNoHtmlContent());
        // The stick and elite flags are compared with the string 1; any other value, null
        // included, hides the badge.
        view.findViewById(R.id.tvTop).setVisibility(StringUtils.equals(item.getIsStick(), "1") ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tvFine).setVisibility(StringUtils.equals(item.getIsElite(), "1") ? View.VISIBLE : View.GONE);
        // The listener is read at tap time, so a listener set after binding still receives taps.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, item);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, QAResultBean.ResourcesBean itemData);
    }
}
