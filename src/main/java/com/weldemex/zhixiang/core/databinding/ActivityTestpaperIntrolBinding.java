/*
 * Looks up, by resource ID, every view that the activity_testpaper_introl layout requires and
 * holds them as final fields of one object, so callers reach each view without searching the tree
 * again. A caller gets an instance from one of the inflate methods, which build the tree from the
 * layout and pass its root to bind, or calls bind directly on a tree inflated elsewhere. bind
 * checks each required ID in a fixed order and either hands all found views to the private
 * constructor or throws, naming the first ID it could not find. The toolbar include is wrapped in
 * its own IncludeToolbarViewBinding instead of being held as a plain view.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESContentLoadingLayout;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Immutable holder: every field is assigned once in the constructor and none is reassigned, so one
 * instance stays tied to the tree it was bound from; to use a freshly inflated tree, call bind or
 * inflate again and drop the old instance.
 */
public final class ActivityTestpaperIntrolBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
     * passed to bind, cast to RelativeLayout there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as BLButton, so bind assigns the looked-up view to that type; if the layout put a
     * different view class under btn_bottom, the assignment in bind would fail with a
     * ClassCastException rather than reaching the null check.
     */
    @NonNull
    public final BLButton btnBottom;

    /**
     * A nested binding rather than a View: bind first finds the include's root by ID and only then
     * wraps it, so the toolbar's own views are reached through this object's fields.
     */
    @NonNull
    public final IncludeToolbarViewBinding layoutActionbar;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final BLLinearLayout llTestClock;

    /**
     * Custom ESContentLoadingLayout found the same way as the platform views; bind checks only
     * that a view with this ID exists and has this type.
     */
    @NonNull
    public final ESContentLoadingLayout loading;

    @NonNull
    public final RelativeLayout rlChoice;

    @NonNull
    public final RelativeLayout rlDetermine;

    @NonNull
    public final RelativeLayout rlEssay;

    @NonNull
    public final RelativeLayout rlFill;

    @NonNull
    public final RelativeLayout rlMaterial;

    @NonNull
    public final RelativeLayout rlSingle;

    @NonNull
    public final RelativeLayout rlTestEndTime;

    @NonNull
    public final RelativeLayout rlTestOfValidity;

    @NonNull
    public final RelativeLayout rlTestStartTime;

    @NonNull
    public final RelativeLayout rlUncertain;

    /**
     * Only presence is checked for this ScrollView; whether the text views below are nested inside
     * it is set by the layout and is not verified by bind.
     */
    @NonNull
    public final ScrollView scTestInfo;

    @NonNull
    public final TextView tvChoice;

    @NonNull
    public final TextView tvChoiceLabel;

    /**
     * These three fields, together with tvTestEnded and tvTestNotice, use the background library's
     * BLTextView while the other text fields are plain TextView; changing one of these in the
     * layout to a plain TextView breaks the typed lookup in bind.
     */
    @NonNull
    public final BLTextView tvClockTimeHour;

    @NonNull
    public final BLTextView tvClockTimeMinute;

    @NonNull
    public final BLTextView tvClockTimeSecond;

    @NonNull
    public final TextView tvPaperName;

    @NonNull
    public final TextView tvPaperNameLabel;

    @NonNull
    public final TextView tvSingle;

    @NonNull
    public final TextView tvSingleLabel;

    @NonNull
    public final TextView tvTestDetermine;

    @NonNull
    public final TextView tvTestDetermineLabel;

    @NonNull
    public final TextView tvTestDuration;

    @NonNull
    public final TextView tvTestDurationLabel;

    @NonNull
    public final TextView tvTestEndTime;

    @NonNull
    public final TextView tvTestEndTimeLabel;

    @NonNull
    public final BLTextView tvTestEnded;

    @NonNull
    public final TextView tvTestEssay;

    @NonNull
    public final TextView tvTestEssayLabel;

    @NonNull
    public final TextView tvTestFill;

    @NonNull
    public final TextView tvTestFillLabel;

    @NonNull
    public final TextView tvTestMaterial;

    @NonNull
    public final TextView tvTestMaterialLabel;

    @NonNull
    public final BLTextView tvTestNotice;

    @NonNull
    public final TextView tvTestOfValidity;

    @NonNull
    public final TextView tvTestOfValidityLabel;

    @NonNull
    public final TextView tvTestQuestionNum;

    @NonNull
    public final TextView tvTestQuestionNumLabel;

    @NonNull
    public final TextView tvTestRemain;

    @NonNull
    public final TextView tvTestRemainLabel;

    @NonNull
    public final TextView tvTestScore;

    @NonNull
    public final TextView tvTestScoreLabel;

    @NonNull
    public final TextView tvTestStartTime;

    @NonNull
    public final TextView tvTestStartTimeLabel;

    @NonNull
    public final TextView tvTestUncertain;

    @NonNull
    public final TextView tvTestUncertainLabel;

    private ActivityTestpaperIntrolBinding(@NonNull RelativeLayout rootView,
            @NonNull BLButton btnBottom, @NonNull IncludeToolbarViewBinding layoutActionbar,
            @NonNull LinearLayout llButton, @NonNull BLLinearLayout llTestClock,
            @NonNull ESContentLoadingLayout loading, @NonNull RelativeLayout rlChoice,
            @NonNull RelativeLayout rlDetermine, @NonNull RelativeLayout rlEssay,
            @NonNull RelativeLayout rlFill, @NonNull RelativeLayout rlMaterial,
            @NonNull RelativeLayout rlSingle, @NonNull RelativeLayout rlTestEndTime,
            @NonNull RelativeLayout rlTestOfValidity, @NonNull RelativeLayout rlTestStartTime,
            @NonNull RelativeLayout rlUncertain, @NonNull ScrollView scTestInfo,
            @NonNull TextView tvChoice, @NonNull TextView tvChoiceLabel,
            @NonNull BLTextView tvClockTimeHour, @NonNull BLTextView tvClockTimeMinute,
            @NonNull BLTextView tvClockTimeSecond, @NonNull TextView tvPaperName,
            @NonNull TextView tvPaperNameLabel, @NonNull TextView tvSingle,
            @NonNull TextView tvSingleLabel, @NonNull TextView tvTestDetermine,
            @NonNull TextView tvTestDetermineLabel, @NonNull TextView tvTestDuration,
            @NonNull TextView tvTestDurationLabel, @NonNull TextView tvTestEndTime,
            @NonNull TextView tvTestEndTimeLabel, @NonNull BLTextView tvTestEnded,
            @NonNull TextView tvTestEssay, @NonNull TextView tvTestEssayLabel,
            @NonNull TextView tvTestFill, @NonNull TextView tvTestFillLabel,
            @NonNull TextView tvTestMaterial, @NonNull TextView tvTestMaterialLabel,
            @NonNull BLTextView tvTestNotice, @NonNull TextView tvTestOfValidity,
            @NonNull TextView tvTestOfValidityLabel, @NonNull TextView tvTestQuestionNum,
            @NonNull TextView tvTestQuestionNumLabel, @NonNull TextView tvTestRemain,
            @NonNull TextView tvTestRemainLabel, @NonNull TextView tvTestScore,
            @NonNull TextView tvTestScoreLabel, @NonNull TextView tvTestStartTime,
            @NonNull TextView tvTestStartTimeLabel, @NonNull TextView tvTestUncertain,
            @NonNull TextView tvTestUncertainLabel) {
        // Plain reference copies in parameter order; nothing here touches the views or changes the
        // tree.
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.layoutActionbar = layoutActionbar;
        this.llButton = llButton;
        this.llTestClock = llTestClock;
        this.loading = loading;
        this.rlChoice = rlChoice;
        this.rlDetermine = rlDetermine;
        this.rlEssay = rlEssay;
        this.rlFill = rlFill;
        this.rlMaterial = rlMaterial;
        this.rlSingle = rlSingle;
        this.rlTestEndTime = rlTestEndTime;
        this.rlTestOfValidity = rlTestOfValidity;
        this.rlTestStartTime = rlTestStartTime;
        this.rlUncertain = rlUncertain;
        this.scTestInfo = scTestInfo;
        this.tvChoice = tvChoice;
        this.tvChoiceLabel = tvChoiceLabel;
        this.tvClockTimeHour = tvClockTimeHour;
        this.tvClockTimeMinute = tvClockTimeMinute;
        this.tvClockTimeSecond = tvClockTimeSecond;
        this.tvPaperName = tvPaperName;
        this.tvPaperNameLabel = tvPaperNameLabel;
        this.tvSingle = tvSingle;
        this.tvSingleLabel = tvSingleLabel;
        this.tvTestDetermine = tvTestDetermine;
        this.tvTestDetermineLabel = tvTestDetermineLabel;
        this.tvTestDuration = tvTestDuration;
        this.tvTestDurationLabel = tvTestDurationLabel;
        this.tvTestEndTime = tvTestEndTime;
        this.tvTestEndTimeLabel = tvTestEndTimeLabel;
        this.tvTestEnded = tvTestEnded;
        this.tvTestEssay = tvTestEssay;
        this.tvTestEssayLabel = tvTestEssayLabel;
        this.tvTestFill = tvTestFill;
        this.tvTestFillLabel = tvTestFillLabel;
        this.tvTestMaterial = tvTestMaterial;
        this.tvTestMaterialLabel = tvTestMaterialLabel;
        this.tvTestNotice = tvTestNotice;
        this.tvTestOfValidity = tvTestOfValidity;
        this.tvTestOfValidityLabel = tvTestOfValidityLabel;
        this.tvTestQuestionNum = tvTestQuestionNum;
        this.tvTestQuestionNumLabel = tvTestQuestionNumLabel;
        this.tvTestRemain = tvTestRemain;
        this.tvTestRemainLabel = tvTestRemainLabel;
        this.tvTestScore = tvTestScore;
        this.tvTestScoreLabel = tvTestScoreLabel;
        this.tvTestStartTime = tvTestStartTime;
        this.tvTestStartTimeLabel = tvTestStartTimeLabel;
        this.tvTestUncertain = tvTestUncertain;
        this.tvTestUncertainLabel = tvTestUncertainLabel;
    }

    /**
     * Narrows ViewBinding's return type from View to RelativeLayout, which is valid because bind
     * casts the root to RelativeLayout before constructing.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root object for the life of the binding, so repeated calls never
        // inflate anything.
        return rootView;
    }

    /**
     * Convenience form with no parent: LayoutInflater ignores the root's layout_ parameters when
     * no parent is given, so the caller must attach the returned root itself, for example as an
     * activity's content view.
     */
    @NonNull
    public static ActivityTestpaperIntrolBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with null and false, which skips the addView branch, so the null parent is
        // never dereferenced on this path.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the root is added through
     * parent.addView; with false, the parent only supplies layout parameters for the inflated
     * root.
     */
    @NonNull
    public static ActivityTestpaperIntrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater even when attaching, so inflate returns the layout's
        // own root rather than the parent; that root is what bind must receive to look up children
        // and to cast to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_testpaper_introl, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if a required view is missing the root is
            // already in the parent when the exception is thrown.
            parent.addView(root);
        }
        // The inflated root becomes rootView for the lookups and the new binding.
        return bind(root);
    }

    /**
     * Accepts a tree inflated anywhere, as long as its root is a RelativeLayout and every required
     * ID is present with the expected view type; it never returns null and throws instead.
     */
    @NonNull
    public static ActivityTestpaperIntrolBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID, which is reported below.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error report while keeping every local variable scoped to the success path.
        missingId: {
            // id is set before each lookup rather than after, so at a break it still holds the ID
            // that was just searched for; the error message depends on this ordering.
            id = R.id.btn_bottom;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when nothing matches; the generic return is cast to the
            // local variable's declared type at this assignment.
            BLButton btnBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnBottom == null) {
                break missingId;
            }

            id = R.id.layout_actionbar;
            View layoutActionbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionbar == null) {
                break missingId;
            }
            // Runs only after the include's root was found non-null; any checks for views inside
            // the toolbar belong to IncludeToolbarViewBinding.bind, not to this method.
            IncludeToolbarViewBinding binding_layoutActionbar = IncludeToolbarViewBinding.bind(layoutActionbar);

            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_test_clock;
            BLLinearLayout llTestClock = ViewBindings.findChildViewById(rootView, id);
            if (llTestClock == null) {
                break missingId;
            }

            // Custom layout class is looked up exactly like the platform views; a missing loading
            // view stops the search here, and none of the later IDs are checked.
            id = R.id.loading;
            ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.rl_choice;
            RelativeLayout rlChoice = ViewBindings.findChildViewById(rootView, id);
            if (rlChoice == null) {
                break missingId;
            }

            id = R.id.rl_determine;
            RelativeLayout rlDetermine = ViewBindings.findChildViewById(rootView, id);
            if (rlDetermine == null) {
                break missingId;
            }

            id = R.id.rl_essay;
            RelativeLayout rlEssay = ViewBindings.findChildViewById(rootView, id);
            if (rlEssay == null) {
                break missingId;
            }

            id = R.id.rl_fill;
            RelativeLayout rlFill = ViewBindings.findChildViewById(rootView, id);
            if (rlFill == null) {
                break missingId;
            }

            id = R.id.rl_material;
            RelativeLayout rlMaterial = ViewBindings.findChildViewById(rootView, id);
            if (rlMaterial == null) {
                break missingId;
            }

            id = R.id.rl_single;
            RelativeLayout rlSingle = ViewBindings.findChildViewById(rootView, id);
            if (rlSingle == null) {
                break missingId;
            }

            id = R.id.rl_test_end_time;
            RelativeLayout rlTestEndTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTestEndTime == null) {
                break missingId;
            }

            id = R.id.rl_test_of_validity;
            RelativeLayout rlTestOfValidity = ViewBindings.findChildViewById(rootView, id);
            if (rlTestOfValidity == null) {
                break missingId;
            }

            id = R.id.rl_test_start_time;
            RelativeLayout rlTestStartTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTestStartTime == null) {
                break missingId;
            }

            id = R.id.rl_uncertain;
            RelativeLayout rlUncertain = ViewBindings.findChildViewById(rootView, id);
            if (rlUncertain == null) {
                break missingId;
            }

            id = R.id.sc_test_info;
            ScrollView scTestInfo = ViewBindings.findChildViewById(rootView, id);
            if (scTestInfo == null) {
                break missingId;
            }

            // Each text view and its label sibling are separate IDs checked one after another, so
            // a layout that keeps one of the pair and drops the other still fails at the dropped
            // one.
            id = R.id.tv_choice;
            TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvChoice == null) {
                break missingId;
            }

            id = R.id.tv_choice_label;
            TextView tvChoiceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvChoiceLabel == null) {
                break missingId;
            }

            id = R.id.tv_clock_time_hour;
            BLTextView tvClockTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvClockTimeHour == null) {
                break missingId;
            }

            id = R.id.tv_clock_time_minute;
            BLTextView tvClockTimeMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvClockTimeMinute == null) {
                break missingId;
            }

            id = R.id.tv_clock_time_second;
            BLTextView tvClockTimeSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvClockTimeSecond == null) {
                break missingId;
            }

            id = R.id.tv_paper_name;
            TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
            if (tvPaperName == null) {
                break missingId;
            }

            id = R.id.tv_paper_name_label;
            TextView tvPaperNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaperNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_single;
            TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvSingle == null) {
                break missingId;
            }

            id = R.id.tv_single_label;
            TextView tvSingleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleLabel == null) {
                break missingId;
            }

            id = R.id.tv_test_determine;
            TextView tvTestDetermine = ViewBindings.findChildViewById(rootView, id);
            if (tvTestDetermine == null) {
                break missingId;
            }

            id = R.id.tv_test_determine_label;
            TextView tvTestDetermineLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestDetermineLabel == null) {
                break missingId;
            }

            id = R.id.tv_test_duration;
            TextView tvTestDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTestDuration == null) {
                break missingId;
            }

            id = R.id.tv_test_duration_label;
            TextView tvTestDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestDurationLabel == null) {
                break missingId;
            }

            id = R.id.tv_test_end_time;
            TextView tvTestEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTestEndTime == null) {
                break missingId;
            }

            id = R.id.tv_test_end_time_label;
            TextView tvTestEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestEndTimeLabel == null) {
                break missingId;
            }

            // BLTextView here, unlike the neighbouring plain TextView lookups; the same type rule
            // described for the clock fields applies.
            id = R.id.tv_test_ended;
            BLTextView tvTestEnded = ViewBindings.findChildViewById(rootView, id);
            if (tvTestEnded == null) {
                break missingId;
            }

            id = R.id.tv_test_essay;
            TextView tvTestEssay = ViewBindings.findChildViewById(rootView, id);
            if (tvTestEssay == null) {
                break missingId;
            }

            id = R.id.tv_test_essay_label;
            TextView tvTestEssayLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestEssayLabel == null) {
                break missingId;
            }

            id = R.id.tv_test_fill;
            TextView tvTestFill = ViewBindings.findChildViewById(rootView, id);
            if (tvTestFill == null) {
                break missingId;
            }

            id = R.id.tv_test_fill_label;
            TextView tvTestFillLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestFillLabel == null) {
                break missingId;
            }

            id = R.id.tv_test_material;
            TextView tvTestMaterial = ViewBindings.findChildViewById(rootView, id);
            if (tvTestMaterial == null) {
                break missingId;
            }

            id = R.id.tv_test_material_label;
            TextView tvTestMaterialLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestMaterialLabel == null) {
                break missingId;
            }

            // Another BLTextView lookup; it follows the same break rule as the rest, so a missing
            // tv_test_notice is reported only if every earlier ID was found.
            id = R.id.tv_test_notice;
            BLTextView tvTestNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvTestNotice == null) {
                break missingId;
            }

            id = R.id.tv_test_of_validity;
            TextView tvTestOfValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvTestOfValidity == null) {
                break missingId;
            }

            id = R.id.tv_test_of_validity_label;
            TextView tvTestOfValidityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestOfValidityLabel == null) {
                break missingId;
            }

            id = R.id.tv_test_question_num;
            TextView tvTestQuestionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTestQuestionNum == null) {
                break missingId;
            }

            id = R.id.tv_test_question_num_label;
            TextView tvTestQuestionNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestQuestionNumLabel == null) {
                break missingId;
            }

            id = R.id.tv_test_remain;
            TextView tvTestRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvTestRemain == null) {
                break missingId;
            }

            id = R.id.tv_test_remain_label;
            TextView tvTestRemainLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestRemainLabel == null) {
                break missingId;
            }

            id = R.id.tv_test_score;
            TextView tvTestScore = ViewBindings.findChildViewById(rootView, id);
            if (tvTestScore == null) {
                break missingId;
            }

            id = R.id.tv_test_score_label;
            TextView tvTestScoreLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestScoreLabel == null) {
                break missingId;
            }

            id = R.id.tv_test_start_time;
            TextView tvTestStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTestStartTime == null) {
                break missingId;
            }

            id = R.id.tv_test_start_time_label;
            TextView tvTestStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestStartTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_test_uncertain;
            TextView tvTestUncertain = ViewBindings.findChildViewById(rootView, id);
            if (tvTestUncertain == null) {
                break missingId;
            }

            // Last check in the sequence; reaching the constructor below means all required
            // lookups succeeded.
            id = R.id.tv_test_uncertain_label;
            TextView tvTestUncertainLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTestUncertainLabel == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here even though every child lookup passed.
            return new ActivityTestpaperIntrolBinding((RelativeLayout) rootView, btnBottom,
                    binding_layoutActionbar, llButton, llTestClock, loading, rlChoice, rlDetermine,
                    rlEssay, rlFill, rlMaterial, rlSingle, rlTestEndTime, rlTestOfValidity,
                    rlTestStartTime, rlUncertain, scTestInfo, tvChoice, tvChoiceLabel,
                    tvClockTimeHour, tvClockTimeMinute, tvClockTimeSecond, tvPaperName,
                    tvPaperNameLabel, tvSingle, tvSingleLabel, tvTestDetermine, tvTestDetermineLabel,
                    tvTestDuration, tvTestDurationLabel, tvTestEndTime, tvTestEndTimeLabel,
                    tvTestEnded, tvTestEssay, tvTestEssayLabel, tvTestFill, tvTestFillLabel,
                    tvTestMaterial, tvTestMaterialLabel, tvTestNotice, tvTestOfValidity,
                    tvTestOfValidityLabel, tvTestQuestionNum, tvTestQuestionNumLabel,
                    tvTestRemain, tvTestRemainLabel, tvTestScore, tvTestScoreLabel,
                    tvTestStartTime, tvTestStartTimeLabel, tvTestUncertain, tvTestUncertainLabel);
        }
        // Reached only through a break, with id holding the first ID that was not found. Example:
        // if every view up to rl_material exists but rl_fill is absent, the search stops at the
        // rl_fill lookup and getResourceName returns the full name in package:type/entry form,
        // ending in id/rl_fill.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing layout view as NullPointerException, so callers see either a fully
        // populated binding or an exception that names the offending ID; later IDs are never
        // checked once one fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
