/*
 * Every screen subclasses this with its binding and presenter types, and the binding class is
 * found by reflection over the generic superclass chain. The screen owns a main-thread Handler, an
 * optional presenter and a list of Rx subscriptions, and releases all three in onDestroy. The
 * static helpers unsubscribeAll, findRefreshLayout and inflateBinding are shared with
 * BaseDialogFragment.
 */
package com.weldemex.zhixiang.core.ui.base.standard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.util.i18n.I18NHelper;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.weldemex.zhixiang.core.ui.widget.MyToolBar;
import com.weldemex.zhixiang.core.ui.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import rx.Subscription;

/**
 * Screen base: inflates the ViewBinding named by the first type argument, builds and attaches the
 * presenter, sets the status bar, registers for MessageEvents and offers the toolbar, toasts,
 * loading dialog, status views and pull to refresh.
 * <p>
 * onCreate order: doBeforeSetContentView, initIntentData, setRootView, createPresenter,
 * initStatusBar, initView, EventBus registration (sticky events arrive with the views ready),
 * loadData.
 */
public class BaseActivity<VB extends ViewBinding, P extends IBasePresenter> extends AppCompatActivity implements IBaseView {

    /**
     * Set to this in onCreate after super.onCreate, so it is still null inside
     * doBeforeSetContentView.
     */
    protected AppCompatActivity mContext;
    protected P mPresenter;
    protected ImmersionBar mImmersionBar;
    protected StatusLayoutManager mStatusLayoutManager;
    /**
     * Subclasses add their requests here; onDestroy cancels them and empties the list.
     */
    protected final List<Subscription> mSubscriptions = new ArrayList<>();
    /**
     * Posts go through this Handler rather than the window, so onDestroy can drop every pending
     * one at once.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VB mBinding;
    private LoadingDialog mLoadingDialog;
    private RefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so overrides act before AppCompat's own setup; mContext and
        // the binding are not set yet.
        doBeforeSetContentView();
        super.onCreate(savedInstanceState);
        mContext = this;
        initIntentData(getIntent());
        setRootView();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // attachView follows createPresenter directly, so the presenter has its view before
            // initView and loadData run.
            mPresenter.attachView(this);
        }
        initStatusBar();
        initView(savedInstanceState);
        // The base onReceiveMessage gives every screen at least one @Subscribe method, which
        // EventBus needs for register to succeed.
        EventBus.getDefault().register(this);
        loadData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup of the screen goes through the context that
        // I18NHelper.attachLocale returns.
        super.attachBaseContext(I18NHelper.attachLocale(newBase));
    }

    protected void doBeforeSetContentView() {
    }

    protected void setRootView() {
        // Inflated with no parent; setContentView(View) then gives the root its match-parent size.
        mBinding = inflateBinding(this, getLayoutInflater(), null);
        setContentView(mBinding.getRoot());
    }

    public VB getBinding() {
        return mBinding;
    }

    /**
     * A null presenter skips both attachView and unsubscribe.
     */
    protected P createPresenter() {
        return null;
    }

    protected void initIntentData(Intent intent) {
    }

    protected void initStatusBar() {
        mImmersionBar = getImmersionBarParams();
        mImmersionBar.init();
    }

    protected ImmersionBar getImmersionBarParams() {
        // Overrides can change this chain; none of it applies until init is called in
        // initStatusBar.
        return ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(getStatusColor())
                .statusBarDarkFont(true)
                .keyboardEnable(true);
    }

    /**
     * A colour resource id.
     */
    protected int getStatusColor() {
        // A white bar, paired with the dark font set in getImmersionBarParams.
        return android.R.color.white;
    }

    protected void initView(Bundle savedInstanceState) {
        // Screens that need no saved state override the no-argument initView instead.
        initView();
    }

    protected void initView() {
    }

    protected void loadData() {
    }

    protected void initToolBar(String title) {
        initToolBar(title, true);
    }

    protected void initToolBar(int titleResId) {
        initToolBar(getString(titleResId), true);
    }

    protected void initToolBar(int titleResId, boolean backFinish) {
        initToolBar(getString(titleResId), backFinish);
    }

    /**
     * Puts the custom toolbar view (getCustomToolbarViewId) into the layout's toolbar. With
     * backFinish the back icon finishes the screen, otherwise it goes through onBackPressed.
     */
    protected void initToolBar(String title, boolean backFinish) {
        MyToolBar toolbar = findViewById(R.id.toolBar);
        // A layout without R.id.toolBar gets no action bar, no custom view and no title.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The default title is hidden, so only the custom view's tv_title shows text.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        initCustomToolbarView(title, backFinish);
        // The screen's own title is the bar's, as setTitle gives both.
        super.setTitle(title);
    }

