/*
 * onDrawOver runs after the list's items are drawn on each frame. It takes the adapter position of
 * the first visible child, asks the StickyHeaderInterface for that section's header position, then
 * inflates, binds, measures and lays out a fresh header view. Before drawing, it looks for the
 * next header row that reaches into the header's height and shifts the drawn header up by the
 * overlap. The header view is not kept between frames.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the section at the top of the list drawn over it, pushed up by the next
 * section's header as that one arrives.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public interface StickyHeaderInterface {
        /** The position of the header row of the section holding itemPosition. */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * The layout resource inflated for the header at headerPosition.
         */
        int getHeaderLayout(int headerPosition);

        /**
         * Fills the freshly inflated header with its section's content before it is measured.
         */
        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    private final StickyHeaderInterface mListener;

    public StickyHeaderDecoration(StickyHeaderInterface listener) {
        mListener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View topChild = parent.getChildAt(0);
        // An empty list draws no header.
        if (topChild == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(topChild);
        // Skips frames where the top child has no adapter position, for example while it is being
        // removed.
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = mListener.getHeaderPositionForItem(topPosition);
        // Inflated with the list as root but not attached, so the header gets the list's layout
        // params, which measure reads.
        View header = LayoutInflater.from(parent.getContext()).inflate(mListener.getHeaderLayout(headerPosition), parent, false);
        mListener.bindHeaderData(header, headerPosition);
        measure(parent, header);

        int offset = 0;
        // Starts at 1 because the child at index 0 is the one the header covers.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && mListener.isHeader(position)
                    && child.getTop() > 0 && child.getTop() < header.getHeight()) {
                // Only a header row whose top lies strictly between 0 and the header's height
                // pushes, and the first one found wins. A 100 px header with the next header row
                // at top 60 gives offset -40, so the drawn header's bottom meets that row.
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }

    private static void measure(ViewGroup parent, View header) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The height is UNSPECIFIED, so the header takes its natural height; the width is bounded
        // by the list's width minus its horizontal padding.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        // Laid out at 0,0, so the header is drawn at the list's top-left without regard to its
        // padding, and getHeight becomes valid for the push check.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
