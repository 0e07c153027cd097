/*
 * Exercises the goods detail screen against a school server logged in as a student. Each test
 * opens the screen through the private open helper, which waits for the launch to start an
 * activity on the caller and records the built controller so the teardown can stop it. Outcomes
 * are read from the screen's views, from the activity it starts next, or from the server's
 * membership records and order list. One test logs in as a teacher instead, for whom the launch
 * itself goes straight to the classroom.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.goods.mpQrCode.MpQrCodeActivity;
import com.weldemex.zhixiang.core.ui.study.review.CreateReviewActivity;
import com.weldemex.zhixiang.core.ui.study.review.ReviewActivity;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.ui.widget.recycler.esrecycler.ESPullAndLoadRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Goods page: a spec's price and VIP offer, favorite and not, join a free spec, buy a paid one, the
 * mini-program QR page, a member's classroom (entered from the page once joined); its reviews, published by a member.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsActivityTest {
    private StubServer mServer;
    private Activity mCaller;
    /**
     * Every goods page built by open, kept so the teardown can pause, stop and destroy each one.
     */
    private final List<ActivityController<GoodsActivity>> mPages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        mServer = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
        // A bare activity that launches every goods page; the intents it starts are read from its
        // shadow.
        mCaller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Left open, a page would reload on a later test's log in.
        for (ActivityController<GoodsActivity> page : mPages) {
            page.pause().stop().destroy();
        }
        mServer.stop();
    }

    @Test
    public void favoriteAPaidSpecThenPickTheFreeOneAndJoin() throws Exception {
        GoodsActivity page = open(1, 12);
        // The title fills in only after the goods load, so its text is the sign that the page is
        // ready.
        await(() -> page.getBinding().tvTitle.getText().length() > 0);
        assertEquals("焊接工艺基础", page.getBinding().tvTitle.getText().toString());
        assertEquals("100.00 元购买", page.getBinding().tvJoin.getText().toString());
        // Goods 1 with spec 12 is a paid spec, shown by the price on the join button and the
        // visible VIP offer.
        assertEquals(View.VISIBLE, page.getBinding().tvBuyVip.getVisibility());

        page.getBinding().llFavorite.performClick();
        // The first tap favorites the goods, confirmed by a toast naming it and the button's
        // collected text; the second tap turns it back.
        AccountTestSupport.awaitToast(page.getString(R.string.goods_favorite_success, "焊接工艺基础"));
        assertEquals(page.getString(R.string.new_font_collected), page.getBinding().tvFavorite.getText().toString());
        page.getBinding().llFavorite.performClick();
        await(() -> page.getString(R.string.new_font_collect).contentEquals(page.getBinding().tvFavorite.getText()));

        page.getBinding().tvJoin.performClick();
        // Running the looper attaches the spec dialog so its view can be found by tag.
        ShadowLooper.idleMainLooper();
        View dialog = page.getSupportFragmentManager().findFragmentByTag("SelectSpecsDialog").getView();
        ((RadioGroup) dialog.findViewById(R.id.rg_type)).getChildAt(0).performClick();
        // Choosing the first spec already updates the page's service panel to that plan before the
        // choice is confirmed.
        assertEquals("入门班", page.getBinding().includeServices.getRoot().<TextView>findViewById(R.id.tv_course_plan_name).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming joins the free spec, which the server records as membership of course 311 for
        // user 1.
        await(() -> mServer.isMember("course", 311, 1));
        // A free spec is joined without an order.
        Request orders = new Request.Builder().url(mServer.getUrl(null) + "/api/me/orders").header("X-Auth-Token", WeldemexApp.app.token).build();
        assertTrue(new OkHttpClient().newCall(orders).execute().body().string().contains("\"total\":0"));
    }

    @Test
    public void buyingAPaidClassroomOpensTheOrder() {
        GoodsActivity page = open(3, 31);
        await(() -> page.getBinding().tvJoin.getText().length() > 0);
        page.getBinding().tvJoin.performClick();
        // A paid classroom shows no spec dialog here: the join tap starts the order confirmation
        // screen directly.
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity", order.getComponent().getClassName());
    }

    @Test
    public void theMiniProgramRowOpensItsQrCode() {
        GoodsActivity page = open(1, 11);
        await(() -> page.getBinding().tvTitle.getText().length() > 0);
        // Goods 1 with spec 11 shows the mini-program row, whose tap starts the QR code screen.
        assertEquals(View.VISIBLE, page.getBinding().includeMpQrCode.getRoot().getVisibility());
        page.getBinding().includeMpQrCode.getRoot().performClick();
        MpQrCodeActivity code = Robolectric.buildActivity(MpQrCodeActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("微信扫码，在小程序中继续学习", code.getBinding().tvContent.getText().toString());
    }

    @Test
    public void aMemberReviewsTheGoodsFromItsReviewList() {
        // Membership is added before the page opens, so the page loads as seen by a member.
        mServer.addMember("course", 311, 1);
        GoodsActivity page = open(1, 11);
        await(() -> page.getBinding().tvTitle.getText().length() > 0);
        // The user scrolls the sections down until the reviews show (the tabs' own scrolling may move the list meanwhile).
        RecyclerView sections = page.getBinding().detailView.findViewById(R.id.recyclerView);
        await(() -> {
            // Scrolling again on every poll undoes any movement from the tabs until the review
            // section's more link is bound.
            sections.scrollToPosition(3);
            return page.findViewById(R.id.ll_review_more) != null;
        });
        page.findViewById(R.id.ll_review_more).performClick();
        ReviewActivity reviews = Robolectric.buildActivity(ReviewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView list = ((ESPullAndLoadRecyclerView) reviews.findViewById(R.id.rv_rates)).getRecyclerView();
        await(() -> list.getAdapter().getItemCount() == 2);

        reviews.findViewById(R.id.es_publish).performClick();
        Intent form = shadowOf(reviews).getNextStartedActivityForResult().intent;
        CreateReviewActivity create = Robolectric.buildActivity(CreateReviewActivity.class, form).setup().get();
        // The fifth star and a text make up the review; submitting finishes the form once the
        // server answers.
        create.getBinding().layoutStar.getChildAt(4).performClick();
        create.getBinding().etReview.setText("实操讲得细");
        create.getBinding().tvSure.performClick();
        await(create::isFinishing);
        // Robolectric does not pass results between separately built activities, so the form's
        // result code is handed to the review list by hand, which then reloads to three reviews.
        shadowOf(reviews).receiveResult(form, shadowOf(create).getResultCode(), null);
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theRecommendedGoodsShowTheirPrices() {
        GoodsActivity page = open(3, 31);
        await(() -> page.getBinding().tvTitle.getText().length() > 0);
        RecyclerView sections = page.getBinding().detailView.findViewById(R.id.recyclerView);
        // The recommended goods sit in the last section, which has to be scrolled into binding
        // before their cards exist.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        View root = page.getWindow().getDecorView();
        await(() -> MainPageSupport.find(root, TextView.class, "会员全栈班") != null);
        assertEquals("¥999.00", price(root, "会员全栈班"));
        // The second card shows the free price string from resources instead of an amount.
        assertEquals(page.getString(R.string.price_free), price(root, "焊工周末班"));
    }

    /** The price on the card of the goods named. */
    private static String price(View root, String title) {
        View card = MainPageSupport.find(root, TextView.class, title);
        // Walks up from the title view through its parents until an ancestor holds a price view,
        // which is taken as the card.
        while (card.findViewById(R.id.card_price) == null) {
            card = (View) card.getParent();
        }
        return ((TextView) card.findViewById(R.id.card_price)).getText().toString();
    }

    @Test
    public void aClassroomMemberIsSentToTheClassroom() {
        // Dropping the student's token and logging in as the teacher makes this the only test not
        // run as the student.
        WeldemexApp.app.removeToken();
        AccountTestSupport.login("teacher", "teacher123");
        GoodsActivity.launch(mCaller, 3, 31);
        // For a classroom member the launch starts the classroom itself, with id 51, rather than
        // the goods page.
        await(() -> shadowOf(mCaller).peekNextStartedActivity() != null);
        Intent classroom = shadowOf(mCaller).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity", classroom.getComponent().getClassName());
        assertEquals(51, classroom.getIntExtra("Classroom_id", 0));
    }

    @Test
    public void aClassroomJoinedFreeIsEnteredFromItsButton() {
        GoodsActivity page = open(154, 254);
        await(() -> page.getBinding().tvJoin.getText().length() > 0);
        page.getBinding().tvJoin.performClick();
        // The first tap joins the free classroom, recorded as membership of classroom 54 for user
        // 1, after which the button changes to the entry text.
        await(() -> mServer.isMember("classroom", 54, 1));
        await(() -> "进入班级学习".contentEquals(page.getBinding().tvJoin.getText()));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);   // a tap after the fast-tap guard
        page.getBinding().tvJoin.performClick();
        // The second tap starts the classroom with the id the membership was recorded under.
        Intent classroom = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity", classroom.getComponent().getClassName());
        assertEquals(54, classroom.getIntExtra("Classroom_id", 0));
    }

    private GoodsActivity open(int goodsId, int specsId) {
        GoodsActivity.launch(mCaller, goodsId, specsId);
        // The page is not always started by the time launch returns, so the helper polls the
        // caller's shadow before taking the intent.
        await(() -> shadowOf(mCaller).peekNextStartedActivity() != null);
        ActivityController<GoodsActivity> page = Robolectric.buildActivity(GoodsActivity.class, shadowOf(mCaller).getNextStartedActivity()).setup();
        mPages.add(page);
        return page.get();
    }
}
