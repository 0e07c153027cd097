/*
 * Supplies the study screen's pager with one fragment per entry in the module list. Each fragment
 * is created by class name and receives the exercise project; the catalog fragment also receives
 * the exercise modules. Page titles come from the same entries.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog.ItemBankExerciseStudyGammaFragment;

import java.io.Serializable;
import java.util.List;

public class ItemBankExerciseStudyViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;

    private List<ItemBankExerciseStudyEnum> mFragmentModule;

    private List<ExerciseModule> mExerciseModules;

    private ItemBankExercisesProject mExercisesProject;


    public ItemBankExerciseStudyViewPagerAdapter(
            Context context,
            FragmentManager fm,
            List<ItemBankExerciseStudyEnum> fragments,
            List<ExerciseModule> exerciseModules,
            ItemBankExercisesProject project
    ) {
        super(fm);
        mContext = context;
        this.mFragmentModule = fragments;
        this.mExerciseModules = exerciseModules;
        this.mExercisesProject = project;
    }

    @Override
    public Fragment getItem(int position) {
        // Each entry's module name must name a fragment class that also implements
        // ItemBankExerciseStudyFragmentListener, because the next step casts to it to get the
        // argument key.
        Fragment fragment = Fragment.instantiate(mContext, mFragmentModule.get(position).getModuleName());

        Bundle bundle = new Bundle();
        bundle.putSerializable(((ItemBankExerciseStudyFragmentListener) fragment).getBundleKey(), mExercisesProject);

        if (fragment instanceof ItemBankExerciseStudyGammaFragment) {
            // The catalog fragment also gets the module list under "modules"; the cast requires
            // the list instance to be Serializable.
            bundle.putSerializable("modules", (Serializable) mExerciseModules);
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragmentModule.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentModule.get(position).getModuleTitle();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes every page be recreated on notifyDataSetChanged instead of
        // being kept.
        return POSITION_NONE;
    }
}
