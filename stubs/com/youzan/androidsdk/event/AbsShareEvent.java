// Stand-in for com.youzan.androidsdk.event.AbsShareEvent: the shop page shares a goods item.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent {
    public abstract void call(Context context, GoodsShareModel model);
}
