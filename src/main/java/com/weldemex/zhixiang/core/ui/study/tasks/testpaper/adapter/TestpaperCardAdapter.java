/*
 * Backs the answer-card grid with one cell per question. Each cell shows its one-based number and
 * is greyed out and disabled once that question has any answer. Answered state is read by position
 * from a list of answer lists that runs parallel to the question list.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;

import java.util.List;

/**
 * 答题卡
 */
public class TestpaperCardAdapter extends BaseAdapter {


    private List<QuestionItem> mList;
    private Context mContext;
    /**
     * Must hold at least as many entries as mList. A null or empty entry means the question is
     * unanswered.
     */
    private List<List<String>> mAnswers;
    private LayoutInflater inflater;

    /**
     * Layout inflated for each cell. Its root must be a TextView, because getView casts the view
     * to one.
     */
    private int mResource;

    public TestpaperCardAdapter(Context context, List<QuestionItem> list, List<List<String>> answers, int resource) {
        mList = list;
        mContext = context;
        mAnswers = answers;
        mResource = resource;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = inflater.inflate(mResource, null);
        }

        TextView textView = (TextView) convertView;
        // For example, an entry of ["1"] disables the cell and uses the hint colour. A null or
        // empty entry leaves the cell enabled in the primary font colour.
        boolean isFinish = mAnswers.get(position) != null ? mAnswers.get(position).size() > 0 : false;
        textView.setEnabled(!isFinish);
        int id = isFinish ? R.color.disabled2_hint_color : R.color.primary_font_color;
        textView.setTextColor(ContextCompat.getColor(mContext, id));
        textView.setText(position + 1 + "");
        return convertView;
    }
}