    /**
     * titleColor is a colour value, not a resource id.
     */
    protected void initToolBar(String title, boolean backFinish, int titleColor) {
        initToolBar(title, backFinish);
        // Searched over the whole window after initToolBar has inflated the custom view, so the
        // first tv_title found is the one coloured.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setTextColor(titleColor);
        }
    }

    protected int getCustomToolbarViewId() {
        return R.layout.view_toolbar_normal;
    }

    /**
     * Needs R.id.toolBar in the layout; initToolBar calls it only after finding one.
     */
    protected void initCustomToolbarView(String toolbarTitle, boolean backFinish) {
        MyToolBar toolbar = findViewById(R.id.toolBar);
        // Inflating against the toolbar without attaching gives the view toolbar layout
        // parameters, and setCustomView then adds it.
        View content = LayoutInflater.from(this).inflate(getCustomToolbarViewId(), toolbar, false);
        toolbar.setCustomView(content);
        TextView tvTitle = content.findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(toolbarTitle);
        }
        View back = content.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> {
                // backFinish is captured when the listener is made, so a later initToolBar call
                // must set a new listener to change it.
                if (backFinish) {
                    finish();
                } else {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Also shows the title in the custom toolbar view.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        View toolbar = findViewById(R.id.toolBar);
        // Looks only inside the toolbar, and does nothing when the layout has none.
        TextView tvTitle = toolbar == null ? null : toolbar.findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    protected void setToolbarDivider(boolean visible) {
        View divider = findViewById(R.id.toolBarDivider);
        if (divider != null) {
            divider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    protected Serializable getSerializable(String key) {
        // Null when the intent has no such extra.
        return getIntent().getSerializableExtra(key);
    }

    protected int getInt(String key, int defaultValue) {
        return getIntent().getIntExtra(key, defaultValue);
    }

    public Handler getHandler() {
        return mHandler;
    }

    protected void postDelayed(Runnable runnable, long delayMillis) {
        // Unlike View.postDelayed, these runnables are removed in onDestroy.
        mHandler.postDelayed(runnable, delayMillis);
    }

    protected void initStatusLayoutManager(View contentLayout) {
        // Until this runs, the four status view methods do nothing.
        mStatusLayoutManager = createStatusLayoutManagerBuilder(contentLayout).build();
    }

    protected StatusLayoutManager.Builder createStatusLayoutManagerBuilder(View contentLayout) {
        // Overrides can add their own loading, empty or error layouts to the builder before build
        // is called.
        return new StatusLayoutManager.Builder(contentLayout);
    }

    /**
     * Hooks the first refresh layout in the screen to onRefresh.
     */
    protected void initSmartRefreshLayout() {
        // Needs the binding, so call it after setRootView, for example in initView. A root without
        // a RefreshLayout leaves autoRefresh and finishRefresh as no-ops.
        mRefreshLayout = findRefreshLayout(getBinding().getRoot());
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this::onRefresh);
        }
    }

    public void onRefresh(RefreshLayout refreshLayout) {
    }

    protected void autoRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    protected void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Each MessageEvent posted while the screen is registered arrives here on the main thread; the
     * base ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent messageEvent) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Showing a DialogFragment after state has been saved throws IllegalStateException, so the
        // request is skipped instead.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // The previous dialog is closed first, so at most one is tracked in mLoadingDialog.
        dismissLoadingDialog();
        mLoadingDialog = LoadingDialog.newInstance();
        mLoadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Cleared so that a second dismiss does nothing.
            mLoadingDialog = null;
        }
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoadingStatusView() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showLoadingLayout();
        }
    }

    @Override
    public void showSuccessStatusView() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showSuccessLayout();
        }
    }

    @Override
    public void showEmptyStatusView() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showEmptyLayout();
        }
    }

    @Override
    public void showErrorStatusView() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showErrorLayout();
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first. Then EventBus stops delivering, pending posts are dropped,
        // and the presenter's and the screen's subscriptions are cancelled.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        dismissLoadingDialog();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
        unsubscribeAll(mSubscriptions);
    }

    static void unsubscribeAll(List<Subscription> subscriptions) {
        // Iterates a copy, so a callback that edits the list cannot cause a
        // ConcurrentModificationException. Null and finished entries are skipped, and the list is
        // emptied so it can be reused.
        for (Subscription subscription : new ArrayList<>(subscriptions)) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
    }

    /**
     * Searches depth-first in child order: the view itself wins, then the first match in each
     * subtree, so a RefreshLayout nested inside another is never returned. A null view gives null.
     */
    static RefreshLayout findRefreshLayout(View view) {
        if (view instanceof RefreshLayout) {
            return (RefreshLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RefreshLayout found = findRefreshLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class that the
     * owner's class names as the first type argument of a base class.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewBinding> T inflateBinding(Object owner, LayoutInflater inflater, ViewGroup parent) {
        Class<?> type = owner.getClass();
        // Walks up from the runtime class. For class HomeActivity extends
        // BaseActivity<ActivityHomeBinding, HomePresenter>, the generic superclass has
        // ActivityHomeBinding first, so ActivityHomeBinding.inflate(inflater, parent, false) is
        // called. A subclass of HomeActivity has a plain superclass, so the loop moves up one
        // class and finds the same argument.
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                // A type variable in first place, as in an intermediate generic base, is not a
                // Class, so that level is skipped.
                if (args.length > 0 && args[0] instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) args[0])) {
                    try {
                        // inflate is static, so the receiver passed to invoke is null.
                        return (T) ((Class<?>) args[0])
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        // A missing inflate method, or one that throws, ends the screen's creation
                        // here.
                        throw new IllegalStateException("Cannot inflate " + args[0], e);
                    }
                }
            }
            type = type.getSuperclass();
        }
        // Reached when no superclass up to Object has a ViewBinding as its first type argument.
        throw new IllegalStateException("No ViewBinding type argument on " + owner.getClass());
    }

    /**
     * The log tag of this screen: its class name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * The extras this screen was started with, to hand on to its fragments.
     */
    protected Bundle getBundle() {
        // Null when the intent carries no extras.
        return getIntent().getExtras();
    }
}
