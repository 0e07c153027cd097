/*
 * Defers a fragment's loading until it has a view and is marked visible to the user, whichever
 * comes last. Subclasses give the layout, bind views in initView and fetch data in lazyLoad. Both
 * onViewCreated and setUserVisibleHint funnel into one check that runs lazyLoad at most once per
 * created view.
 */
package com.weldemex.itemcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page that loads its content the first time it is both created and shown to the user.
 */
public abstract class BaseLazyFragment extends Fragment {
    private boolean mViewCreated;
    private boolean mLoaded;

    protected abstract int layoutId();

    protected abstract void initView(View view);

    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the flag is set, so lazyLoad always finds them ready.
        initView(view);
        mViewCreated = true;
        // Reset, so a view created again loads again once it is visible.
        mLoaded = false;
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may come before any view exists; the check then waits for onViewCreated.
        tryLoad();
    }

    private void tryLoad() {
        if (mViewCreated && !mLoaded && getUserVisibleHint()) {
            mLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Visibility changes after the view is gone then load nothing.
        mViewCreated = false;
    }
}
