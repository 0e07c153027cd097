/*
 * Builds one ItemCardFragment for each item on the dialog's question pager. When setItemReportData
 * attaches a report to an item, it flags the result for display and notifies the pager. Because
 * getItemPosition always returns POSITION_NONE, every page is then recreated from the updated
 * Item.
 */
package com.weldemex.zhixiang.core.ui.study.course.question.marker.play;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldemex.assessment.listener.ItemCardAdapterListener;
import com.weldemex.itemcard.ItemCardFragment;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.itemcard.listener.ItemCardListener;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class QuestionMarkerPagerAdapter extends FragmentStatePagerAdapter {

    private List<Item>              mItems;
    private Context                 mContext;
    private ItemCardAdapterListener mItemCardAdapterListener;
    /**
     * Holds the most recent fragment built for each position; it is replaced whenever getItem runs
     * again for that position.
     */
    private LinkedTreeMap<Integer, ItemCardFragment> mItemCardFragmentMap = new LinkedTreeMap<>();
    
    public QuestionMarkerPagerAdapter(Context context, FragmentManager fm, List<Item> items) {
        super(fm);
        this.mItems = items;
        this.mContext = context;
    }
    public List<Item> getItems() {
        return mItems;
    }
    public Item getCurrentItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return mItems == null ? 0 : mItems.size();
    }
    @Override
    public Fragment getItem(final int position) {
        // Each call builds a new fragment from the item's current state, which is how a report set
        // earlier shows up after notifyDataSetChanged.
        ItemCardFragment  itemCardFragment = new ItemCardFragment(mContext, true, mItems.get(position), position, mItemCardListener);
        mItemCardFragmentMap.put(position, itemCardFragment);
        return itemCardFragment;
    }
    public void setItemReportData(int currentPosition, ItemReport itemReport) {
        mItems.get(currentPosition).setItemReport(itemReport);
        // 显示试题结果
        mItems.get(currentPosition).setShowResult(true);
        notifyDataSetChanged();
    }

    /**
     * Answers false to next and previous page requests from a card and ignores question index
     * changes, leaving paging to the dialog's button.
     */
    private ItemCardListener mItemCardListener = new ItemCardListener() {
        @Override
        public void setQuestionIndex(ItemQuestion itemQuestion) {
        }
        @Override
        public boolean onNextPage(int nextItemPosition) {
           
            return false;

        }
        @Override
        public boolean onPrevPage(int prevItemPosition) {

            return false;
        }
    };
    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as stale, so a data change rebuilds all fragments instead of
        // keeping the old ones.
        return POSITION_NONE;
    }
}
