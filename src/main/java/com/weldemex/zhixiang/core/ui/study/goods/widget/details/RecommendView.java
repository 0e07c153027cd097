/*
 * Shows recommended goods in a two-column grid under a label. An empty text appears when there are
 * none, and a "more" link opens the course or classroom list page depending on the goods type.
 * onFinishInflate binds the children, attaches the click listener and sets grid spacing. setData
 * then stores the goods and passes its recommended list to setDiscoveryCardEntity, which builds a
 * new adapter only for a non-empty list.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsType;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.RecommendGoodsItemAdapter;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.SpaceDecoration;
import com.weldemex.zhixiang.core.util.RouterHelper;

import java.util.List;

public class RecommendView extends LinearLayout {

    TextView mTvEmpty;
    TextView mTvLabel;
    View mMore;
    RecyclerView mRecyclerView;

    private Context mContext;
    private List<Goods> recommendGoods;
    private int position;
    private RecyclerView.Adapter mAdapter;
    /**
     * Set by setData and read by the more listener to decide which list page opens.
     */
    private Goods mGoods;

    public RecommendView(Context context) {
        this(context, null);
    }

    public RecommendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setData(Goods entity) {
        mGoods = entity;
        // Without components nothing is passed on, so the empty text and grid keep their previous
        // state.
        if (entity.getComponents() != null) {
            setDiscoveryCardEntity(entity.getComponents().getRecommendGoods());
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTvEmpty = findViewById(R.id.tv_empty);
        mTvLabel = findViewById(R.id.tv_label);
        mMore = findViewById(R.id.llayout_more);
        mRecyclerView = findViewById(R.id.recyclerView);

        setMoreClickListener();
        initRecyclerView();
    }

    public void setLabel(String text) {
        mTvLabel.setText(text);
    }

    private void initRecyclerView() {

        mRecyclerView.setFocusable(false);
        // Uses 12 dp gaps converted to pixels, with edge padding on and start and header/footer
        // padding off.
        SpaceDecoration spaceDecoration = new SpaceDecoration(ConvertUtils.dp2px(12));
        spaceDecoration.setPaddingEdgeSide(true);
        spaceDecoration.setPaddingStart(false);
        spaceDecoration.setPaddingHeaderFooter(false);
        mRecyclerView.addItemDecoration(spaceDecoration);
    }

    private void setMoreClickListener() {
        mMore.setOnClickListener(v -> {
            // Only the course and classroom types navigate; for any other type the click does
            // nothing.
            if (GoodsType.COURSE == mGoods.getType()) {
                RouterHelper.getInstance()
                        .toCourseListPage(getContext(), "", 0);
            } else if (GoodsType.CLASSROOM == mGoods.getType()) {
                RouterHelper.getInstance()
                        .toClassRoomListPage("", 0);
            }

        });
    }

    public void setDiscoveryCardEntity(List<Goods> list) {
        // The empty text starts visible and is hidden only for a non-empty list. For a null or
        // empty list setListData is skipped, so any adapter from an earlier call stays in the
        // grid.
        mTvEmpty.setVisibility(View.VISIBLE);
        if (list != null && list.size() > 0) {
            mTvEmpty.setVisibility(View.GONE);

        }
        this.recommendGoods = list;
        if (!CollectionUtils.isEmpty(list)) {
            setListData(list);
        }
    }

    private void setListData(List<Goods> entities) {
        // Each call replaces both the layout manager and the adapter with new instances instead of
        // updating the existing adapter.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new RecommendGoodsItemAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        ((RecommendGoodsItemAdapter) mAdapter).setData(entities);

    }
}
