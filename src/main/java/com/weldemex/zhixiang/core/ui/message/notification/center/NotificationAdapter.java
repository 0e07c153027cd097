/*
 * RecyclerView adapter over a ConvEntity list that the caller holds. Each ViewHolder keeps its
 * inflated binding, so onBindViewHolder only sets texts and the badge. latestText turns the
 * conversation's stored latest message into readable text by unwrapping the message body and
 * reading the notice's JSON.
 */
package com.weldemex.zhixiang.core.ui.message.notification.center;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.kuozhi.imserver.entity.MessageEntity;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.databinding.NewsItemBinding;

import java.util.List;
import java.util.Map;

/**
 * A row a notice conversation: its name, its latest notice's text and time, and its unread count.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ConvEntity> mList;

    public NotificationAdapter(Context context, List<ConvEntity> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewsItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConvEntity conv = mList.get(position);
        holder.mBinding.tvTitle.setText(conv.getTargetName());
        holder.mBinding.tvContent.setText(latestText(conv.getLaterMsg()));
        holder.mBinding.tvThreadCreateTime.setText(TimeUtils.convertMills2Date(conv.getUpdatedTime()));
        // The count is always written, but the badge is visible only above zero; a count of 0
        // hides it.
        holder.mBinding.bvUnread.setText(String.valueOf(conv.getUnRead()));
        holder.mBinding.bvUnread.setVisibility(conv.getUnRead() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // The latest message is a message body whose body is the notice's JSON: its message, title or question.
    private static String latestText(String laterMsg) {
        // MessageBody is constructed from an entity, so the raw latest message is wrapped in one
        // carrying only msg.
        MessageEntity entity = new MessageEntity();
        entity.msg = laterMsg;
        String body = new MessageBody(entity).getBody();
        Map<String, String> notice = GsonUtils.parseJson(body, new TypeToken<Map<String, String>>() {
        });
        // When parsing yields null, the unwrapped body is shown as it is.
        if (notice == null) {
            return body;
        }
        // Precedence: message, then title, then questionTitle; for example
        // {"title":"A","questionTitle":"B"} shows A.
        String text = notice.get("message") != null ? notice.get("message")
                : notice.get("title") != null ? notice.get("title") : notice.get("questionTitle");
        // The text found may carry HTML, which fromHtml renders to plain text. Without any of the
        // three keys the row reads as a follow notice: {"userName":"u1"} gives "u1关注了你".
        return text != null ? android.text.Html.fromHtml(text).toString() : notice.get("userName") + "关注了你";
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewsItemBinding mBinding;

        ViewHolder(NewsItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
