/*
 * Binds the footer_layout layout, exposing a root LinearLayout plus loadMoreLayout,
 * loadMoreProgressBar and loadMoreText found by id. Either inflate overload builds the tree and
 * passes it to bind. bind looks the three ids up in order and builds the binding only if all
 * exist; otherwise it throws naming the first missing id. The binding keeps only these final
 * references.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class FooterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found under R.id.loadMoreLayout; it is never the root itself, because
     * findChildViewById starts searching at the root's children.
     */
    @NonNull
    public final LinearLayout loadMoreLayout;

    @NonNull
    public final ProgressBar loadMoreProgressBar;

    @NonNull
    public final TextView loadMoreText;

    /**
     * Private; instances come only from bind, which has verified each argument.
     */
    private FooterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadMoreLayout,
                                @NonNull ProgressBar loadMoreProgressBar, @NonNull TextView loadMoreText) {
        this.rootView = rootView;
        this.loadMoreLayout = loadMoreLayout;
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.loadMoreText = loadMoreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout params with the attach flag false, so the footer root is
        // returned and can be bound.
        View root = inflater.inflate(R.layout.footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Any miss breaks out of this block with id set to the failing lookup; for example, if
        // loadMoreLayout and loadMoreProgressBar exist but loadMoreText does not, id is
        // R.id.loadMoreText at the break.
        missingId:
        {
            id = R.id.loadMoreLayout;
            LinearLayout loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLayout == null) {
                break missingId;
            }

            id = R.id.loadMoreProgressBar;
            ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreProgressBar == null) {
                break missingId;
            }

            id = R.id.loadMoreText;
            TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreText == null) {
                break missingId;
            }

            // Built only after all three lookups succeed; a root that is not a LinearLayout fails
            // here with ClassCastException.
            return new FooterLayoutBinding((LinearLayout) rootView, loadMoreLayout,
                    loadMoreProgressBar, loadMoreText);
        }
        // Converts the id held at the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
