/*
 * A FragmentManager that passes its overridden calls to the manager given at construction:
 * transactions, lookups, saved fragment references and state queries. Methods not overridden here
 * run on the wrapper's own FragmentManager state, not on the wrapped one.
 */
package com.weldemex.zhixiang.core.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * A FragmentManager handed out by an activity in place of its own: every call goes to the
 * activity's real manager, so pagers and dialogs given this wrapper add their fragments there.
 */
public class ESWrapFragmentManager extends FragmentManager {

    /**
     * The manager that does the work. It is set once and never replaced.
     */
    private final FragmentManager mFragmentManager;

    public ESWrapFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public FragmentTransaction beginTransaction() {
        // The transaction belongs to the wrapped manager, so what is committed appears there, and
        // findFragmentByTag on either manager sees it.
        return mFragmentManager.beginTransaction();
    }

    @Override
    public boolean executePendingTransactions() {
        // Runs the wrapped manager's pending transactions, including those begun through this
        // wrapper.
        return mFragmentManager.executePendingTransactions();
    }

    @Nullable
    @Override
    public Fragment findFragmentById(int id) {
        return mFragmentManager.findFragmentById(id);
    }

    @Nullable
    @Override
    public Fragment findFragmentByTag(@Nullable String tag) {
        // Searches the wrapped manager's fragments.
        return mFragmentManager.findFragmentByTag(tag);
    }

    @NonNull
    @Override
    public List<Fragment> getFragments() {
        return mFragmentManager.getFragments();
    }

    @Override
    public void putFragment(@NonNull Bundle bundle, @NonNull String key, @NonNull Fragment fragment) {
        // putFragment and getFragment both go through the wrapped manager, so a reference saved in
        // a bundle here is read back by the same manager.
        mFragmentManager.putFragment(bundle, key, fragment);
    }

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Bundle bundle, @NonNull String key) {
        return mFragmentManager.getFragment(bundle, key);
    }

    @Nullable
    @Override
    public Fragment.SavedState saveFragmentInstanceState(@NonNull Fragment fragment) {
        return mFragmentManager.saveFragmentInstanceState(fragment);
    }

    @Override
    public boolean isStateSaved() {
        // Callers checking before a commit see the wrapped manager's state, which is the one the
        // commit depends on.
        return mFragmentManager.isStateSaved();
    }

    @Override
    public boolean isDestroyed() {
        return mFragmentManager.isDestroyed();
    }
}
