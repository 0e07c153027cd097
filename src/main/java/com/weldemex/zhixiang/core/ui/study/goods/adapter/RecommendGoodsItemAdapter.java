/*
 * Shows recommended goods as grid cards with a cover image, a title and a price, and opens the
 * goods screen when a card is tapped. setData stores the caller's list and triggers a refresh.
 * getItemCount caps the visible cards at MAX_ITEMS. onBindViewHolder is final: it first resizes
 * the image container from the screen width captured in the constructor, then hands the item to
 * the overridable onBindView, which loads the image, sets the text and delegates the price display
 * to setPriceView.
 */
package com.weldemex.zhixiang.core.ui.study.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.GlideRequests;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.widget.LabelView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.utils.ScreenUtils;

/**
 * 内容：商品推荐列表子项Adapter
 */
public class RecommendGoodsItemAdapter extends RecyclerView.Adapter<RecommendGoodsItemAdapter.ViewHolder>{

    protected ISchoolService mSchoolService = new SchoolServiceImpl();
    /**
     * Upper bound on how many cards are shown, however long the supplied list is.
     */
    private static int MAX_ITEMS = 4;
    protected int screenW;
    protected Context mContext;
    protected GlideRequests glideRequests;
    private List<Goods> mGoodsList;

    public RecommendGoodsItemAdapter(Context context) {
        mContext = context;
        // The screen width is read once here and reused for every card's image size.
        screenW = ScreenUtils.getScreenSize(context).x;
        glideRequests = GlideApp.with(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_recommend_layout_grid,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Goods item = getItem(position);
        adjustImageSize(holder, position);
        onBindView(holder, position, item);
    }

    private void adjustImageSize(ViewHolder viewHolder, int position) {
        ViewGroup.LayoutParams layoutParams = viewHolder.flImgContainer.getLayoutParams();
        // Two columns share the screen width minus 52dp, and the height keeps a 16:9 ratio. For
        // example, on a 1080px screen at density 3, 52dp is 156px, so the width is (1080-156)/2 =
        // 462 and the height is 462*9/16 = 259 after integer division.
        int itemWidth = (screenW - ConvertUtils.dp2px(52)) / 2;
        int itemHeight = itemWidth * 9 / 16;

        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;

        viewHolder.flImgContainer.setLayoutParams(layoutParams);
    }

    /**
     * Clears the stored list in place, which is the same list object the caller passed to setData,
     * and does not notify the view. With no list set, it only clears a throwaway empty list.
     */
    public void clear() {
        getListData().clear();
    }

    public void setData(List<Goods> goodsList) {
        mGoodsList = goodsList;
        notifyDataSetChanged();
    }

    /**
     * Falls back to a fresh empty list, so the item count is 0 and clear does nothing before
     * setData is called.
     */
    private List<Goods> getListData() {
        return mGoodsList != null ? mGoodsList : new ArrayList<>();
    }

    public Goods getItem(int position) {
        return getListData().get(position);
    }

    @Override
    public int getItemCount() {
        // Effectively min(MAX_ITEMS, size). With 7 goods, 4 cards are shown. With 2 goods, 2 are
        // shown.
        return MAX_ITEMS < getListData().size() ? MAX_ITEMS : getListData().size();
    }


    public void onBindView(ViewHolder holder, int position, final  Goods goods){
        glideRequests.load(goods.getImages().large)
                .apply(Constants.IMAGE_COURSE_OPTION)
                .into(holder.coverView);

        holder.tvName.setText(goods.getTitle());

        // Opens the goods screen with this card's goods id and a second argument of 0.
        holder.itemView.setOnClickListener(v -> GoodsActivity.launch(mContext, goods.getId(),0));

        setPriceView(holder, goods);

    }

    private void setPriceView(ViewHolder viewHolder, Goods goods) {
        // Equal min and max prices with a positive value show that single price in the secondary
        // colour. Equal prices at 0 or below show the free label in red. Differing prices show the
        // minimum price in the second unit format.
        if (goods.getMinDisplayPrice() == goods.getMaxDisplayPrice()) {
            if (goods.getMinDisplayPrice() > 0) {
                viewHolder.priceView.setText(goods.getMaxDisplayPriceObj().getPriceWithUnit1());
                viewHolder.unitView.setText("");
                viewHolder.priceView.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
                viewHolder.unitView.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
            } else {
                viewHolder.priceView.setText(mContext.getResources().getString(R.string.price_free));
                viewHolder.unitView.setText("");
                viewHolder.priceView.setTextColor(mContext.getResources().getColor(R.color.bg_FF0022));
            }
        } else {
            viewHolder.priceView.setText(goods.getMinDisplayPriceObj().getPriceWithUnit2());
            viewHolder.unitView.setText("");
            viewHolder.priceView.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
            viewHolder.unitView.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
        }
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the stable id, so ids follow row positions rather than
        // particular goods.
        return position;
    }

    /**
     * Looks up each card view once at creation so that binding only sets values on the cached
     * fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View flImgContainer;
        public LabelView discount;
        public LinearLayout findCardView;
        public ImageView coverView;
        public TextView tvName;
        public TextView priceView;
        public TextView unitView;

        public ViewHolder(View convertView) {
            super(convertView);
            flImgContainer = convertView.findViewById(R.id.flImgContainer);
            discount = convertView.findViewById(R.id.lvDiscount);
            findCardView = convertView.findViewById(R.id.llayout_find_card_layout);
            coverView = convertView.findViewById(R.id.card_cover);
            tvName = convertView.findViewById(R.id.card_title);
            priceView = convertView.findViewById(R.id.card_price);
            unitView = convertView.findViewById(R.id.card_unit);
        }
    }
}
