package com.weldemex.zhixiang.core.ui.study.download.v1.adapter;

import android.content.Context;

import com.weldemex.zhixiang.core.bean.study.download.CacheListBean;
import com.weldemex.zhixiang.core.ui.study.download.v2.adapter.MineCourseCacheAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The "my cache" list: cached courses and classrooms mixed, each row drawn and opened as in
 * MineCourseCacheAdapter (a classroom opens its cached courses, a course its cache manager).
 */
public class MineCacheAdapter extends MineCourseCacheAdapter {

    private final List<CacheListBean> mItems = new ArrayList<>();

    public MineCacheAdapter(Context context) {
        super(context);
    }

    public void setDataList(Collection<? extends CacheListBean> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public CacheListBean getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
