// Stand-in for com.youzan.androidsdkx5.YouZanSDKX5Adapter, which joins the shop SDK to the X5 web
// view (the shop SDK is a host not rebuilt here); it carries nothing.
package com.youzan.androidsdkx5;

public class YouZanSDKX5Adapter {
}
