package com.weldemex.zhixiang.core.ui.base.standard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.util.i18n.I18NHelper;

/**
 * Hosts one fragment, named by class, full screen; the bundle becomes its arguments.
 */
public class FragmentPageActivity extends AppCompatActivity {
    private static final String FRAGMENT = "fragment";
    private static final String TITLE = "title";
    private static final String ARGUMENTS = "arguments";

    public static void launch(Context context, String fragmentName, String title, Bundle bundle) {
        Intent intent = new Intent(context, FragmentPageActivity.class);
        intent.putExtra(FRAGMENT, fragmentName);
        intent.putExtra(TITLE, title);
        intent.putExtra(ARGUMENTS, bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(I18NHelper.attachLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        setTitle(getIntent().getStringExtra(TITLE));
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(ARGUMENTS));
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
