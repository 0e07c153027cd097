// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions: emits whether all the asked permissions
// are granted, checked with ContextCompat.checkSelfPermission. Its screen is held transient: the
// library's own object holds no more than a lazy handle to its fragment, which Gson passes over
// when an action that holds one is handed to a page as its result.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final transient FragmentActivity mActivity;
    private final transient Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            Context context = mActivity != null ? mActivity : mFragment.requireContext();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
