// Stand-in for com.youzan.androidsdk.InitConfig, the shop SDK's start-up settings (the shop SDK is
// a host not rebuilt here): the shop's client id and key, its web view adapter and callback.
package com.youzan.androidsdk;

import com.youzan.androidsdkx5.YouZanSDKX5Adapter;

public class InitConfig {
    final String clientId;
    final String appkey;
    final YouZanSDKX5Adapter adapter;
    final InitCallBack initCallBack;
    final boolean advanceHideX5Loading;

    private InitConfig(Builder builder) {
        clientId = builder.clientId;
        appkey = builder.appkey;
        adapter = builder.adapter;
        initCallBack = builder.initCallBack;
        advanceHideX5Loading = builder.advanceHideX5Loading;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String clientId;
        private String appkey;
        private YouZanSDKX5Adapter adapter;
        private InitCallBack initCallBack;
        private boolean advanceHideX5Loading;

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder appkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Builder adapter(YouZanSDKX5Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder initCallBack(InitCallBack initCallBack) {
            this.initCallBack = initCallBack;
            return this;
        }

        public Builder advanceHideX5Loading(boolean advanceHideX5Loading) {
            this.advanceHideX5Loading = advanceHideX5Loading;
            return this;
        }

        public InitConfig build() {
            return new InitConfig(this);
        }
    }
}
