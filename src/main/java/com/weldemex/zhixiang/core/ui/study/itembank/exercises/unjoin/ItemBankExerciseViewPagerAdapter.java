/*
 * Supplies the pager with one fragment per module enum, titled by that enum. Each fragment is
 * created from the enum's class name and receives the project under a key the fragment itself
 * provides. The task-list fragment also receives the module list. Because getItemPosition always
 * returns POSITION_NONE, notifyDataSetChanged rebuilds every page, which
 * showMarketingDataSetChanged relies on after cutting the list down.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.catalog.ItemBankExerciseGammaFragment;

import java.io.Serializable;
import java.util.List;

public class ItemBankExerciseViewPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private ItemBankExercisesProject mExercisesProject;
    private List<ItemBankExerciseEnum> mFragmentModule;
    private List<ExerciseModule> mExerciseModules;

    public ItemBankExerciseViewPagerAdapter(Context context, FragmentManager fm, List<ItemBankExerciseEnum> fragmentModule, List<ExerciseModule> exerciseModules, ItemBankExercisesProject exercisesProject) {
        super(fm);
        mContext = context;
        mFragmentModule = fragmentModule;
        mExerciseModules = exerciseModules;
        mExercisesProject = exercisesProject;
    }

    @Override
    public Fragment getItem(int position) {
        // Every module class must implement ItemBankExerciseFragmentListener, otherwise the cast
        // below throws a ClassCastException.
        Fragment fragment = Fragment.instantiate(mContext, mFragmentModule.get(position).getModuleName());
        Bundle bundle = new Bundle();
        bundle.putSerializable(((ItemBankExerciseFragmentListener) fragment).getBundleKey(), mExercisesProject);
        // Only ItemBankExerciseGammaFragment gets the module list, under the key "modules".
        if (fragment instanceof ItemBankExerciseGammaFragment) {
            bundle.putSerializable("modules", (Serializable) mExerciseModules);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragmentModule.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentModule.get(position).getModuleTitle();
    }

    /**
     * Removes index 2 before index 1, so the second removal still hits the original second entry.
     * For example, [INFO, TASKS_GAMMA, RATE] becomes [INFO]. Lists with two or fewer entries are
     * left unchanged. This changes the list passed to the constructor.
     */
    public void showMarketingDataSetChanged() {
        if (mFragmentModule.size() > 2) {
            mFragmentModule.remove(2);
            mFragmentModule.remove(1);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
