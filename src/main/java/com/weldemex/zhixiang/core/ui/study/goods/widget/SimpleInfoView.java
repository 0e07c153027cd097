/*
 * Shows the goods title, a price label that changes when a discount exists, an optional count of
 * people studying, and the selected spec's display price. setData sets the label and title,
 * toggles the study count, and then hands off to setPriceView. Views are bound in onFinishInflate,
 * so setData must be called after inflation.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public class SimpleInfoView extends LinearLayout {

    TextView mTvGoodsTitle;
    TextView mTvDisplayPrice;
    TextView mTvStudentNum;

    ESNewIconView ivNum;
    TextView mTvDiscountLabel;
    TextView mTvPriceUnit;

    private Context mContext;

    public SimpleInfoView(Context context) {
        this(context, null);
    }

    public SimpleInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvGoodsTitle = (TextView) findViewById(R.id.tv_goods_title);
        mTvDisplayPrice = (TextView) findViewById(R.id.tv_display_price);
        mTvStudentNum = (TextView) findViewById(R.id.tv_student_num);
        ivNum = findViewById(R.id.esiv_num);
        mTvDiscountLabel = findViewById(R.id.tv_discount);
        mTvPriceUnit = findViewById(R.id.tv_price_unit);
    }

    public void setData(Goods goods, boolean isShowStudy) {
        // Only the presence of a discount matters here; the price itself comes from the selected
        // spec's display price below.
        if(goods.getDiscount()!=null){
            mTvDiscountLabel.setText(getResources().getString(R.string.discounted_prices));
        }else{
            mTvDiscountLabel.setText(getResources().getString(R.string.price));
        }

        mTvGoodsTitle.setText(goods.getTitle());
        // The icon and the count are shown or hidden together.
        if (isShowStudy) {
            ivNum.setVisibility(VISIBLE);
            mTvStudentNum.setVisibility(VISIBLE);
            mTvStudentNum.setText(String.format(getContext().getString(R.string.people_are_studying), goods.getProduct().getStudentNum() + ""));
        } else {
            ivNum.setVisibility(GONE);
            mTvStudentNum.setVisibility(GONE);
        }
        setPriceView(goods);
    }

    private void setPriceView(Goods goods) {
        // A positive display price shows price4 and its unit in red. Zero or below shows the free
        // text with an empty unit, and the unit's color is left as it was.
        if (goods.getSelectedSpecs().getDisplayPriceObj().getPrice() > 0) {
            mTvDisplayPrice.setText(goods.getSelectedSpecs().getDisplayPriceObj().getPrice4());
            mTvPriceUnit.setText(goods.getSelectedSpecs().getDisplayPriceObj().getUnit());
            mTvDisplayPrice.setTextColor(mContext.getResources().getColor(R.color.bg_FF0022));
            mTvPriceUnit.setTextColor(mContext.getResources().getColor(R.color.bg_FF0022));
        } else {
            mTvDisplayPrice.setText(getResources().getString(R.string.price_free));
            mTvPriceUnit.setText("");
            mTvDisplayPrice.setTextColor(mContext.getResources().getColor(R.color.bg_FF0022));
        }
    }
}
