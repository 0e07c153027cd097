/*
 * Loads one page of ten course sets, classrooms or item banks for a keyword and offset. Each
 * record becomes a GoodsSearchResult of the matching card type. That list goes to the view's show
 * together with the server's paging offset and total, which the view uses to track its next offset
 * and detect the last page. The three search methods follow the same shape, each over its own
 * service, and only onSuccess is overridden on each subscriber.
 */
package com.weldemex.zhixiang.core.ui.study;

import com.weldemex.zhixiang.core.bean.GoodsSearchResult;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.IClassroomService;
import com.weldemex.zhixiang.core.module.study.courseSet.service.CourseSetServiceImpl;
import com.weldemex.zhixiang.core.module.study.courseSet.service.ICourseSetService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.IItemBankExerciseStudyService;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.study.service.ItemBankExerciseStudyServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsMorePresenter extends BaseRecyclePresenter<SearchGoodsMoreContract.View>
        implements SearchGoodsMoreContract.Presenter {
    /**
     * Each presenter builds its own service instances, one per goods kind.
     */
    private final ICourseSetService mCourseSetService = new CourseSetServiceImpl();
    private final IClassroomService mClassroomService = new ClassroomServiceImpl();
    private final IItemBankExerciseStudyService mItemBankExerciseStudyService = new ItemBankExerciseStudyServiceImpl();

    public SearchGoodsMorePresenter(SearchGoodsMoreContract.View view) {
        super(view);
    }

    @Override
    public void searchCourseSets(String title, int offset) {
        // The page size is fixed at 10, so one load-more call fetches at most ten more rows.
        mCourseSetService.searchCourseSet(title, offset, 10)
                .subscribe(new SimpleSubscriber<DataPageResult<CourseSet>>() {

                    @Override
                    public void onSuccess(DataPageResult<CourseSet> data) {
                        List<GoodsSearchResult> goodsSearchResults = new ArrayList<>();
                        for (CourseSet course : data.data) {
                            // Course sets carry both min and max prices so the adapter can choose
                            // between a single price and a range; the student count is stored as a
                            // string.
                            goodsSearchResults.add(new GoodsSearchResult(course.goodsId, course.title, course.cover,
                                    course.minCoursePrice, course.maxCoursePrice, course.minCoursePrice2, course.studentNum + "", GoodsSearchResult.COURSE_SET));
                        }
                        // The server's own paging offset is passed back so the view adds this
                        // page's size to it rather than to a local count.
                        getView().show(goodsSearchResults, data.paging.getOffset(), data.paging.getTotal());
                    }
                });
    }

    @Override
    public void searchClassrooms(String title, int offset) {
        mClassroomService.searchClassrooms(title, offset, 10)
                .subscribe(new SimpleSubscriber<DataPageResult<ClassroomBean>>() {

                    @Override
                    public void onSuccess(DataPageResult<ClassroomBean> data) {
                        List<GoodsSearchResult> goodsSearchResults = new ArrayList<>();
                        for (ClassroomBean classroom : data.data) {
                            // Classrooms use the goods id, which is the value the more-screen
                            // later hands to the goods page on click.
                            goodsSearchResults.add(new GoodsSearchResult(classroom.getGoodsId(), classroom.title, classroom.cover,
                                    classroom.price, classroom.price2, classroom.studentNum + "", GoodsSearchResult.CLASSROOM));
                        }
                        getView().show(goodsSearchResults, data.paging.getOffset(), data.paging.getTotal());
                    }
                });
    }

    @Override
    public void searchItemBanks(String title, int offset) {
        mItemBankExerciseStudyService.searchItemBanks(title, offset, 10)
                .subscribe(new SimpleSubscriber<DataPageResult<ItemBankExercisesProject>>() {

                    @Override
                    public void onSuccess(DataPageResult<ItemBankExercisesProject> data) {
                        List<GoodsSearchResult> goodsSearchResults = new ArrayList<>();
                        for (ItemBankExercisesProject itemBank : data.data) {
                            // Item banks use their own id, and their numeric price is turned into
                            // a string to fit this constructor.
                            goodsSearchResults.add(new GoodsSearchResult(itemBank.getId(), itemBank.getTitle(), itemBank.getCover(),
                                    itemBank.getPrice() + "", itemBank.getPrice2(), itemBank.getStudentNum() + "", GoodsSearchResult.ITEM_BANK));
                        }
                        getView().show(goodsSearchResults, data.paging.getOffset(), data.paging.getTotal());
                    }
                });
    }
}
