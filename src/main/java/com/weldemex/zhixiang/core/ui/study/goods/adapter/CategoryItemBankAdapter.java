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
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.Constants;

/**
 * Row adapter for item bank exercise cards. The discount view is removed on every bind, so it
 * never appears.
 */
public class CategoryItemBankAdapter extends BaseQuickAdapter<ItemBankExercisesProject, BaseViewHolder> implements LoadMoreModule {
    private final Context mContext;

    public CategoryItemBankAdapter(Context context) {
        super(R.layout.find_card_item_layout_bank_liner);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBankExercisesProject item) {
        helper.setGone(R.id.eslv_discount, true);
        setPriceView(helper, item);
        onBindView(helper, item);
    }

    private void setPriceView(BaseViewHolder helper, ItemBankExercisesProject item) {
        // A price of zero or below shows the free label. The unit view is cleared in both branches
        // so a recycled row never keeps an earlier unit.
        if (item.getPrice() > 0) {
            helper.setText(R.id.card_price, item.getPrice2().getPriceWithUnit2());
            helper.setText(R.id.card_unit, "");
        } else {
            helper.setText(R.id.card_price, StringUtils.getString(R.string.price_free));
            helper.setText(R.id.card_unit, "");
        }
    }

    private void onBindView(BaseViewHolder helper, ItemBankExercisesProject item) {
        ImageView cover = helper.getView(R.id.card_cover);
        // getCover() must return non-null, because its large field is read directly.
        GlideApp.with(mContext).load(item.getCover().large).apply(Constants.IMAGE_COURSE_OPTION).into(cover);
        helper.setText(R.id.card_title, item.getTitle());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
