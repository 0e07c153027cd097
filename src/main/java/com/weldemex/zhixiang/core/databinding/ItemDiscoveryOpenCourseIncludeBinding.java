/*
 * Binds item_discovery_open_course_include, a LinearLayout root with thirteen required children,
 * to typed public fields. inflate creates the view tree and passes it to bind. bind searches for
 * every child by id in a fixed order inside a labeled block, and the first missing one sends
 * control to a single exception that names it. Only a complete set of children reaches the private
 * constructor, which stores them unchanged. Adding or removing a view therefore means changing the
 * field, the constructor parameter, its assignment, the lookup and the constructor call together.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldemex.zhixiang.core.R;

/**
 * @PackageName: com.weldemex.zhixiang.core.databinding
 * @ClassName: ItemDiscoveryOpenCourseIncludeBinding
 */
public final class ItemDiscoveryOpenCourseIncludeBinding implements ViewBinding {

    /**
     * Private root exposed through getRoot as a LinearLayout, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field is final and set once from bind's lookup, so after construction it always
     * refers to the view found at bind time.
     */
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final LottieAnimationView lavCourseLiveIcon;
    @NonNull
    public final LinearLayout llCourseLiveStatus;
    @NonNull
    public final LinearLayout llLivePanel;
    @NonNull
    public final LinearLayout llOpenCoursePerson;
    @NonNull
    public final LinearLayout llOpenCourseTime;
    @NonNull
    public final LinearLayout llReplayPanel;
    @NonNull
    public final LinearLayout llayoutMore;
    @NonNull
    public final RelativeLayout rlOpenCourseMajorPanel;
    @NonNull
    public final TextView tvLiveStatus;
    @NonNull
    public final TextView tvOpenCoursePerson;
    @NonNull
    public final TextView tvOpenCourseTime;
    @NonNull
    public final TextView tvOpenCourseTitle;

    /**
     * Parameters follow the field order. Seven of them are LinearLayout or TextView twins, so a
     * swapped argument in bind would still compile but wire the wrong view.
     */
    private ItemDiscoveryOpenCourseIncludeBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView cardTitle,
                                                  @NonNull LottieAnimationView lavCourseLiveIcon,
                                                  @NonNull LinearLayout llCourseLiveStatus,
                                                  @NonNull LinearLayout llLivePanel,
                                                  @NonNull LinearLayout llOpenCoursePerson,
                                                  @NonNull LinearLayout llOpenCourseTime,
                                                  @NonNull LinearLayout llReplayPanel,
                                                  @NonNull LinearLayout llayoutMore,
                                                  @NonNull RelativeLayout rlOpenCourseMajorPanel,
                                                  @NonNull TextView tvLiveStatus,
                                                  @NonNull TextView tvOpenCoursePerson,
                                                  @NonNull TextView tvOpenCourseTime,
                                                  @NonNull TextView tvOpenCourseTitle) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
        this.lavCourseLiveIcon = lavCourseLiveIcon;
        this.llCourseLiveStatus = llCourseLiveStatus;
        this.llLivePanel = llLivePanel;
        this.llOpenCoursePerson = llOpenCoursePerson;
        this.llOpenCourseTime = llOpenCourseTime;
        this.llReplayPanel = llReplayPanel;
        this.llayoutMore = llayoutMore;
        this.rlOpenCourseMajorPanel = rlOpenCourseMajorPanel;
        this.tvLiveStatus = tvLiveStatus;
        this.tvOpenCoursePerson = tvOpenCoursePerson;
        this.tvOpenCourseTime = tvOpenCourseTime;
        this.tvOpenCourseTitle = tvOpenCourseTitle;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDiscoveryOpenCourseIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null,false);
    }

    @NonNull
    public static ItemDiscoveryOpenCourseIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false so parent only lends layout params. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_discovery_open_course_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoveryOpenCourseIncludeBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so the error path after the block knows which id failed; a
        // new lookup that skips this assignment would report the previous id.
        int id;
        // Breaking out of this block is the only route to the exception below. The return inside
        // runs only when all thirteen lookups succeed.
        missingId:
        {
            id = R.id.card_title;
            // findChildViewById searches the views beneath rootView, not the root itself, and
            // returns null when the id is absent. A view of another class with this id throws
            // ClassCastException, not the missing-view error.
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.lav_course_live_icon;
            // Typed as LottieAnimationView, so the view with this id in the layout must be that
            // class or a subclass for the assignment to succeed.
            LottieAnimationView lavCourseLiveIcon = ViewBindings.findChildViewById(rootView, id);
            if (lavCourseLiveIcon == null) {
                break missingId;
            }

            id = R.id.ll_course_live_status;
            // Lookups continue in the order of the fields. That order decides which id is reported
            // when several are missing at once.
            LinearLayout llCourseLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (llCourseLiveStatus == null) {
                break missingId;
            }

            id = R.id.ll_live_panel;
            LinearLayout llLivePanel = ViewBindings.findChildViewById(rootView, id);
            if (llLivePanel == null) {
                break missingId;
            }

            id = R.id.ll_open_course_person;
            LinearLayout llOpenCoursePerson = ViewBindings.findChildViewById(rootView, id);
            if (llOpenCoursePerson == null) {
                break missingId;
            }

            id = R.id.ll_open_course_time;
            LinearLayout llOpenCourseTime = ViewBindings.findChildViewById(rootView, id);
            if (llOpenCourseTime == null) {
                break missingId;
            }

            id = R.id.ll_replay_panel;
            LinearLayout llReplayPanel = ViewBindings.findChildViewById(rootView, id);
            if (llReplayPanel == null) {
                break missingId;
            }

            id = R.id.llayout_more;
            LinearLayout llayoutMore = ViewBindings.findChildViewById(rootView, id);
            if (llayoutMore == null) {
                break missingId;
            }

            id = R.id.rl_open_course_major_panel;
            // The only RelativeLayout among the children. Its lookup follows the same
            // break-on-null pattern as the LinearLayout ones.
            RelativeLayout rlOpenCourseMajorPanel = ViewBindings.findChildViewById(rootView, id);
            if (rlOpenCourseMajorPanel == null) {
                break missingId;
            }

            id = R.id.tv_live_status;
            TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_open_course_person;
            TextView tvOpenCoursePerson = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenCoursePerson == null) {
                break missingId;
            }

            id = R.id.tv_open_course_time;
            TextView tvOpenCourseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenCourseTime == null) {
                break missingId;
            }

            id = R.id.tv_open_course_title;
            // Last lookup. If every earlier view exists and only tv_open_course_title is missing,
            // twelve lookups succeed before this one breaks with id set to
            // R.id.tv_open_course_title.
            TextView tvOpenCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenCourseTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all children are found, so a root of
            // another type throws ClassCastException here, not during the lookups.
            return new ItemDiscoveryOpenCourseIncludeBinding((LinearLayout) rootView, cardTitle, lavCourseLiveIcon, llCourseLiveStatus, llLivePanel, llOpenCoursePerson, llOpenCourseTime, llReplayPanel, llayoutMore, rlOpenCourseMajorPanel, tvLiveStatus, tvOpenCoursePerson, tvOpenCourseTime, tvOpenCourseTitle);
        }
        // Example: with lav_course_live_icon missing, id holds R.id.lav_course_live_icon.
        // getResourceName returns a name like package:id/lav_course_live_icon, and concat appends
        // it to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
