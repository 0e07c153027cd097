// Stand-in for com.youzan.androidsdk.YouzanToken, the shop SDK's login token (host not rebuilt here).
package com.youzan.androidsdk;

public class YouzanToken {
}
