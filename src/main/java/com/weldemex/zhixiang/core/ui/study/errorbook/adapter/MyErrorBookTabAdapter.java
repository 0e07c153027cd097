package com.weldemex.zhixiang.core.ui.study.errorbook.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookItem;

/**
 * The wrong-question sets of one error book tab (or of a search): the course, classroom or item
 * bank name, in the item_my_error_book layout.
 */
public class MyErrorBookTabAdapter extends BaseQuickAdapter<WrongBookItem, BaseViewHolder> {

    public MyErrorBookTabAdapter() {
        super(R.layout.item_my_error_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongBookItem item) {
        helper.setText(R.id.tvTitle, item.getName());
    }
}
