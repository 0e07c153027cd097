// Stand-in for com.stx.xhb.androidx.entity.SimpleBannerInfo (XBanner): a banner item that gives its image.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
