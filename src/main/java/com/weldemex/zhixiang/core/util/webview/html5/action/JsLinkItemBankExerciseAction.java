/*
 * Opens the item bank exercise screen in "learn" mode for the exercise the page names.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.bean.app.webview.html5.JsItemBankExercise;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsMessage;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseActivity;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

public class JsLinkItemBankExerciseAction extends JsAction<JsMessage<JsItemBankExercise>> {
    public static final String ACTION = "kuozhi_itembank";

    @Override
    protected void handleAction(AppCompatActivity activity, JsMessage<JsItemBankExercise> entry) {
        // exerciseId arrives as a string and must hold a decimal integer, so "42" opens exercise
        // 42 and a non-numeric value throws NumberFormatException.
        ItemBankExerciseActivity.launch(activity, Integer.parseInt(entry.getData().exerciseId), "learn");
    }
}
