/*
 * Renders image-and-title menu entries with BaseQuickAdapter. convert loads each entry's image
 * through a RequestManager created once from the constructor's context, then sets the entry's
 * title. While the image loads, or if it fails, a fallback drawable chosen from the entry's link
 * type is shown.
 */
package com.weldemex.zhixiang.core.ui.app.find.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;

public class DiscoverFeatureMenuItemAdapter extends BaseQuickAdapter<DiscoverItemRes.ImageTextMenuBean, BaseViewHolder> {

    private RequestManager requestManager;
    private int screenW = ScreenUtils.getScreenWidth();
    /**
     * Sizes scale with screen width against a 375 base using integer division: on a 1080-pixel
     * screen, 1080 * 32 / 375 gives 92 and 1080 * 40 / 375 gives 115. The width is read once, when
     * the adapter is constructed.
     */
    private int smallImgSize =  screenW * 32 / 375;
    private int largeImgSize =  screenW * 40 / 375;

    public DiscoverFeatureMenuItemAdapter(Context context) {
        super(R.layout.item_discover_feature_menu_item);
        requestManager = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverItemRes.ImageTextMenuBean item) {
        ImageView ivContent = helper.getView(R.id.ivContent);
        setImageContent(item, ivContent);
        helper.setText(R.id.tvContent, item.title);
    }

    private void setImageContent(DiscoverItemRes.ImageTextMenuBean item, ImageView ivContent) {
        // getDefaultImage runs twice, so the placeholder and the error image each get their own
        // drawable instance.
        requestManager.load(item.getImgUrl())
                .apply(new RequestOptions()
                        .placeholder(getDefaultImage(item.getLinkType()))
                        .error(getDefaultImage(item.getLinkType())))
                .into(ivContent);
    }

    private void setImageSize(ImageView ivContent) {
        ViewGroup.LayoutParams layoutParams = ivContent.getLayoutParams();
        if (getItemCount() < 5) {
            layoutParams.width = largeImgSize;
            layoutParams.height = largeImgSize;
        } else {
            layoutParams.width = smallImgSize;
            layoutParams.height = smallImgSize;
        }
        ivContent.setLayoutParams(layoutParams);
    }

    /**
     * Open course, course and classroom link types get their own icons. Any other type, including
     * null, gets a solid ColorDrawable parsed from the "#999999" string.
     */
    private Drawable getDefaultImage(DiscoverItemRes.LinkBean.Type type) {
        if (type == DiscoverItemRes.LinkBean.Type.openCourse) {
            return ResourceUtils.getDrawable(R.drawable.ic_open_course);
        } else if (type == DiscoverItemRes.LinkBean.Type.course) {
            return ResourceUtils.getDrawable(R.drawable.ic_hot_course);
        } else if (type == DiscoverItemRes.LinkBean.Type.classroom) {
            return ResourceUtils.getDrawable(R.drawable.ic_hot_classroom);
        }
        return new ColorDrawable(ColorUtils.string2Int("#999999"));
    }
}
