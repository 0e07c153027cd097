/*
 * Builds a discovery screen: a list view whose header is an auto-cycling banner pager and whose
 * rows come from a channel list adapter. initView attaches the header first, then requests the
 * channel list and the banner items from the school service; pull-to-refresh repeats both requests
 * after clearing the adapter. Every banner tap goes through one shared listener, which opens a
 * classroom screen, opens a link in another app, or loads a course and then opens its course set
 * screen. Each network subscriber is handed mSubscriptions.
 */
package com.weldemex.zhixiang.core.ui.app.find;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.AppChannel;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.school.SchoolBanner;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.databinding.FragmentFindLayoutBinding;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.find.adapter.FindListAdapter;
import com.weldemex.zhixiang.core.ui.app.find.widget.ESBannerViewPager;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.study.SearchGoodsActivity;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 发现
 */
public class FindFragment extends BaseFragment<FragmentFindLayoutBinding, IBasePresenter> {

    private final ISchoolService mSiteService = new SchoolServiceImpl();
    private final ICourseService mCourseService = new CourseServiceImpl();
    /**
     * Header pager, created by addBannerView before any banner data arrives; the banner callback
     * writes into it, so it must exist before initSchoolBanner runs.
     */
    private ESBannerViewPager mFindBannerView;
    /**
     * Replaced by a fresh instance on every successful channel load, so it refers to the adapter
     * currently set on the list.
     */
    private FindListAdapter mFindListAdapter;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Order matters here: the header must exist before the banner request's callback uses it,
        // and it is attached before any adapter is set on the list, which older ListView versions
        // require.
        addBannerView();
        getDiscoveryData();
        initSchoolBanner();
        // This instance is what a refresh clears until the first channel result replaces it.
        mFindListAdapter = new FindListAdapter(mContext);
        getBinding().findContent.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initSchoolBanner();
                mFindListAdapter.clear();
                getDiscoveryData();
                // Called right after starting the requests, so the pull header closes without
                // waiting for the results; the loading dialog shown by getDiscoveryData covers the
                // wait.
                getBinding().findContent.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }
        });
        getBinding().llSearch.setOnClickListener(v -> SearchGoodsActivity.launch());
    }

    private void initSchoolBanner() {
        // Each result replaces the pager's items and rebinds mSchoolBannerListener; no onError is
        // overridden, so failures go to the BaseSubscriber default handling.
        mSiteService.getBanner().subscribe(new BaseSubscriber<List<SchoolBanner>>(mSubscriptions) {
            @Override
            public void onNext(List<SchoolBanner> schoolBanners) {
                mFindBannerView.setData(schoolBanners, mSchoolBannerListener);
            }
        });
    }

    /**
     * Ratio of the default display width to 750; for example a 1080-pixel-wide screen gives 1.44.
     */
    private float getViewScale() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        return display.getWidth() / 750f;
    }

    private void addBannerView() {
        // Inflated with a null parent, so the layout params from the XML root are not applied;
        // explicit params are set below instead.
        mFindBannerView = (ESBannerViewPager) LayoutInflater.from(mContext)
                .inflate(R.layout.find_listview_head_layout, null);
        mFindBannerView.setDelay(3000);

        // Banner height is 300 scaled by screen width: on a 1080-pixel-wide screen, 300 × 1.44 =
        // 432 pixels.
        int viewHeight = (int) (300 * getViewScale());
        // AbsListView.LayoutParams is used because the view becomes a ListView header.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                viewHeight);

        mFindBannerView.setLayoutParams(layoutParams);
        getBinding().listview.addHeaderView(mFindBannerView);
    }

    private void getDiscoveryData() {
        // The dialog opened here is closed in onFinish.
        showLoadingDialog("");
        mSiteService.getAppChannels().subscribe(new BaseSubscriber<List<AppChannel>>(mSubscriptions, true) {

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onNext(List<AppChannel> appChannels) {
                // A new adapter per result discards the old rows, so the list never shows channels
                // from an earlier load.
                mFindListAdapter = new FindListAdapter(mContext);
                getBinding().listview.setAdapter(mFindListAdapter);
                // An empty result still leaves the new, empty adapter in place, so the list shows
                // no rows.
                if (appChannels.size() == 0) {
                    return;
                }
                // Channels with no data are dropped in place through the iterator, which avoids a
                // ConcurrentModificationException; for example channels holding 3, 0 and 1 items
                // leave two channels.
                for (Iterator<AppChannel> iterator = appChannels.iterator(); iterator.hasNext(); ) {
                    if (iterator.next().data.size() == 0) {
                        iterator.remove();
                    }
                }
                mFindListAdapter.addDataList(appChannels);
            }
        });
    }

    private String completeWithHttp(String url) {
        return (!url.startsWith("http://") && !url.startsWith("https://")) ? "http://" + url : url;
    }

    /**
     * The label and type put into eventMap are built from the tapped index and the banner action.
     */
    private final ESBannerViewPager.ImageCycleViewListener mSchoolBannerListener = (banner, index, view) -> {
        try {
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("index", String.format("第%d张轮播图", index));
            eventMap.put("type", banner.action);
            if ("webview".equals(banner.action)) {
                Pattern r = Pattern.compile("/classroom/(\\d+)", Pattern.DOTALL);
                Matcher m = r.matcher(banner.params);

                if (m.find()) {
                    if (m.groupCount() >= 1) {
                        try {
                            // A digit run too long for an int throws here and is only printed, so
                            // the tap does nothing.
                            int id = Integer.parseInt(m.group(1));
                            CoreEngine.create(mContext).runNormalPlugin("ClassroomActivity", mContext,
                                    intent -> intent.putExtra("Classroom_id", id));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri url = Uri.parse(completeWithHttp(banner.params));
                    intent.setData(url);
                    // If no app can handle the link, startActivity throws and the outer catch only
                    // prints the error.
                    mContext.startActivity(intent);
                }
            } else if ("course".equals(banner.action)) {
                // For "course" banners the params must be a numeric course id; a non-numeric value
                // throws into the outer catch. Actions other than "webview" and "course" do
                // nothing.
                int courseId = Integer.parseInt(banner.params);
                mCourseService.getCourse(courseId, ApiTokenUtils.getToken())
                        .subscribe(new BaseSubscriber<CourseProject>(mSubscriptions) {
                            @Override
                            public void onNext(CourseProject project) {
                                // The course set id is only known from the fetched course, which
                                // is why the course is loaded before launching.
                                CourseSetActivity.launch(mContext, project.courseSet.id, courseId, "learn");
                            }

                            @Override
                            public void onError(ErrorResult.Error error) {
                                // Request errors are shown to the user as a short toast.
                                ToastUtils.showShort(error.message);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };
}
