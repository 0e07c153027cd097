/*
 * Builds one scrolling card from registered components and lets those components steer it. Callers
 * register components and set the item data, then call createItemCardView, which stacks each
 * component's view, in registration order, in a vertical layout inside the scroll view. Question
 * widgets are later found by walking that view tree, so scrolling to a question or showing its
 * analysis acts on the BaseWidgets the components placed there.
 */
package com.weldemex.itemcard.mediator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.components.response.widget.BaseWidget;
import com.weldemex.itemcard.listener.ItemCardListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The card of one item: its components stacked in the order they were registered, scrolling.
 */
public class ItemCard implements Mediator {
    private final ScrollView mRoot;
    private final LinearLayout mContent;
    private final List<ItemCardComponent> mComponents = new ArrayList<>();
    private Item mItem;
    private int mItemPosition;
    private ItemCardListener mListener;

    public ItemCard(Context context) {
        mRoot = new ScrollView(context);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mRoot.addView(mContent);
    }

    @Override
    public View getItemCardView() {
        return mRoot;
    }

    @Override
    public void registerComponent(ItemCardComponent component) {
        mComponents.add(component);
    }

    @Override
    public void setItemData(Item item, int itemPosition) {
        mItem = item;
        mItemPosition = itemPosition;
    }

    @Override
    public void setItemCardListener(ItemCardListener listener) {
        mListener = listener;
    }

    @Override
    public ItemCardListener getItemCardListener() {
        return mListener;
    }

    @Override
    public void createItemCardView() {
        // Clearing first lets the card be rebuilt without stacking views twice; components get
        // whatever setItemData last stored.
        mContent.removeAllViews();
        for (ItemCardComponent component : mComponents) {
            mContent.addView(component.createView(this, mItem, mItemPosition));
        }
    }

    @Override
    public void redirectToQuestionPage(int questionIndex) {
        // The index counts BaseWidgets in depth-first view order, not components; an index out of
        // range does nothing.
        List<BaseWidget> widgets = getWidgets();
        if (questionIndex >= 0 && questionIndex < widgets.size()) {
            Rect rect = new Rect();
            // An empty rect mapped into mContent's coordinates gives the widget's top, e.g. a
            // widget 300 px down scrolls to y 300.
            mContent.offsetDescendantRectToMyCoords(widgets.get(questionIndex), rect);
            mRoot.smoothScrollTo(0, rect.top);
        }
    }

    @Override
    public void showItemQuestionAnalysis(ItemQuestion itemQuestion) {
        for (BaseWidget widget : getWidgets()) {
            // Compares by identity, so only widgets holding this very ItemQuestion object show
            // their analysis.
            if (widget.getQuestion() == itemQuestion) {
                widget.showAnalysis();
            }
        }
    }

    private List<BaseWidget> getWidgets() {
        List<BaseWidget> widgets = new ArrayList<>();
        collect(mContent, widgets);
        return widgets;
    }

    private void collect(View view, List<BaseWidget> widgets) {
        // A widget's own children are not searched, so a BaseWidget nested inside another is not
        // collected.
        if (view instanceof BaseWidget) {
            widgets.add((BaseWidget) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), widgets);
            }
        }
    }
}
