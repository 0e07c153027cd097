// Stand-in for com.stx.xhb.androidx.XBanner: a ViewPager banner of image pages, one per data item,
// each filled by the XBannerAdapter.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mViewPager;
    private final List<Object> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new BannerPagerAdapter());
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setBannerData(List<?> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    public void setBannerCurrentItem(int position) {
        if (position >= 0 && position < mData.size()) {
            mViewPager.setCurrentItem(position, false);
        }
    }

    public int getRealCount() {
        return mData.size();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(listener);
    }

    public void setPageTransformer(Transformer transformer) {
        mViewPager.setPageTransformer(true, transformer.create());
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count is just the number of items, so the banner neither wraps from the
            // last page to the first nor turns pages on a timer, unlike XBanner, which by default
            // plays automatically and loops.
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object model = mData.get(position);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, imageView, position);
            }
            imageView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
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
