/*
 * Builds the first search screen for a keyword from three searches, one each for course sets,
 * classrooms and item banks. Each search asks for offset 0 with up to 10 results. Observable.zip
 * waits until all three have emitted, then convert flattens them into one sectioned list. In that
 * list each non-empty kind gets a header, at most five cards, and a "more" row when more than five
 * came back. The finished list reaches the view through show.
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
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func3;

public class SearchGoodsPresenter extends BaseRecyclePresenter<SearchGoodsContract.View>
        implements SearchGoodsContract.Presenter {
    /**
     * Separate service instances for each goods kind, created with the presenter.
     */
    private final ICourseSetService mCourseSetService = new CourseSetServiceImpl();
    private final IClassroomService mClassroomService = new ClassroomServiceImpl();
    private final IItemBankExerciseStudyService mItemBankExerciseStudyService = new ItemBankExerciseStudyServiceImpl();

    public SearchGoodsPresenter(SearchGoodsContract.View view) {
        super(view);
    }

    @Override
    public void searchData(String keyword) {
        // Under RxJava zip semantics, the combined list is built only from one emission of every
        // source, and an error in any source ends the stream, so onNext never gets a partial set.
        Observable.zip(
                mCourseSetService.searchCourseSet(keyword, 0, 10),
                mClassroomService.searchClassrooms(keyword, 0, 10),
                mItemBankExerciseStudyService.searchItemBanks(keyword, 0, 10),
                new Func3<DataPageResult<CourseSet>, DataPageResult<ClassroomBean>, DataPageResult<ItemBankExercisesProject>,
                        List<GoodsSearchResult>>() {
                    @Override
                    public List<GoodsSearchResult> call(DataPageResult<CourseSet> courseSetDataPage,
                                                        DataPageResult<ClassroomBean> classroomBeanDataPage,
                                                        DataPageResult<ItemBankExercisesProject> itemBankExercisesProjects) {
                        return convert(courseSetDataPage.data, classroomBeanDataPage.data, itemBankExercisesProjects.data);
                    }
                }
        ).subscribe(new BaseSubscriber<List<GoodsSearchResult>>() {
            @Override
            public void onNext(List<GoodsSearchResult> goodsSearchResults) {
                getView().show(goodsSearchResults);
            }
        });
    }

    /**
     * Sections always come in the order course sets, classrooms, item banks. For example, 7 course
     * sets, no classrooms and 3 item banks give a header, 5 cards and a more row, then a header
     * and 3 cards: 11 rows in all.
     */
    private List<GoodsSearchResult> convert(List<CourseSet> courseSets,
                                            List<ClassroomBean> classrooms,
                                            List<ItemBankExercisesProject> itemBanks) {
        List<GoodsSearchResult> goodsSearchResults = new ArrayList<>();
        // A null or empty list skips its whole section, header included, so no empty group heading
        // is shown.
        if (courseSets != null && courseSets.size() > 0) {
            goodsSearchResults.add(new GoodsSearchResult(GoodsSearchResult.GROUP_COURSE_SET));
            // Shows at most five cards per section even though up to ten were fetched.
            int size = Math.min(courseSets.size(), 5);
            for (int i = 0; i < size; i++) {
                goodsSearchResults.add(new GoodsSearchResult(
                        courseSets.get(i).goodsId, courseSets.get(i).title, courseSets.get(i).cover,
                        courseSets.get(i).minCoursePrice, courseSets.get(i).maxCoursePrice, courseSets.get(i).minCoursePrice2,
                        courseSets.get(i).studentNum + "", GoodsSearchResult.COURSE_SET));
            }
            // The more row depends on how many rows this fetch returned, not on the server total.
            // With page size 10, six to ten results trigger it.
            if (courseSets.size() > 5) {
                goodsSearchResults.add(new GoodsSearchResult(GoodsSearchResult.MORE_COURSE_SET));
            }
        }

        if (classrooms != null && classrooms.size() > 0) {
            goodsSearchResults.add(new GoodsSearchResult(GoodsSearchResult.GROUP_CLASSROOM));
            int size = Math.min(classrooms.size(), 5);
            for (int i = 0; i < size; i++) {
                goodsSearchResults.add(new GoodsSearchResult(classrooms.get(i).getGoodsId(), classrooms.get(i).title, classrooms.get(i).cover,
                        classrooms.get(i).price, classrooms.get(i).price2, classrooms.get(i).studentNum + "", GoodsSearchResult.CLASSROOM));
            }
            if (classrooms.size() > 5) {
                goodsSearchResults.add(new GoodsSearchResult(GoodsSearchResult.MORE_CLASSROOM));
            }
        }

        if (itemBanks != null && itemBanks.size() > 0) {
            goodsSearchResults.add(new GoodsSearchResult(GoodsSearchResult.GROUP_ITEM_BANK));
            int size = Math.min(itemBanks.size(), 5);
            for (int i = 0; i < size; i++) {
                // The item bank price is stringified here, in the same way as in the more-screen
                // presenter.
                goodsSearchResults.add(new GoodsSearchResult(itemBanks.get(i).getId(), itemBanks.get(i).getTitle(), itemBanks.get(i).getCover(),
                        itemBanks.get(i).getPrice() + "", itemBanks.get(i).getPrice2(), itemBanks.get(i).getStudentNum() + "", GoodsSearchResult.ITEM_BANK));
            }
            if (itemBanks.size() > 5) {
                goodsSearchResults.add(new GoodsSearchResult(GoodsSearchResult.MORE_ITEM_BANK));
            }
        }
        return goodsSearchResults;
    }
}
