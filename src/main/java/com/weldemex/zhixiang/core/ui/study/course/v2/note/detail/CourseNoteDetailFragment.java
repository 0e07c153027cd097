/*
 * Shows one course note: the author, title, time, like count and the HTML content in a WebView,
 * loaded by course id and note id from the arguments. A praise tap sends a like or unlike request
 * chosen by the local isLike flag. After the server reports success, the flag and count are
 * flipped locally and a type-67 MessageEvent is posted so the note list reloads. isLoading blocks
 * a second tap while a request is in flight, and taps do nothing until the note has loaded.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.note.detail;

import android.os.Bundle;
import android.view.View;

import com.weldemex.zhixiang.commonlib.utils.FileIOUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.app.http.ResultRes;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.note.Note;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.FragmentCourseNoteDetailBinding;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.IFragmentEvent;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class CourseNoteDetailFragment extends BaseFragment<FragmentCourseNoteDetailBinding, IBasePresenter> implements IFragmentEvent {


    private ICourseService mCourseService;

    private int mCourseId;

    private int mNoteId;

    /**
     * Set from the loaded note and then flipped after each successful like or unlike, and it
     * decides which of the two requests the next tap sends.
     */
    private boolean isLike;

    /**
     * Null until loadData succeeds, and while it is null praise taps are ignored and setPraiseView
     * must not run.
     */
    private Note mNote;

    /**
     * Set true in onStart and false in onFinish of the like request, so repeated taps cannot send
     * overlapping requests.
     */
    private boolean isLoading;


    public CourseNoteDetailFragment() {
        mCourseService = new CourseServiceImpl();
    }

    public static CourseNoteDetailFragment newInstance() {
        return new CourseNoteDetailFragment();
    }

    /**
     * The keys must match the ones read in initArgumentsData.
     */
    public static Bundle createArguments(int courseId, int noteId) {
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        bundle.putInt("noteId", noteId);
        return bundle;
    }

    @Override
    public int getLastItemId() {
        return mNoteId;
    }


    @Override
    protected void initArgumentsData() {
        mCourseId = getInt("courseId");
        mNoteId = getInt("noteId");
    }


    @Override
    protected void initView(View view) {
        initStatusLayoutManager(getBinding().clContent);
        getBinding().ivBack.setOnClickListener(v -> {
            postDelayed(() -> closeFragment(), 100);
        });
        // consume touches so they don't reach the views underneath
        getBinding().getRoot().setOnTouchListener((v, event) -> true);

        getBinding().tvPraise.setOnClickListener(v -> {
            if(mNote == null || isLoading){
                return;
            }
            getLikeObservable()
                    .subscribe(new SimpleSubscriber<ResultRes>(mSubscriptions, true) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            isLoading = true;
                        }

                        @Override
                        public void onFinish() {
                            isLoading = false;
                        }

                        @Override
                        public void onSuccess(ResultRes resultRes) {
                            // The local state changes only when the server reports success, so a
                            // failed request leaves the count and icon as they were.
                            if (resultRes.success && mNote != null) {
                                togglePraiseView();
                            }
                        }
                    });
        });
    }

    private void togglePraiseView() {
        // For example, with likeNum 5 and isLike false, a successful like sets isLike to true and
        // likeNum to 6, and a later unlike brings it back to 5.
        if (isLike) {
            isLike = false;
            mNote.setLikeNum(mNote.getLikeNum() - 1);
        } else {
            isLike = true;
            mNote.setLikeNum(mNote.getLikeNum() + 1);
        }
        setPraiseView();
        // Type 67 is the event CourseNoteFragment handles by reloading its list.
        EventBus.getDefault().post(new MessageEvent(67));
    }

    private Observable<ResultRes> getLikeObservable() {
        // When the note is already liked the tap sends unlike, otherwise it sends like.
        if (isLike) {
            return mCourseService.unLikeNote(mCourseId, mNoteId);
        } else {
            return mCourseService.likeNote(mCourseId, mNoteId);
        }
    }


    @Override
    public void loadData() {
        mCourseService.getCourseNoteDetail(mCourseId, mNoteId)
                .subscribe(new SimpleSubscriber<Note>(mSubscriptions, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingStatusView();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        showErrorStatusView();
                    }

                    @Override
                    public void onSuccess(Note note) {
                        showSuccessStatusView();
                        setData(note);
                    }
                });
    }

    private void setData(Note note) {
        mNote = note;
        // The local like flag starts from the server's value and then changes only through
        // togglePraiseView.
        isLike = note.isLike();
        User user = note.getUser();
        GlideApp.with(this).load(user.getAvatar()).into(getBinding().ivHead);
        getBinding().tvName.setText(user.nickname);
        getBinding().tvNoteTitle.setText(note.getTitle());
        getBinding().tvTime.setText(note.getShowTime());
        setPraiseView();
        // The app host is the base URL, so relative links in the note resolve against it.
        getBinding().webView.loadDataWithBaseURL(
                WeldemexApp.app.host, getWrapContent(note.getContent()), "text/html", "utf-8", null);
    }

    private void setPraiseView() {
        getBinding().tvPraise.setText("" + mNote.getLikeNum());
        getBinding().tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(isLike ? R.drawable.ic_praise : R.drawable.ic_un_praise, 0, 0, 0);
    }

    private String getWrapContent(String content) {
        try {
            InputStream input = getContext().getAssets().open("template.html");
            // The asset template.html is read and every "%content%" in it is replaced with the
            // note's HTML. If the asset cannot be read, the raw content is returned instead.
            content = FileIOUtils.readFile(input).replace("%content%", content);
        } catch (IOException e) {
            // template unavailable: keep the raw content
        }
        return content;
    }
}
