/*
 * Navigates from the page to a classroom, but opens the goods screen instead when the message
 * carries usable goods and specs ids.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.bean.app.webview.html5.JsClassroom;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsMessage;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

public class JsLinkClassroom extends JsAction<JsMessage<JsClassroom>> {
    public static final String ACTION = "kuozhi_classroom";

    @Override
    protected void handleAction(AppCompatActivity activity, JsMessage<JsClassroom> entry) {
        // Both ids must be positive, so goodsId 5 with specsId 0 falls through to the classroom
        // screen; the return keeps the goods case from also opening the classroom.
        if (entry.getData().getGoodsId() > 0 && entry.getData().getSpecsId() > 0) {
            GoodsActivity.launch(activity,
                    entry.getData().getGoodsId(), entry.getData().getSpecsId());
            return;
        }
        ClassroomActivity.launch(activity, entry.getData().classroomId);
    }
}
