/*
 * Holds one scanned learning URL and turns it into a resource id, while each subclass names its
 * URL type and defines what execute does with that id. getTargetId picks a regex by the type the
 * subclass returns, so those constants must be the QrcodeScanFactory keys. Subclasses that make
 * network calls register this object as a lifecycle observer and pass mSubscriptions to their
 * subscribers, so when the activity is destroyed onDestroy unsubscribes each stored subscription.
 */
package com.weldemex.zhixiang.core.ui.app.qrcode.learn;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;

/**
 * 扫码学习--URL基类。
 */
public abstract class QrcodeBase implements LifecycleObserver {

    private static final String TASK_PATTERN = "course/[\\d]+";
    private static final String CLASSROOM_PATTERN = "classroom/[\\d]+";
    private static final String CLASSROOM_COURSE_PATTERN = "classroomId=[\\d]+";

    /**
     * Shared with the subclass subscribers; unSubscription walks this list but never clears it.
     */
    protected List<Subscription> mSubscriptions = new ArrayList<>();
    private String mQrcodeUrl;

    public QrcodeBase(String qrcodeUrl) {
        mQrcodeUrl = qrcodeUrl;
    }

    /**
     * 每个类型的URL对应的资源抽象。
     */
    public abstract String getTargetType();

    /**
     * 抽象每个URL的执行逻辑。
     */
    public abstract void execute(AppCompatActivity activity);

    /**
     * 获取指定URL的资源ID
     */
    public String getTargetId() {
        // Returns an empty string when the type's pattern is not found, and callers parse the
        // result as an int, so it must be digits. Examples: the task URL ".../course/12/task/34"
        // matches "course/12" and yields "12"; "...?classroomId=5" yields "5"; any other type
        // takes the last "/" segment, so ".../item_bank_exercise/7" yields "7".
        Matcher matcher;
        String targetId = "";
        switch (getTargetType()) {
            case QrcodeScanFactory.QrcodeScanLearnTypeKey.TASK:
                matcher = Pattern.compile(TASK_PATTERN).matcher(mQrcodeUrl);
                if (matcher.find()) {
                    targetId = matcher.group(0).split("/")[1];
                }
                break;
            case QrcodeScanFactory.QrcodeScanLearnTypeKey.CLASSROOM:
                matcher = Pattern.compile(CLASSROOM_PATTERN).matcher(mQrcodeUrl);
                if (matcher.find()) {
                    targetId = matcher.group(0).split("/")[1];
                }
                break;
            case QrcodeScanFactory.QrcodeScanLearnTypeKey.CLASSROOM_COURSE:
                matcher = Pattern.compile(CLASSROOM_COURSE_PATTERN).matcher(mQrcodeUrl);
                if (matcher.find()) {
                    targetId = matcher.group(0).split("=")[1];
                }
                break;
            default:
                String[] segments = mQrcodeUrl.split("/");
                targetId = segments[segments.length - 1];
                break;
        }
        return targetId;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unSubscription();
    }

    public void unSubscription() {
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
    }

}
