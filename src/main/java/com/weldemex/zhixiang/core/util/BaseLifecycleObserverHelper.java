package com.weldemex.zhixiang.core.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A helper that follows its host's lifecycle: onResume and onDestroy run with the host's, and
 * it stops observing when the host is destroyed.
 */
public abstract class BaseLifecycleObserverHelper implements LifecycleEventObserver {

    private Lifecycle mLifecycle;

    protected void addLifecycleObserver(LifecycleOwner owner) {
        mLifecycle = owner.getLifecycle();
        mLifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    public void onResume() {
    }

    public void onDestroy() {
        unSubscription();
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
    }

    /**
     * The requests this helper has running; unSubscription ends them (also when the host goes).
     */
    protected final java.util.List<rx.Subscription> mSubscriptions = new java.util.ArrayList<>();

    public void unSubscription() {
        for (rx.Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
        mSubscriptions.clear();
    }
}
