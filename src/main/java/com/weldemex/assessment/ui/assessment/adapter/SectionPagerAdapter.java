/*
 * Supplies one AssessmentSectionFragment per section to a ViewPager, giving each page its section
 * bean and the listener in getItem. instantiateItem and destroyItem keep mFragments as a map from
 * position to live page, which setSectionListener and showQuestion use to reach pages already
 * made. Pages restored without a section are replaced with fresh ones.
 */
package com.weldemex.assessment.ui.assessment.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldemex.assessment.bean.AssessmentSectionBean;
import com.weldemex.assessment.listener.SectionListener;
import com.weldemex.assessment.ui.assessment.fragment.AssessmentSectionFragment;

import java.util.List;

/**
 * One page a section of the assessment, titled by the section's name.
 */
public class SectionPagerAdapter extends FragmentStatePagerAdapter {

    private final List<AssessmentSectionBean> mSections;
    /**
     * Holds only pages that are currently instantiated; entries are removed in destroyItem.
     */
    private final SparseArray<AssessmentSectionFragment> mFragments = new SparseArray<>();
    private SectionListener mSectionListener;

    public SectionPagerAdapter(Context context, FragmentManager fm, List<AssessmentSectionBean> sections) {
        // Only the page on screen is resumed, so a section fragment's onResume runs for the
        // current page only.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mSections = sections;
    }

    public void setSectionListener(SectionListener sectionListener) {
        mSectionListener = sectionListener;
        // Applies the listener to pages already made as well as to pages built later in getItem.
        for (int i = 0; i < mFragments.size(); i++) {
            mFragments.valueAt(i).setSectionListener(sectionListener);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        AssessmentSectionFragment fragment = new AssessmentSectionFragment();
        fragment.setSection(mSections.get(position));
        fragment.setSectionListener(mSectionListener);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AssessmentSectionFragment fragment = (AssessmentSectionFragment) super.instantiateItem(container, position);
        if (fragment.getSection() == null) {
            // A page restored with the activity has no section, and only getItem gives one, so a
            // new page takes its place.
            destroyItem(container, position, fragment);
            fragment = (AssessmentSectionFragment) super.instantiateItem(container, position);
        }
        // Recorded after any replacement, so the map always holds the page that actually carries a
        // section.
        mFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed before the base class destroys the page, so showQuestion never reaches a
        // destroyed fragment.
        mFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mSections.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mSections.get(position).getName();
    }

    /**
     * Scrolls the section's page to a question of one of its items.
     */
    public void showQuestion(int sectionIndex, int itemIndex, int indexInQuestions) {
        // Null when the page has not been instantiated, in which case the call does nothing.
        AssessmentSectionFragment fragment = mFragments.get(sectionIndex);
        if (fragment != null) {
            fragment.showQuestion(itemIndex, indexInQuestions);
        }
    }
}
