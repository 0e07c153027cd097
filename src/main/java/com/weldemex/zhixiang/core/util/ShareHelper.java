/*
 * Builds one ACTION_SEND plain-text intent from the builder's title, text and link. It then either
 * aims the intent at the single app picked by a share type name or wraps it in the system chooser.
 * The builder is read each time share runs rather than when build is called, so values set on the
 * same builder after build still take effect.
 */
package com.weldemex.zhixiang.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * Shares a title, text and link through the system share sheet.
 */
public class ShareHelper {

    private final Builder mBuilder;

    private ShareHelper(Builder builder) {
        mBuilder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void share() {
        // With no type, packageOf returns null, so this overload always opens the chooser.
        share(null);
    }

    /**
     * type is the platform picked in ESShareView; when its app is installed the share goes
     * straight to it, otherwise the system share sheet opens.
     */
    public void share(String type) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(mBuilder.mText)) {
            text.append(mBuilder.mText);
        }
        // The page link wins, and the image link is used only when no page link is set. With text
        // "Hi", an empty url and image link "a.png", the body is "Hi\na.png". With no text it is
        // just "a.png", because the newline is added only after existing text.
        String link = TextUtils.isEmpty(mBuilder.mUrl) ? mBuilder.mImageUrl : mBuilder.mUrl;
        if (!TextUtils.isEmpty(link)) {
            text.append(text.length() > 0 ? "\n" : "").append(link);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, mBuilder.mTitle);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        String pkg = packageOf(type);
        // An unknown type, or a known type whose app is not installed, falls back to the chooser,
        // which is titled with the share title.
        if (pkg != null && AppUtils.isAppInstalled(pkg)) {
            intent.setPackage(pkg);
        } else {
            intent = Intent.createChooser(intent, mBuilder.mTitle);
        }
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(mBuilder.mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mBuilder.mContext.startActivity(intent);
    }

    private static String packageOf(String type) {
        if (type == null) {
            return null;
        }
        // Five type names map to three packages, with two pairs of names sharing one app each; any
        // other name returns null.
        switch (type) {
            case "Wechat":
            case "WechatMoments":
                return "com.tencent.mm";
            case "QQ":
            case "QZone":
                return "com.tencent.mobileqq";
            case "SinaWeibo":
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mText;
        private String mUrl;
        private String mImageUrl;

        public Builder init(Context context) {
            mContext = context;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setText(String text) {
            mText = text;
            return this;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }

        public ShareHelper build() {
            return new ShareHelper(this);
        }
    }
}
