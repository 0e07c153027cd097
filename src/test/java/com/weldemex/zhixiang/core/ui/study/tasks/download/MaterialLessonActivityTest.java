package com.weldemex.zhixiang.core.ui.study.tasks.download;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Materials (JOBS 48): the task's materials are listed, and one is downloaded to the device. */
@RunWith(RobolectricTestRunner.class)
public class MaterialLessonActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = CourseTestSupport.startSchool();
        login(mServer, "student", "student123");
        // On a device the download library's provider starts with the app.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aMaterialIsDownloadedFromTheList() {
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialLessonActivity.class)
                .putExtra(MaterialLessonActivity.COURSE_ID, 321)
                .putExtra(MaterialLessonActivity.COURSE_TASK, gson.fromJson("{\"id\":3216,\"type\":\"download\",\"title\":\"焊接资料下载\"}", CourseTaskBean.class))
                .putExtra(MaterialLessonActivity.COURSE_PROJECT, gson.fromJson("{\"id\":321}", CourseProject.class));
        MaterialLessonActivity page = Robolectric.buildActivity(MaterialLessonActivity.class, intent).setup().get();
        MaterialLessonAdapter adapter = (MaterialLessonAdapter) page.getBinding().rvContent.getAdapter();
        await(() -> adapter.getItemCount() == 3);
        page.getBinding().rvContent.measure(0, 0);
        page.getBinding().rvContent.layout(0, 0, 1000, 2000);

        page.getBinding().rvContent.findViewHolderForAdapterPosition(0).itemView.findViewById(
                com.weldemex.zhixiang.core.R.id.cl_item).performClick();
        await(() -> adapter.getItem(0).status == 2);
        File file = new File(page.getFilesDir(), "materials/321/1_焊接安全规范.pdf");
        assertTrue(file.exists());
        assertEquals(4096, file.length());
    }
}
