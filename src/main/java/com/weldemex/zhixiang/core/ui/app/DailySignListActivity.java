/*
 * Shows a paged history of daily sign images grouped by month, with a banner overlay for browsing,
 * sharing and saving them. The presenter fetches pages by offset, and showDailySignList appends
 * each page to a flat list. It then regroups that whole list into month buckets for the outer
 * adapter, whose grid cells report taps back here. A tap opens the banner on the same flat list,
 * so banner positions are indices into mAllList, and mCurrCalendarSign tracks the shown page for
 * the share and download buttons. Loading stops once the offset reaches the server's total.
 */
package com.weldemex.zhixiang.core.ui.app;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.weldemex.zhixiang.commonlib.utils.ActivityUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.CalendarSign;
import com.weldemex.zhixiang.core.databinding.ActivitySignListBinding;
import com.weldemex.zhixiang.core.databinding.WidgetStoragePermissionNotificationBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.ActivityUIUtils;
import com.weldemex.zhixiang.core.util.ShareHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DailySignListActivity extends BaseActivity<ActivitySignListBinding, DailySignListContract.Presenter> implements DailySignListContract.View {

    private DailySignListAdapter mAdapter;
    private RxPermissions rxPermissions;
    /**
     * Maps each month key to the signs in that month. LinkedHashMap keeps months in the order they
     * first appear in mAllList, so groups follow the server's item order; the map is rebuilt from
     * scratch on every page.
     */
    private final Map<String, List<CalendarSign>> mMap = new LinkedHashMap<>();
    /**
     * Holds every sign loaded so far, in arrival order. It is both the source for grouping and the
     * banner's data, so banner positions index it directly.
     */
    private final List<CalendarSign> mAllList = new ArrayList<>();
    /**
     * Holds the sign on the banner's current page. It stays null until the banner is first opened,
     * and share and download do nothing while it is null.
     */
    private CalendarSign mCurrCalendarSign;
    /**
     * Counts the signs received so far and is sent as the next request's offset; for example,
     * after two full pages of 10 it is 20.
     */
    private int mOffset = 0;

    /**
     * Starts this screen from whichever activity is on top, so callers need no context of their
     * own.
     */
    public static void launch() {
        Context context = ActivityUtils.getTopActivity();
        Intent intent = new Intent(context, DailySignListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RxPermissions is created here, before any click can request a permission.
        initToolBar("历史日签", true);
        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected void initStatusBar() {
        // The status bar is not fitted to system windows, so the layout is drawn beneath it.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false).init();
    }

    /**
     * Holds the subscription of the latest storage permission request; onDestroy disposes it so
     * the result callback does not run after the activity is gone.
     */
    private Disposable mDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected DailySignListContract.Presenter createPresenter() {
        return new DailySignListPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mAdapter = new DailySignListAdapter();
        getBinding().rvDaily.setLayoutManager(new LinearLayoutManager(this));
        {
            // Adds 24dp above every row except the first, which spaces the month groups apart.
            getBinding().rvDaily.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int dp = ConvertUtils.dp2px(24);
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.set(0, dp, 0, 0);
                    }
                }
            });
        }
        getBinding().rvDaily.setAdapter(mAdapter);

        // Banner pages are CalendarSign models, and each page image loads the sign's banner URL
        // with 16px rounded corners.
        getBinding().banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                CalendarSign calendarSign = (CalendarSign) model;
                GlideApp.with(getContext())
                        .load(calendarSign.getXBannerUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                        .into((ImageView) view);
            }
        });
        getBinding().banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateCurrentCalendarSign(position);
                checkPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().banner.setPageTransformer(Transformer.Scale);

        getBinding().ivBannerPrevious.setOnClickListener(v -> {
            // The arrow buttons move the pager one page and stop at the first and last page
            // instead of wrapping.
            int currentItem = getBinding().banner.getViewPager().getCurrentItem();
            if (currentItem != 0) {
                getBinding().banner.getViewPager().setCurrentItem(currentItem - 1);
            }
        });
        getBinding().ivBannerNext.setOnClickListener(v -> {
            int currentItem = getBinding().banner.getViewPager().getCurrentItem();
            int count = getBinding().banner.getViewPager().getAdapter().getCount();
            if (currentItem != count - 1) {
                getBinding().banner.getViewPager().setCurrentItem(currentItem + 1);
            }
        });
        getBinding().ivSignShare.setOnClickListener(v -> {
            // Shares the current sign's image URL rather than a local file.
            if (mCurrCalendarSign == null) return;
            ShareHelper.builder()
                    .init(getContext())
                    .setText("每日签到")
                    .setTitle("每日签到")
                    .setImageUrl(mCurrCalendarSign.getImage())
                    .build()
                    .share();
        });
        // Closing only hides the overlay; the banner data stays until the next item tap replaces
        // it.
        getBinding().ivClose.setOnClickListener(v -> getBinding().rlBanner.setVisibility(View.GONE));
        getBinding().ivSignDownload.setOnClickListener(v -> {
            // Shows an explanation banner on the top activity while the storage permission request
            // is pending, and hides it once the user answers, whether the permission was granted
            // or not.
            WidgetStoragePermissionNotificationBinding notificationBinding =
                    WidgetStoragePermissionNotificationBinding.inflate(LayoutInflater.from(com.blankj.utilcode.util.ActivityUtils.getTopActivity()));
            notificationBinding.tvContent.setText("为了帮您实现图片保存功能。");
            ActivityUIUtils.attachAndFill(notificationBinding.getRoot());
            mDisposable = rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        notificationBinding.getRoot().setVisibility(View.GONE);
                        // If granted, the current image is downloaded and saved. If denied, a
                        // dialog appears whose confirm button opens the app's permission settings
                        // and whose cancel button only dismisses it.
                        if (granted) {
                            saveCurrentCalendarSign();
                            return;
                        }
                        ESAlertDialog alertDialog = ESAlertDialog.newInstance("提示", getContext().getString(R.string.permission_write_external_storage), getContext().getResources().getString(R.string.go_setting), getContext().getResources().getString(R.string.cancel));
                        alertDialog.setMessageGravity(Gravity.START);
                        alertDialog.setCancelListener(v1 -> alertDialog.dismiss());
                        alertDialog.setConfirmListener(v1 -> {
                            alertDialog.dismiss();
                            ActivityUIUtils.launchPermissionSetting();
                        });
                        alertDialog.show(getSupportFragmentManager(), "dialog");
                    });
        });

        // Each load-more request continues from the count already received, using the same page
        // size of 10 as loadData.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getDailySignList(mOffset, 10);
            }
        });
        mAdapter.setCalendarListener(new CalendarListener() {
            @Override
            public void onItemClick(CalendarSign item) {
                // Taps are ignored while the overlay is open, so the banner is not reset under the
                // user.
                if (getBinding().rlBanner.getVisibility() == View.VISIBLE) return;
                // The banner always holds every loaded sign, not only the tapped month, and the
                // tapped item is located by id in that flat list.
                getBinding().banner.setBannerData(mAllList);
                int position = getPosition(mAllList, item);
                getBinding().banner.setBannerCurrentItem(position);
                // Sets the current sign and arrow state for the opened page. If the id was not
                // found, position is -1 and the current sign is left unchanged.
                updateCurrentCalendarSign(position);
                checkPosition(position);
                getBinding().rlBanner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void loadData() {
        // The first page starts at offset 0 and asks for 10 items.
        mPresenter.getDailySignList(mOffset, 10);
    }

    /**
     * Dims the previous arrow on the first page and the next arrow on the last page, judged by the
     * banner's real item count. With a single sign, both arrows are dimmed at once.
     */
    private void checkPosition(int position) {
        if (position == 0) {
            getBinding().ivBannerPrevious.setAlpha(0.3f);
        } else {
            getBinding().ivBannerPrevious.setAlpha(1f);
        }
        if (position == getBinding().banner.getRealCount() - 1) {
            getBinding().ivBannerNext.setAlpha(0.3f);
        } else {
            getBinding().ivBannerNext.setAlpha(1f);
        }
    }

    @Override
    public void showDailySignList(List<CalendarSign> list, int total) {
        // An empty first response shows the empty view and leaves the offset at 0.
        if (mAllList.size() == 0 && (list == null || list.size() == 0)) {
            mAdapter.setEmptyView(R.layout.view_empty_visible);
            return;
        }
        // The offset advances by the number of items actually received, so a short page still
        // keeps later requests aligned.
        mOffset = mOffset + list.size();
        mAllList.addAll(list);
        // Grouping is redone over the whole list, not just the new page, so a month split across
        // two pages ends up in one group.
        mMap.clear();

        for (CalendarSign calendarSign : mAllList) {
            // Signs whose date does not parse all share the same fallback key and land in one
            // group.
            String key = convertMonth(calendarSign.getShowTime());
            List<CalendarSign> calendarSigns = mMap.get(key);
            if (calendarSigns != null) {
                calendarSigns.add(calendarSign);
            } else {
                calendarSigns = new ArrayList<>();
                calendarSigns.add(calendarSign);
                mMap.put(key, calendarSigns);
            }
        }

        // Builds one adapter entity per month in map order. setList replaces the whole outer list,
        // so every group is rebound after each page.
        List<CalendarSignAdapterEntity> entityList = new ArrayList<>();
        for (Map.Entry<String, List<CalendarSign>> me : mMap.entrySet()) {
            CalendarSignAdapterEntity adapterEntity = new CalendarSignAdapterEntity();
            adapterEntity.setDateTitle(me.getKey());
            adapterEntity.setList(me.getValue());
            entityList.add(adapterEntity);
        }

        mAdapter.setList(entityList);

        // For example, with a total of 25 and pages of 10 the offset goes 10, 20, 30; at 30 >= 25
        // loading ends, and before that the module is re-armed for another page.
        if (mOffset >= total) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void updateCurrentCalendarSign(int position) {
        // Ignores the -1 returned by getPosition and any index past the end of the list.
        if (position >= 0 && position < mAllList.size()) {
            mCurrCalendarSign = mAllList.get(position);
        }
    }

    private void saveCurrentCalendarSign() {
        if (mCurrCalendarSign == null) return;
        // Loads the full image as a bitmap through Glide and writes it to the gallery. A failed
        // load shows the same failure toast as a failed write.
        GlideApp.with(this)
                .asBitmap()
                .load(mCurrCalendarSign.getImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        boolean result = saveBitmapToGallery(resource);
                        if (result) {
                            ToastUtils.showLong("保存成功，请前往相册查看");
                        } else {
                            ToastUtils.showLong("保存失败，请尝试手机截图");
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.showLong("保存失败，请尝试手机截图");
                    }
                });
    }

    /**
     * Searches linearly by id and returns the first matching index, or -1 when nothing matches.
     */
    public int getPosition(List<CalendarSign> calendarSigns, CalendarSign item) {
        int result = -1;
        for (int i = 0; i < calendarSigns.size(); i++) {
            if (calendarSigns.get(i).getId() == item.getId()) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Reduces a yyyy-MM-dd string to yyyy-MM for use as the month key. On a parse failure it
     * prints the stack trace and returns the unchanged initial value.
     */
    private String convertMonth(String input) {
        //定义一个方法，用于将2023-04-02类型的日期转换为2023-04
        // 将输入的日期字符串转换为Date类型
        String output = "";
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = inputFormat.parse(input);
            // 使用SimpleDateFormat将Date类型转换为2023-04格式的字符串
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM");
            output = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }


    private boolean screenShot(View view) {
        Bitmap bitmap = ImageUtils.view2Bitmap(view);
        return saveBitmapToGallery(bitmap);
    }


    /**
     * Inserts a MediaStore image row and streams the bitmap into it as a JPEG at quality 100.
     * Returns false if the insert yields no URI or if any write step throws.
     */
    private boolean saveBitmapToGallery(Bitmap bitmap) {
        // The current time names the file and fills the added and modified columns, which
        // MediaStore keeps in seconds; for example, 12345678 ms becomes 12345.
        long time = System.currentTimeMillis();

        String relativePath = Environment.DIRECTORY_DCIM + "/Camera";

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, time + "");
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, time / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        // On Android 10 and later, the image goes to DCIM/Camera and is marked pending, so other
        // apps do not see a partly written file until the update below clears the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath);
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, true);
        }

        Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            if (uri == null) {
                return false;
            }
            try (OutputStream outputStream = getContext().getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, false);
            }
            values.clear();
            // Clears the pending flag and the expiry time on the saved row, which publishes the
            // image on Android 10 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
                getContext().getContentResolver().update(uri, values, null, null);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Represents one month group for the outer list: the month title and that month's signs, in
     * load order.
     */
    public static class CalendarSignAdapterEntity {
        private String dateTitle;
        private List<CalendarSign> list;

        public String getDateTitle() {
            return dateTitle;
        }

        public void setDateTitle(String dateTitle) {
            this.dateTitle = dateTitle;
        }

        public List<CalendarSign> getList() {
            return list;
        }

        public void setList(List<CalendarSign> list) {
            this.list = list;
        }
    }

    /**
     * The month grid adapter calls this when a sign cell is tapped.
     */
    public interface CalendarListener {
        void onItemClick(CalendarSign item);
    }
}
