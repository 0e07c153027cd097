/*
 * Exposes the nine required views of the activity_download_manager layout as final fields of one
 * binding object, among them a tab strip, a ViewPager, a check box, and device-info text and
 * progress views. Inflation and binding are split: the inflate methods create the view tree and
 * optionally attach it, and bind resolves every field from an existing tree. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find,
 * so a returned binding never holds a null field.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.commonlib.extensions.PagerSlidingTabStrip;
import com.weldemex.zhixiang.core.R;

public final class ActivityDownloadManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is typed as AppCompatCheckBox, so the view found under R.id.checkbox must be that
   * class or a subclass. The generic lookup result is assigned without a check, and a view of
   * another type fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView downloadDeviceInfo;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final LinearLayout llDownloadDeviceInfo;

  @NonNull
  public final ProgressBar pbDownloadDeviceInfo;

  @NonNull
  public final RelativeLayout rlInsideTab;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final PagerSlidingTabStrip tabDownload;

  @NonNull
  public final ViewPager viewpagerDownload;

  private ActivityDownloadManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView downloadDeviceInfo,
      @NonNull FrameLayout flToolbar, @NonNull LinearLayout llDownloadDeviceInfo,
      @NonNull ProgressBar pbDownloadDeviceInfo, @NonNull RelativeLayout rlInsideTab,
      @NonNull RelativeLayout rlTab, @NonNull PagerSlidingTabStrip tabDownload,
      @NonNull ViewPager viewpagerDownload) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.downloadDeviceInfo = downloadDeviceInfo;
    this.flToolbar = flToolbar;
    this.llDownloadDeviceInfo = llDownloadDeviceInfo;
    this.pbDownloadDeviceInfo = pbDownloadDeviceInfo;
    this.rlInsideTab = rlInsideTab;
    this.rlTab = rlTab;
    this.tabDownload = tabDownload;
    this.viewpagerDownload = viewpagerDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent may be null and only shapes the root's layout
    // parameters. With attachToParent true, the root is added afterwards, so a non-null parent is
    // required.
    View root = inflater.inflate(R.layout.activity_download_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block turns every failed check into one shared exit. Because id is assigned
    // just before each search, a missing tab_download leaves id equal to R.id.tab_download after
    // the seven earlier views were found, and viewpager_download is not searched at all.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.download_device_info;
      TextView downloadDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (downloadDeviceInfo == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ll_download_device_info;
      LinearLayout llDownloadDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadDeviceInfo == null) {
        break missingId;
      }

      id = R.id.pb_download_device_info;
      ProgressBar pbDownloadDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadDeviceInfo == null) {
        break missingId;
      }

      id = R.id.rl_inside_tab;
      RelativeLayout rlInsideTab = ViewBindings.findChildViewById(rootView, id);
      if (rlInsideTab == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tab_download;
      PagerSlidingTabStrip tabDownload = ViewBindings.findChildViewById(rootView, id);
      if (tabDownload == null) {
        break missingId;
      }

      id = R.id.viewpager_download;
      ViewPager viewpagerDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDownload == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityDownloadManagerBinding((RelativeLayout) rootView, checkbox,
          downloadDeviceInfo, flToolbar, llDownloadDeviceInfo, pbDownloadDeviceInfo, rlInsideTab,
          rlTab, tabDownload, viewpagerDownload);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // as the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
