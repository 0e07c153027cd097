/*
 * Shows one item card inside a lazily loaded fragment page. When lazy loading fires, it builds an
 * ItemCard mediator, registers a material component only for material-type items plus a response
 * component, and puts the resulting view into the container. Page navigation and question-index
 * events from the mediator are forwarded to the outer listener, while outer calls to jump to a
 * question or show analysis go to the mediator. Media players inside the card are stopped on
 * pause, on destroy and on an EventBus message, and the fragment is registered with EventBus only
 * between onStart and onStop.
 */
package com.weldemex.itemcard;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemType;
import com.weldemex.itemcard.components.material.MaterialComponent;
import com.weldemex.itemcard.components.response.ResponseComponent;
import com.weldemex.itemcard.components.response.widget.BaseWidget;
import com.weldemex.itemcard.listener.ItemCardListener;
import com.weldemex.itemcard.mediator.ItemCard;
import com.weldemex.itemcard.mediator.Mediator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemCardFragment extends BaseLazyFragment implements ItemCardListener {
    private Context mContext;
    private int mItemPosition;
    private Mediator mMediator;
    private Item mItem;
    private RelativeLayout mFlItemCard;
    private ProgressBar mPb;
    private boolean mLazyLoad;
    private boolean isVisible2User;
    /**
     * Outer listener that receives the forwarded navigation and question-index events; it may be
     * null.
     */
    private ItemCardListener mItemCardListener;
    private BaseWidget mBaseWidget;
    private MaterialComponent materialComponent;

    /**
     * Leaves mItem null, so lazyLoad returns without building a card for a fragment made this way.
     */
    public ItemCardFragment() {
        mLazyLoad = true;
    }
    public ItemCardFragment(Context mContext, boolean mLazyLoad, Item mItem, int mItemPosition, ItemCardListener itemCardListener) {
        this.mContext = mContext;
        this.mItem = mItem;
        this.mLazyLoad = mLazyLoad;
        this.mItemCardListener = itemCardListener;
        this.mItemPosition = mItemPosition;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_item_card;
    }


    @Override
    protected void initView(View view) {
        mFlItemCard = (RelativeLayout) view.findViewById(R.id.fl_item_card);
        mPb = (ProgressBar) view.findViewById(R.id.progress_bar);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }


    @Override
    protected void lazyLoad() {
        if(mItem == null){
            return;
        }
        // Posting to the container runs the rebuild on the main thread after pending layout work.
        // Clearing the container first keeps a repeated lazy load from stacking two cards.
        mFlItemCard.post(new Runnable() {
            @Override
            public void run() {
                mFlItemCard.removeAllViews();
                createView();
            }
        });

    }

    private void createView() {


        // A new mediator is created on each build and replaces any earlier one used by
        // redirectToQuestionPage and showItemQuestionAnalysis.
        mMediator = new ItemCard(getContext());
        mMediator.getItemCardView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The material component is registered before the response component, and only when the
        // item type equals material.
        if (mItem.getType() != null && mItem.getType().equals(ItemType.material)) {
            mMediator.registerComponent(new MaterialComponent(getActivity()));
        }
        mMediator.registerComponent(new ResponseComponent(getActivity()));

        // The item, its position and this fragment as listener are set on the mediator before it
        // builds the card view.
        mMediator.setItemData(mItem, mItemPosition);
        mMediator.setItemCardListener(this);
        mMediator.createItemCardView();
        mFlItemCard.addView(mMediator.getItemCardView());
    }

    /**
     * Returns the outer listener's answer, or false when no listener is set; onNextPage works the
     * same way.
     */
    @Override
    public boolean onPrevPage(int index) {
        if(mItemCardListener != null) {
            return mItemCardListener.onPrevPage(index);
        }
        return false;
    }

    @Override
    public boolean onNextPage(int index) {
        if(mItemCardListener != null) {
            return mItemCardListener.onNextPage(index);
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible2User = isVisibleToUser;
    }

    @Override
    public void setQuestionIndex(ItemQuestion itemQuestion) {
        if (mItemCardListener != null) {
            mItemCardListener.setQuestionIndex(itemQuestion);
        }
    }


    /**
     * Does nothing until a lazy load has built the mediator.
     */
    public void redirectToQuestionPage(int questionIndex) {
        if (mMediator != null) {
            mMediator.redirectToQuestionPage(questionIndex);
        }
    }

    public void showItemQuestionAnalysis(ItemQuestion itemQuestion) {
        if (mMediator != null) {
            mMediator.showItemQuestionAnalysis(itemQuestion);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        if (getBaseWidget() != null) {
            getBaseWidget().stopAllResourcePlayer();
        }
        super.onDestroy();
    }

    /**
     * Stops players in both the response widget and the material component, whereas onDestroy and
     * the EventBus message stop only the response widget's players.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getBaseWidget() != null) {
            getBaseWidget().stopAllResourcePlayer();
        }
        if (getMaterial() != null) {
            getMaterial().stopAllResourcePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("maihe112-onResume", mItemPosition + "");
    }

    /**
     * Finds the widget as the grandparent of the question_stem view. Returns null before initView
     * or when no stem view exists, and the cast assumes that grandparent is a BaseWidget.
     */
    private BaseWidget getBaseWidget() {
        if (mFlItemCard == null) {
            return null;
        }
        if (mBaseWidget == null) {

            if (mFlItemCard.findViewById(R.id.question_stem) == null) return null;
            if (mFlItemCard.findViewById(R.id.question_stem).getParent() == null)
                return null;
            return (BaseWidget) mFlItemCard.findViewById(R.id.question_stem).getParent().getParent();
        }
        return mBaseWidget;
    }

    /**
     * Finds the material component as the direct parent of rl_material_root, or returns null when
     * that view does not exist.
     */
    private MaterialComponent getMaterial() {
        if (mFlItemCard == null) {
            return null;
        }
        if (materialComponent == null) {
            if (mFlItemCard.findViewById(R.id.rl_material_root) == null) return null;
            if (mFlItemCard.findViewById(R.id.rl_material_root).getParent() == null)
                return null;
            return (MaterialComponent) mFlItemCard.findViewById(R.id.rl_material_root).getParent();
        } else {
            return materialComponent;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onMessageEvent(String message) {
        // Only the attachment_player_stop message is acted on; other strings posted on the bus are
        // ignored.
        if (StringUtils.equals(message, "attachment_player_stop")) {
            if (getBaseWidget() != null) {
                getBaseWidget().stopAllResourcePlayer();
            }
        }
    }
}
