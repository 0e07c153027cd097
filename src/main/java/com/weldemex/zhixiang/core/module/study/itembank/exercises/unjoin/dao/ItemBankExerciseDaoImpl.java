/*
 * Implements IItemBankExerciseDao as a pass-through layer. Each method hands its arguments
 * unchanged to an ItemBankExerciseAPIImpl held in a field and returns that Observable as is. The
 * calls cover reading one bank, its modules, its chapters and its assessments, listing its members
 * and joining it for free. The caller's token goes along with every call.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.dao;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.dao.api.IItemBankExerciseAPI;
import com.weldemex.zhixiang.core.module.study.itembank.exercises.unjoin.dao.api.ItemBankExerciseAPIImpl;

import java.util.List;

import rx.Observable;

public class ItemBankExerciseDaoImpl implements IItemBankExerciseDao {

    /**
     * Created along with the DAO and shared by all its methods.
     */
    private IItemBankExerciseAPI mItemBankExercisesAPI = new ItemBankExerciseAPIImpl();

    @Override
    public Observable<ItemBankExercisesProject> getItemBankExercises(int exerciseId, String token) {
        return mItemBankExercisesAPI.getItemBankExercises(exerciseId, token);
    }

    @Override
    public Observable<List<ExerciseModule>> getItemBankExercisesModules(int exerciseId, String token) {
        return mItemBankExercisesAPI.getItemBankExercisesModules(exerciseId, token);
    }

    @Override
    public Observable<List<ChapterCategory>> getItemBankChapterExercisesByModuleId(int exerciseId, int moduleId, String token) {
        return mItemBankExercisesAPI.getItemBankChapterExercisesByModuleId(exerciseId, moduleId, token);
    }

    @Override
    public Observable<DataPageResult<AssessmentCategory>> findItemBankAssessmentExercisesByModuleId(int exerciseId, int moduleId, int offset, int limit, String token) {
        // The API call lists exerciseId and moduleId before offset and limit. All four are ints,
        // so a reordering still compiles.
        return mItemBankExercisesAPI.findItemBankAssessmentExercisesByModuleId(exerciseId, moduleId, offset, limit, token);
    }

    /**
     * start and limit are forwarded in that order. The API layer keeps the same order when it
     * calls the endpoint.
     */
    @Override
    public Observable<DataPageResult<ItemBankExerciseMember>> getItemExerciseMember(int exerciseId, int start, int limit, String token) {
        return mItemBankExercisesAPI.getItemExerciseMember(exerciseId, start, limit, token);
    }

    /**
     * Returns the member record from the API layer. Nothing here checks whether the user has
     * already joined.
     */
    @Override
    public Observable<ItemBankExerciseMember> freeJoin(int exerciseId, String token) {
        return mItemBankExercisesAPI.freeJoin(exerciseId, token);
    }
}
