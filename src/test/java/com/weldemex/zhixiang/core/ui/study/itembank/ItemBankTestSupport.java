package com.weldemex.zhixiang.core.ui.study.itembank;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.assessment.bean.AssessmentSectionBean;
import com.weldemex.assessment.ui.assessment.BaseAssessmentActivity;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The item bank and error book tests' school (student logged in), waits, list taps and answer sheets. */
public final class ItemBankTestSupport {

    private ItemBankTestSupport() {
    }

    public static StubServer studentSchool() throws Exception {
        StubServer server = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
        return server;
    }

    /** Waits for the stand-in's answers; the clock moves on, so refresh animations end. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps a row of a list (or the view with viewId in it). */
    public static void click(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The sections that an answer screen shows, whose questions take the answers. */
    @SuppressWarnings("unchecked")
    public static List<AssessmentSectionBean> sections(BaseAssessmentActivity<?> page) {
        try {
            Field field = BaseAssessmentActivity.class.getDeclaredField("mAssessmentSections");
            field.setAccessible(true);
            return (List<AssessmentSectionBean>) field.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
