/*
 * onCreate sets up the shared layout and registers for EventBus; onDestroy unregisters. A subclass
 * calls showQuestions once its data arrives. That fills mQuestions, whose order is the single
 * index used by the pager pages, by getCardAnswers and by the card's grid. The card is built on
 * each open from getCardAnswers plus whatever onBuildCard adds, and a tap on a cell moves the
 * pager there.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionType;
import com.weldemex.zhixiang.core.databinding.TestpaperCardLayoutBinding;
import com.weldemex.zhixiang.core.module.study.tasks.testpaper.service.ITestpaperService;
import com.weldemex.zhixiang.core.module.study.tasks.testpaper.service.TestpaperServiceImpl;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.adapter.QuestionAdapter;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.adapter.TestpaperCardAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A test paper's questions, one page each in the paper's type order, with the previous / next
 * buttons of the question widgets (events 19 and 20) and an answer card that jumps to a question.
 */
public abstract class TestpaperBaseActivity extends AppCompatActivity {

    /**
     * Shared with subclasses, which make the load and submit requests through it.
     */
    protected final ITestpaperService mTestpaperService = new TestpaperServiceImpl();
    /**
     * The flattened question list. A position in it is both the page index and the card cell
     * index.
     */
    protected final List<QuestionItem> mQuestions = new ArrayList<>();
    protected ViewPager mViewPager;
    protected TextView mTitle;
    protected View mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpaper);
        mViewPager = findViewById(R.id.testpaper_pager);
        mTitle = findViewById(R.id.tv_title);
        mLoading = findViewById(R.id.progress_bar);
        TextView card = findViewById(R.id.tv_testpaper_answer_card);
        card.setText(R.string.hw_answer_card);
        card.setOnClickListener(v -> showAnswerCard());
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        // Registered here so the message handlers of this class, and of subclass overrides,
        // receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<QuestionItem> getAllQuestions() {
        return mQuestions;
    }

    protected void showQuestions(Map<QuestionType, List<QuestionItem>> items) {
        mLoading.setVisibility(View.GONE);
        // Cleared first so that a repeated call replaces the questions instead of appending to
        // them.
        mQuestions.clear();
        if (items != null) {
            // The page order is the iteration order of the map's values, so it depends on the kind
            // of map passed in.
            for (List<QuestionItem> questions : items.values()) {
                mQuestions.addAll(questions);
            }
        }
        // A new adapter each time, built over the list just filled.
        mViewPager.setAdapter(new QuestionAdapter(this, mQuestions));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent messageEvent) {
        // Event 19 goes one page back and event 20 one page forward. ViewPager clamps an index
        // below 0 or past the end to the nearest page.
        if (messageEvent.getType() == 19) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        } else if (messageEvent.getType() == 20) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }

    /**
     * The answers to show on the card, one list a question (empty when unanswered).
     */
    protected abstract List<List<String>> getCardAnswers();

    /**
     * Lets a subclass add its own button to the card (e.g. hand the paper in).
     */
    protected void onBuildCard(AlertDialog.Builder builder) {
    }

    /**
     * getCardAnswers is called on each opening, so the card always shows the current answers.
     */
    protected void showAnswerCard() {
        TestpaperCardLayoutBinding binding = TestpaperCardLayoutBinding.inflate(getLayoutInflater());
        binding.testpaperCardLabel.setText(R.string.hw_answer_card);
        binding.testpaperCardGridview.setNumColumns(6);
        binding.testpaperCardGridview.setAdapter(new TestpaperCardAdapter(this, mQuestions, getCardAnswers(), R.layout.testpaper_card_item));
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(binding.getRoot());
        onBuildCard(builder);
        // The item listener is set after show() because it needs the dialog instance in order to
        // dismiss it.
        AlertDialog dialog = builder.show();
        binding.testpaperCardGridview.setOnItemClickListener((parent, view, position, id) -> {
            // Grid position and pager position match because both come from mQuestions.
            mViewPager.setCurrentItem(position);
            dialog.dismiss();
        });
    }
}
