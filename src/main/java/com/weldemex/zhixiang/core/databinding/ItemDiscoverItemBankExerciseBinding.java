/*
 * Wraps the item bank exercise card, whose root is a DiscoverItemBankExerciseView that the binding
 * exposes twice, as getRoot and as cardview. bind does no child lookups, so it fails only on a
 * null root or a root of another type.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverItemBankExerciseView;

public final class ItemDiscoverItemBankExerciseBinding implements ViewBinding {
    @NonNull
    private final DiscoverItemBankExerciseView rootView;

    /**
     * Always the same object as rootView, since bind passes one cast reference for both.
     */
    @NonNull
    public final DiscoverItemBankExerciseView cardview;

    private ItemDiscoverItemBankExerciseBinding(@NonNull DiscoverItemBankExerciseView rootView,
                                                @NonNull DiscoverItemBankExerciseView cardview) {
        this.rootView = rootView;
        this.cardview = cardview;
    }

    @Override
    @NonNull
    public DiscoverItemBankExerciseView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverItemBankExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverItemBankExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned binding wraps the card itself. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_discover_item_bank_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverItemBankExerciseBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and produce a binding whose root and
        // cardview are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a DiscoverItemBankExerciseView.
        DiscoverItemBankExerciseView view = (DiscoverItemBankExerciseView) rootView;
        return new ItemDiscoverItemBankExerciseBinding(view, view);
    }
}
