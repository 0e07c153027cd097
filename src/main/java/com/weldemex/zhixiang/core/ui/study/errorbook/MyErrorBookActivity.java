/*
 * Shows the error book as three tabs over a view pager, one each for course, classroom and
 * item-bank errors, each page a MyErrorBookTabFragment built for its TargetType. initView builds
 * an ordered title-to-fragment map and gives the tab layout titles and fragments read from that
 * same map, so tab i always matches page i. loadData fetches the wrong-item counts for all three
 * types in one request and hands each count to the page whose type matches. A message event of
 * type 62 repeats that fetch.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookCount;
import com.weldemex.zhixiang.core.databinding.ActivityMyErrorBookBinding;
import com.weldemex.zhixiang.core.module.study.errorbook.service.ErrorBookServiceImpl;
import com.weldemex.zhixiang.core.module.study.errorbook.service.IErrorBookService;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.weldemex.zhixiang.core.util.i18n.I18NHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * @description: 我的错题本 主界面
 */
public class MyErrorBookActivity extends BaseActivity<ActivityMyErrorBookBinding, IBasePresenter> {

    private IErrorBookService mErrorBookService = new ErrorBookServiceImpl();

    /**
     * Insertion order decides tab order, and both getViewPagerTitles and getViewPagerFragments
     * read this map, so titles and pages line up by index. If two title resources resolve to the
     * same text, the later put replaces the earlier fragment and one tab is lost.
     */
    private final LinkedHashMap<String, Fragment> fragments = new LinkedHashMap<>();

    @Override
    protected ImmersionBar getImmersionBarParams() {
        return super.getImmersionBarParams().keyboardEnable(false);
    }

    @Override
    protected void initView() {
        initToolBar(R.string.my_error_book);
        setToolbarDivider(false);
        initFragmentList();
        // A limit equal to the page count keeps every page retained, so updateErrorBookCountView
        // can reach each tab's fragment even while it is off screen.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
        getBinding().tabLayout.setViewPager(getBinding().viewPager, getViewPagerTitles(), mContext, getViewPagerFragments());
        // Must run after setViewPager, because it resizes tab views that only exist once the tab
        // layout has been given its titles.
        setTabLayoutParams();
    }

    private void setTabLayoutParams() {
        LinearLayout.LayoutParams layoutParams;
        try {
            // Chinese tabs share the width equally, other languages wrap their content
            if (StringUtils.equals(I18NHelper.getCurrentAppLocale().getLanguage(), Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                // Width 0 with weight 1 gives each of the three tabs one third of the strip.
                layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            } else {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            // Relies on the tab layout's first child being the LinearLayout that holds the tab
            // views; a cast failure or missing child is caught below and leaves the default tab
            // sizing.
            LinearLayout tabStrip = (LinearLayout) getBinding().tabLayout.getChildAt(0);
            for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {
                View tab = tabStrip.getChildAt(i);
                // The same LayoutParams instance is shared by every tab.
                tab.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFragmentList() {
        this.fragments.clear();
        this.fragments.put(getResources().getString(R.string.tab_title_course_error_book), MyErrorBookTabFragment.newInstance(TargetType.course));
        this.fragments.put(getResources().getString(R.string.tab_title_classroom_error_book), MyErrorBookTabFragment.newInstance(TargetType.classroom));
        this.fragments.put(getResources().getString(R.string.tab_title_itembank_error_book), MyErrorBookTabFragment.newInstance(TargetType.exercise));

    }

    private String[] getViewPagerTitles() {
        return this.fragments.keySet().toArray(new String[0]);
    }


    /**
     * Builds a new list on each call, but it holds the same fragment instances as the map, so
     * updates reach the pages on screen.
     */
    private ArrayList<Fragment> getViewPagerFragments() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.addAll(this.fragments.values());
        return fragmentList;
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // 62: error book count changed
        if (messageEvent.getType() == 62) {
            loadData();
        }
    }

    @Override
    protected void loadData() {
        mErrorBookService.getWrongBookCount()
                .subscribe(new SimpleSubscriber<WrongBookCount>(mSubscriptions, true) {
                    @Override
                    public void onSuccess(WrongBookCount wrongBookResult) {
                        updateErrorBookCountView(wrongBookResult);
                    }
                });
    }

    /**
     * Fragments that don't implement IErrorBookUpdateView, or report another type, are skipped.
     * For example, a result with course = 3 gives the course tab 3 and leaves the other tabs to
     * their own fields.
     */
    private void updateErrorBookCountView(WrongBookCount wrongBookResult) {
        for (Fragment fragment : getViewPagerFragments()) {
            if (fragment instanceof IErrorBookUpdateView) {
                IErrorBookUpdateView errorBookUpdateView = (IErrorBookUpdateView) fragment;
                if (errorBookUpdateView.getType() == TargetType.course) {
                    errorBookUpdateView.updateErrorBookCountView(wrongBookResult.course);
                } else if (errorBookUpdateView.getType() == TargetType.classroom) {
                    errorBookUpdateView.updateErrorBookCountView(wrongBookResult.classroom);
                } else if (errorBookUpdateView.getType() == TargetType.exercise) {
                    errorBookUpdateView.updateErrorBookCountView(wrongBookResult.exercise);
                }
            }
        }
    }
}
