/*
 * launch puts the fragment's class name, a title and an argument bundle into the intent under the
 * three keys below. setRootView reads the title to decide whether a toolbar goes above the
 * fragment container. initView reads the class name and the bundle to build the fragment and add
 * it to that container.
 */
package com.weldemex.zhixiang.core.ui.base.standard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;

/**
 * Hosts one fragment, named by class; the bundle becomes its arguments. With a title, the page has
 * the title bar with its back arrow above the fragment; without one, the fragment fills it.
 */
public class FragmentPageActivity extends BaseActivity<ViewBinding, IBasePresenter> {
    private static final String FRAGMENT = "fragment";
    private static final String TITLE = "title";
    private static final String ARGUMENTS = "arguments";

    public static void launch(Context context, String fragmentName, String title, Bundle bundle) {
        Intent intent = new Intent(context, FragmentPageActivity.class);
        intent.putExtra(FRAGMENT, fragmentName);
        intent.putExtra(TITLE, title);
        intent.putExtra(ARGUMENTS, bundle);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void setRootView() {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(TITLE))) {
            // Inflated straight into page, so it sits above the container.
            getLayoutInflater().inflate(R.layout.include_toolbar_view, page);
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        // Height 0 with weight 1 gives the container all the height left below the toolbar, or the
        // whole page when there is none.
        page.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolBar(getIntent().getStringExtra(TITLE));
        // After recreation the fragment manager restores the fragment itself, so adding one here
        // would stack a second copy.
        if (savedInstanceState == null) {
            // The factory creates the fragment by reflection, so the name must be the fully
            // qualified name of a Fragment class with a public no-argument constructor.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(ARGUMENTS));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
