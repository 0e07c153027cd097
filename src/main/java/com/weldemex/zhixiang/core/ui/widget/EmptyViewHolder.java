/*
 * A RecyclerView view holder with no fields of its own.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the "nothing here" row of a list.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Only the binding's root is kept, as itemView; the binding itself is not stored.
     */
    public EmptyViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
