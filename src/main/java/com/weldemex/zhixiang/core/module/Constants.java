/*
 * Holds shared Glide request options for images: course and classroom images crop to fill their
 * view, VIP and QR code images fit inside it, and avatars crop to a circle and show a default
 * avatar while loading and on error.
 */
package com.weldemex.zhixiang.core.module;

import com.bumptech.glide.request.RequestOptions;
import com.weldemex.zhixiang.core.R;

public class Constants {

    public static final RequestOptions IMAGE_COURSE_OPTION    = new RequestOptions().centerCrop();
    public static final RequestOptions IMAGE_CLASSROOM_OPTION = new RequestOptions().centerCrop();
    public static final RequestOptions IMAGE_VIP_OPTION       = new RequestOptions().fitCenter();
    public static final RequestOptions IMAGE_QR_CODE_OPTION   = new RequestOptions().fitCenter();
    public static final RequestOptions IMAGE_AVATAR_OPTION    = new RequestOptions()
            .placeholder(R.drawable.icon_im_default_avatar)
            .error(R.drawable.icon_im_default_avatar)
            .circleCrop();
}
