/*
 * Adapts a list of AppChannel to rows that are built in code on each getView call. addDataList
 * appends channels, clear empties them, and both refresh the list. A row is the bold channel title
 * followed by one text line per entry of channel.data. An entry that is a Map shows its "title"
 * and, when tapped, opens a classroom if the channel's type is "classroom" or a course set
 * otherwise, using the entry's "id". Any other entry shows its string form and does nothing when
 * tapped.
 */
package com.weldemex.zhixiang.core.ui.app.find.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.bean.app.AppChannel;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The find page's channels: one row a channel, its title over the titles of its items; an item
 * opens its course or classroom.
 */
public class FindListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Rows appear in insertion order, and addDataList appends rather than replaces.
     */
    private final List<AppChannel> mChannels = new ArrayList<>();

    public FindListAdapter(Context context) {
        mContext = context;
    }

    public void addDataList(List<AppChannel> channels) {
        mChannels.addAll(channels);
        notifyDataSetChanged();
    }

    public void clear() {
        mChannels.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public AppChannel getItem(int position) {
        return mChannels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call creates a new row and its TextViews.
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        // The padding is 16 dp in pixels: at density 3 that is 48 px left and right and 24 px top
        // and bottom.
        int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        AppChannel channel = getItem(position);
        TextView title = new TextView(mContext);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setText(channel.title);
        row.addView(title);
        for (Object item : channel.data) {
            TextView itemView = new TextView(mContext);
            // For a Map, String.valueOf shows "null" when the map has no "title".
            itemView.setText(item instanceof Map ? String.valueOf(((Map<?, ?>) item).get("title")) : String.valueOf(item));
            if (item instanceof Map) {
                // The id is read when the row is built and captured by the click listener. It must
                // be present as a Number, and JSON doubles such as 12.0 become 12.
                int id = ((Number) ((Map<?, ?>) item).get("id")).intValue();
                itemView.setOnClickListener(v -> {
                    // Only the channel's type picks the target, so every type other than
                    // "classroom" opens a course set.
                    if ("classroom".equals(channel.type)) {
                        ClassroomActivity.launch(mContext, id);
                    } else {
                        CourseSetActivity.launchCourse(mContext, id);
                    }
                });
            }
            row.addView(itemView);
        }
        return row;
    }
}
