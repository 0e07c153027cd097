/*
 * Holds a ViewPager whose pages are built from a private copy of the banner list, plus one
 * self-reposting task that advances the page. setData replaces the list and listener, rebuilds the
 * pages, jumps to the first one and restarts the timer. Attaching to the window starts the timer
 * and detaching stops it.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.weldemex.zhixiang.core.bean.school.SchoolBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * The school banner carousel at the top of the find page. It turns to the next banner every
 * `delay` ms while attached, and reports taps to the listener.
 */
public class ESBannerViewPager extends FrameLayout {

    public interface ImageCycleViewListener {
        void onImageClick(SchoolBanner banner, int index, View view);
    }

    private final ViewPager mViewPager;
    /**
     * Filled from setData's argument, so later changes to the caller's list do not reach the
     * adapter.
     */
    private final List<SchoolBanner> mBanners = new ArrayList<>();
    private ImageCycleViewListener mListener;
    private int mDelay = 3000;
    /**
     * Keeps itself alive by reposting on each run; only removeCallbacks stops it. With 0 or 1
     * banner it changes no page but keeps ticking. With 3 banners on page 2, (2 + 1) % 3 = 0 wraps
     * back to the first.
     */
    private final Runnable mCycleTask = new Runnable() {
        @Override
        public void run() {
            if (mBanners.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mBanners.size());
            }
            postDelayed(this, mDelay);
        }
    };

    public ESBannerViewPager(Context context) {
        this(context, null);
    }

    public ESBannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ESBannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(new BannerAdapter());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelay(int delay) {
        // Read on each repost, so a new delay takes effect only after the already pending tick
        // fires.
        mDelay = delay;
    }

    public void setData(List<SchoolBanner> banners, ImageCycleViewListener listener) {
        mListener = listener;
        mBanners.clear();
        if (banners != null) {
            mBanners.addAll(banners);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        // Removing the pending task first keeps a single loop running, and the new loop waits a
        // full delay.
        removeCallbacks(mCycleTask);
        postDelayed(mCycleTask, mDelay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mCycleTask);
        postDelayed(mCycleTask, mDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mCycleTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mBanners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so old images
            // do not stay after setData.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SchoolBanner banner = mBanners.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(imageView).load(banner.url).into(imageView);
            // mListener is read at click time, so the listener from the latest setData handles
            // taps; index is the page's position in the list.
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onImageClick(banner, position, v);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
