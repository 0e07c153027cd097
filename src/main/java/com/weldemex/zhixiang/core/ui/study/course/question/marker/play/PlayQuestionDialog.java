/*
 * Shows a question marker's questions one page at a time in a pager that cannot be swiped, inside
 * a dialog that fills half the screen, and drives a single button through three states.
 * setQuestionMarker must be called before the dialog reaches onActivityCreated, because
 * initItemCardPager builds the adapter from it. A CONFIRM click hands the current item's response
 * to the listener. The listener later calls setQuestionMarkerReport, which marks the result on the
 * current page and switches the button to NEXT or CONTINUE. NEXT moves the pager, and
 * onPageSelected resets the button to CONFIRM; CONTINUE asks the listener to dismiss.
 */
package com.weldemex.zhixiang.core.ui.study.course.question.marker.play;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.MarkerItemResponse;
import com.weldemex.zhixiang.core.bean.study.task.QuestionMarker;

import java.util.List;

public class PlayQuestionDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    private AppCompatButton    mBtnConfirmQuestion;
    private QuestionViewPager  mItemCardPager;
    private ItemReport         mQuestionMarkerReport;
    private QuestionMarker     mQuestionMarker;
    private PlayQuestionListener mPlayQuestionListener;
    private CourseTaskBean     mCourseTask;
    /**
     * Index of the page on screen, kept in step by onPageSelected; it starts at 0, the first
     * question.
     */
    private int                mCurrentPosition;
    private QuestionMarkerPagerAdapter mQuestionMarkerPagerAdapter;
    /**
     * The first page starts out waiting for an answer, so the state begins as CONFIRM.
     */
    private ConfirmButtonStatus        mConfirmButtonStatus = ConfirmButtonStatus.CONFIRM;

    public static PlayQuestionDialog newInstance() {
        Bundle bundle = new Bundle();
        PlayQuestionDialog fragment = new PlayQuestionDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Outside touches are ignored here and the back key is swallowed in onKey, so the dialog
        // closes only when the listener dismisses it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
        return inflater.inflate(R.layout.dialog_play_question, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBtnConfirmQuestion = view.findViewById(R.id.btn_confirm_question);
        mItemCardPager = view.findViewById(R.id.item_card_pager);
        // 确定按钮的处理
        mBtnConfirmQuestion.setOnClickListener(getConfirmBtnClickListener());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 初始化试题的数据
        initItemCardPager();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 横竖切换
        changeLayout();
    }

    private void initItemCardPager() {
        // 获取所有的试题
        List<Item> items = mQuestionMarker.getItemsByExcludeIsResponseItem();
        // 创建试题的适配器
        mQuestionMarkerPagerAdapter = new QuestionMarkerPagerAdapter(getContext(), getChildFragmentManager(), items);
        // 设置试题的适配器
        mItemCardPager.setAdapter(mQuestionMarkerPagerAdapter);
        // A limit of one less than the item count keeps every question page alive: with 3 items
        // the limit is 2, so pages 0 to 2 stay created.
        mItemCardPager.setOffscreenPageLimit(items.size() - 1);
        // 禁止手动切换试题
        mItemCardPager.setOnTouchListener((v, event) -> true);
        mItemCardPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each newly shown question needs a fresh answer, so the button goes back to
                // CONFIRM.
                mCurrentPosition = position;
                // 改变按钮名称
                changeConfirmStatus(ConfirmButtonStatus.CONFIRM);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public PlayQuestionDialog setPlayQuestionListener(PlayQuestionListener questionListener) {
        mPlayQuestionListener = questionListener;
        return this;
    }

    public PlayQuestionDialog setQuestionMarker(QuestionMarker questionMarker) {
        mQuestionMarker = questionMarker;
        return this;
    }

    public PlayQuestionDialog setCourseTask(CourseTaskBean courseTask) {
        mCourseTask = courseTask;
        return this;
    }
    /**
     * Needs setQuestionMarker to have been called and the pager adapter to exist, since the marker
     * and adapter are used at once; the marker keeps the report for later submission.
     */
    public PlayQuestionDialog setQuestionMarkerReport(ItemReport questionMarkerReport) {
        mQuestionMarkerReport = questionMarkerReport;
        // 提交结果的时候需要
        mQuestionMarker.setQuestionItemReport(questionMarkerReport);
        // 显示试题解析结果
        showQuestionMarkerReport();
        return this;
    }
    /**
     * Chooses the next button state from the current position. With 3 pages, position 1 gives 3 >
     * 2, so NEXT; position 2 gives 3 == 3, so CONTINUE, the last question.
     */
    public void showQuestionMarkerReport() {
        // 判断当前是否为最后一道试题
        if (mQuestionMarkerPagerAdapter.getCount() > mCurrentPosition + 1) {
            // 改变按钮状态
            changeConfirmStatus(ConfirmButtonStatus.NEXT);
        } else if (mQuestionMarkerPagerAdapter.getCount() == mCurrentPosition + 1) {
            // 改变按钮状态
            changeConfirmStatus(ConfirmButtonStatus.CONTINUE);
        }
        // Attaches the report to the current item and makes the adapter rebuild its pages, so the
        // result becomes visible.
        mQuestionMarkerPagerAdapter.setItemReportData(mCurrentPosition, mQuestionMarkerReport);
    }
    private View.OnClickListener getConfirmBtnClickListener() {
        // Clicks do nothing while no listener is set; each state hands off to a different action.
        return (view) -> {
            if (mPlayQuestionListener != null) {
                if (mConfirmButtonStatus.equals(ConfirmButtonStatus.CONFIRM)) {
                    // The item on the current page is mapped through the marker to the response
                    // item that the listener submits.
                    Item currentItem = mQuestionMarkerPagerAdapter.getCurrentItem(mCurrentPosition);
                    MarkerItemResponse markerItemResponse = mQuestionMarker.getResponseItemByItem(currentItem);
                    mPlayQuestionListener.confirmQuestionAnswer(this, mCourseTask, markerItemResponse);
                }
                if (mConfirmButtonStatus.equals(ConfirmButtonStatus.NEXT)) {
                    // 切换到下题
                    mItemCardPager.setCurrentItem(mCurrentPosition + 1);
                }
                if (mConfirmButtonStatus.equals(ConfirmButtonStatus.CONTINUE)) {
                    mPlayQuestionListener.dismissDialog(this, mCourseTask);
                }
            }
        };
    }

    /**
     * Records the state that the click handler branches on and swaps the button label to match.
     */
    private void changeConfirmStatus(ConfirmButtonStatus status) {
        mConfirmButtonStatus = status;
        if (status.equals(ConfirmButtonStatus.CONFIRM)) {
            mBtnConfirmQuestion.setText(getResources().getString(R.string.label_question_marker_confirm_answer));
        }
        if (status.equals(ConfirmButtonStatus.NEXT)) {
            mBtnConfirmQuestion.setText(getResources().getString(R.string.label_question_marker_next));
        }
        if (status.equals(ConfirmButtonStatus.CONTINUE)) {
            mBtnConfirmQuestion.setText(getResources().getString(R.string.label_question_marker_continue_learning));
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The first back press is reported as handled, so back does not close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }

    public interface PlayQuestionListener {
        void confirmQuestionAnswer(PlayQuestionDialog playQuestionDialog, CourseTaskBean courseTaskBean, MarkerItemResponse responseItemByItem);
        void dismissDialog(PlayQuestionDialog playQuestionDialog, CourseTaskBean courseTaskBean);
    }
    /**
     * Sizes the dialog window from the display size. A landscape 1920x1080 display gives a
     * full-height window 960 wide, placed on the right. A portrait 1080x1920 display gives a
     * full-width window 960 tall, placed at the bottom.
     */
    public void changeLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        int height = point.y;
        if (width > height) {
            // 横向：右侧半屏
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.width = width / 2;
            wlp.gravity = Gravity.RIGHT;
        } else {
            // 竖向：底部半屏
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = height / 2;
            wlp.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    /**
     * Button states in the order a question goes through: answer, move on, or leave after the last
     * one.
     */
    public enum ConfirmButtonStatus {

        /**
         * 确定
         */
        CONFIRM,

        /**
         * 下一题
         */
        NEXT,

        /**
         * 继续学习
         */
        CONTINUE
    }
}
