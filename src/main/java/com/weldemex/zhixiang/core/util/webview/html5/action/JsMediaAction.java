/*
 * Serves as the base for page actions that return a picture. A caller passes a File to sendImage,
 * which scales the image to the width and height in mJsParam, encodes it as PNG Base64 and posts
 * it on RxBus as a JsPhotoEntity inside a HandleResult. handleAction only records the activity,
 * and sendImage reads both mActivity and mJsParam, so both must be set before it is called. A
 * loading dialog stays up until a result, an error or completion arrives.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.commonlib.utils.ImageUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsParam;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsPhotoEntity;
import com.weldemex.zhixiang.core.ui.widget.dialog.LoadDialog;
import com.weldemex.zhixiang.core.util.RxBus;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.webview.html5.HandleResult;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

import java.io.File;

import rx.Observable;

public abstract class JsMediaAction extends JsAction {
    protected AppCompatActivity mActivity;
    /**
     * This holds the target width and height that sendImage reads.
     */
    protected JsParam mJsParam;

    @Override
    protected void handleAction(AppCompatActivity activity, String jsonStr) {
        // The activity is only stored here; sendImage later uses it to create the loading dialog.
        mActivity = activity;
    }

    public void sendImage(File originalFile) {
        LoadDialog loadDialog = LoadDialog.create(mActivity);
        // The Observable body runs when subscribed, and RxUtils.switch2Main is applied before the
        // subscriber sees any result.
        wrapper(originalFile, mJsParam.getData().getWidth(), mJsParam.getData().getHeight())
                .compose(RxUtils.switch2Main())
                .subscribe(new BaseSubscriber<JsPhotoEntity>() {
                    @Override
                    public void onStart() {
                        // The dialog is shown without its text before any work starts.
                        loadDialog.setTextVisible(View.GONE);
                        loadDialog.show();
                    }

                    @Override
                    public void onNext(JsPhotoEntity jsPhotoEntity) {
                        RxBus.getInstance().post(new HandleResult(jsPhotoEntity));
                        // The dialog is dismissed on the first result as well as on error and
                        // completion.
                        loadDialog.dismiss();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        loadDialog.dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        loadDialog.dismiss();
                    }
                });
    }

    protected Observable<JsPhotoEntity> wrapper(File originalFile, int width, int height) {
        return Observable.create((Observable.OnSubscribe<JsPhotoEntity>) subscriber -> {
            //将文件转 Base64
            Bitmap srcBitmap = BitmapFactory.decodeFile(originalFile.getAbsolutePath());
            // The decoded bitmap is scaled to the width and height the page requested.
            Bitmap finalBitmap = ImageUtils.compressByScale(srcBitmap, width, height);
            String base64 = convertBase64(finalBitmap);
            JsPhotoEntity entity = new JsPhotoEntity();
            // Base64.DEFAULT breaks its output into lines, so the line breaks are stripped to hand
            // the page a single-line string.
            entity.setImage(base64.replaceAll("\r|\n*", ""));
            subscriber.onNext(entity);
        });
    }

    private String convertBase64(Bitmap finalBitmap) {
        // The image is always encoded as PNG, whatever the source file's format.
        byte[] bytes = ImageUtils.bitmap2Bytes(finalBitmap, Bitmap.CompressFormat.PNG);
        String base64 = Base64.encodeToString(bytes, 0, bytes.length, Base64.DEFAULT);
        Log.d("flag--", "convertBase64: " + base64);
        return base64;
    }

}
