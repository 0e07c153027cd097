/*
 * Snaps a horizontal LinearLayoutManager list to its start or end edge by picking the target
 * itself and measuring the distance to that edge; the base class then scrolls by that distance.
 * findSnapView takes the first or last visible item, or its neighbour when that item is more than
 * half clipped. Attaching keeps the RecyclerView for smoothScrollToPosition and, when there is a
 * listener, reports the snapped adapter position each time scrolling goes idle. Gravity.LEFT also
 * counts as start, and any other gravity is treated as end. The OrientationHelper is built on
 * first use and then reused.
 */
package com.weldemex.zhixiang.core.util.gravitysnaphelper;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list's items to its start (Gravity.START) or end edge, and tells the
 * listener which position it snapped to once scrolling settles.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private final int mGravity;
    private final boolean mSnapLastItem;
    private final SnapListener mListener;
    private RecyclerView mRecyclerView;
    private OrientationHelper mHelper;

    public GravitySnapHelper(int gravity, boolean snapLastItem, SnapListener listener) {
        mGravity = gravity;
        mSnapLastItem = snapLastItem;
        mListener = listener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        // Super installs the fling and scroll listeners that drive the snapping.
        super.attachToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        if (recyclerView != null && mListener != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    // Looking up the snap view only once scrolling has stopped means the snap
                    // scroll has finished, so the reported position is where the list settled.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        View view = findSnapView(rv.getLayoutManager());
                        if (view != null) {
                            mListener.onSnap(rv.getChildAdapterPosition(view));
                        }
                    }
                }
            });
        }
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // Only the x distance is ever filled in; for a vertical layout both values stay 0, so no
        // snap scroll happens.
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = helper(layoutManager);
            // For example, with start gravity, no padding and the target's decorated start at -30,
            // out[0] is -30: the list scrolls back 30 px so the item's start meets the edge.
            out[0] = isStart() ? helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
                    : helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Other layouts and vertical lists fall back to LinearSnapHelper, which snaps to the
        // centre.
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = isStart() ? manager.findFirstVisibleItemPosition() : manager.findLastVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // With start gravity, a fully visible last item means the list can scroll no further
        // toward its end, so a start snap could not be reached; end gravity mirrors this with item
        // 0.
        boolean atEdge = isStart() ? manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1
                : manager.findFirstCompletelyVisibleItemPosition() == 0;
        // Returning null means no snap at all, so the list stays where it stopped at its edge.
        if (atEdge && !mSnapLastItem) {
            return null;
        }
        View child = manager.findViewByPosition(first);
        OrientationHelper helper = helper(manager);
        // The item more than half out of the list gives way to its neighbour.
        boolean mostlyShown = isStart() ? helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                : helper.getTotalSpace() - helper.getDecoratedStart(child) >= helper.getDecoratedMeasurement(child) / 2;
        // For example, a 200 px item with start gravity whose decorated end is at 90 fails 90 >=
        // 100, so the neighbour at first + 1 is returned, unless the list is at its edge.
        if (mostlyShown || atEdge) {
            return child;
        }
        return manager.findViewByPosition(isStart() ? first + 1 : first - 1);
    }

    /**
     * Scrolls so that the item at the position lands on the snap edge.
     */
    public void smoothScrollToPosition(int position) {
        if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null || position < 0) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(mRecyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                // SNAP_TO_START or SNAP_TO_END lines up the item's edge with the list's edge,
                // which is the same edge that findSnapView and calculateDistanceToFinalSnap aim
                // for.
                return isStart() ? SNAP_TO_START : SNAP_TO_END;
            }
        };
        scroller.setTargetPosition(position);
        mRecyclerView.getLayoutManager().startSmoothScroll(scroller);
    }

    private boolean isStart() {
        return mGravity == Gravity.START || mGravity == Gravity.LEFT;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        // The helper is built from the first layout manager passed in and reused after that, even
        // if a different manager is passed later.
        if (mHelper == null) {
            mHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHelper;
    }

    public interface SnapListener {
        void onSnap(int position);
    }
}
