/*
 * Binds its children from XML in onFinishInflate and sets up the banner's image loader and click
 * handler there, once. setData then only supplies the slides and decides whether the divider
 * shows. openLink is static and package-visible, and DiscoverPosterView uses it too. It turns a
 * link into an activity launch, checking the link's type before its url.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.databinding.ItemDiscoverBannerBinding;
import com.weldemex.zhixiang.core.ui.app.find.adapter.DiscoverAdapter;
import com.weldemex.zhixiang.core.ui.app.webview.HTML5WebViewActivity;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;
import com.weldemex.zhixiang.core.ui.study.goods.CategoryOpenCourseActivity;
import com.weldemex.zhixiang.core.ui.vip.main.VIPMarketActivity;

import java.util.List;
import java.util.Map;

/**
 * The slide show section of the discovery page: the slides' images in a banner; a tap opens the
 * slide's link (course, classroom, VIP, open courses or a web page).
 */
public class DiscoverBannerView extends LinearLayout {

    private ItemDiscoverBannerBinding mBinding;

    public DiscoverBannerView(Context context) {
        this(context, null);
    }

    public DiscoverBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bind needs the XML children, so this view must be inflated from a layout before setData
        // is called.
        mBinding = ItemDiscoverBannerBinding.bind(this);
        // Every model is cast to Banner, so setBannerData must only be given Banner items.
        mBinding.banner.loadImage((banner, model, view, position) ->
                GlideApp.with(getContext()).load(((DiscoverItemRes.Banner) model).getImgUrl()).into((ImageView) view));
        mBinding.banner.setOnItemClickListener((banner, model, view, position) ->
                openLink(getContext(), ((DiscoverItemRes.Banner) model).link));
    }

    /**
     * The divider under the banner is left out when it is the page's last section.
     */
    public void setData(FragmentActivity activity, List<DiscoverItemRes.Banner> banners, int position, DiscoverAdapter adapter) {
        mBinding.banner.setBannerData(banners);
        // With 5 sections, position 4 is the last one and hides the divider.
        mBinding.divideView.setVisibility(position == adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens what a discovery link points at; a link with no known type and no url does nothing.
     */
    static void openLink(Context context, DiscoverItemRes.LinkBean link) {
        if (link == null) {
            return;
        }
        // The id comes from a map target's "id". A target that is not a map, or has no id, gives
        // 0; for example {"id": 12.0} gives 12.
        int targetId = link.target instanceof Map && ((Map<?, ?>) link.target).get("id") != null
                ? ((Number) ((Map<?, ?>) link.target).get("id")).intValue() : 0;
        // A known type wins, and its url is ignored.
        if (link.type == DiscoverItemRes.LinkBean.Type.course) {
            CourseProjectActivity.launch(context, targetId, 0);
        } else if (link.type == DiscoverItemRes.LinkBean.Type.classroom) {
            ClassroomActivity.launch(context, targetId);
        } else if (link.type == DiscoverItemRes.LinkBean.Type.vip) {
            VIPMarketActivity.launch(context);
        } else if (link.type == DiscoverItemRes.LinkBean.Type.openCourse) {
            // Opens the open course list for category 0, whatever the target is.
            CategoryOpenCourseActivity.launch(0);
        } else if (link.url != null && !link.url.isEmpty()) {
            // The url goes through handleImgUrl before it is loaded in the web view.
            HTML5WebViewActivity.toActivity(context, DiscoverItemRes.handleImgUrl(link.url));
        }
    }
}
