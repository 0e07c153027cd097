/*
 * Gives a RecyclerView item clicks. The single shared mOnClickListener maps a tapped row back to
 * its adapter position. It is set on rows as they attach, and on the rows already on screen when a
 * listener is set.
 */
package com.weldemex.zhixiang.core.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds item click listening to a RecyclerView: every attached item view reports its adapter
 * position when tapped.
 */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Works because it is set only on direct children of mRecyclerView, which getChildViewHolder
     * needs.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                int position = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or the adapter has pending updates,
                // so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnItemClickListener.onItemClicked(mRecyclerView, position, v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Rows created or recycled later get the listener as they attach.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Rows that attach before any listener is set get it later from
                // setOnItemClickListener.
                if (mOnItemClickListener != null) {
                    view.setOnClickListener(mOnClickListener);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        // Each call registers another attach listener on the view.
        return new ItemClickSupport(view);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // Rows already attached are covered here. With a null listener, they keep the click
        // handler, but taps do nothing.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            mRecyclerView.getChildAt(i).setOnClickListener(mOnClickListener);
        }
        return this;
    }
}
