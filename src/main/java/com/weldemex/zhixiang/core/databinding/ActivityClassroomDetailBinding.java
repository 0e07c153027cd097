/*
 * Gives typed, direct access to the views of the activity_classroom_detail layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * searches for sixteen children by id in a fixed order and constructs the instance only when every
 * one is found. The first child that cannot be found stops the search, and bind throws a
 * NullPointerException carrying that id's resource name. A root that is not a LinearLayout fails
 * the final cast instead.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.WeldeMexGridView;

public final class ActivityClassroomDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind sets it from the view it was given,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDelAndQuit;

    @NonNull
    public final CheckBox cbReceivemsgMode;

    @NonNull
    public final TextView clearRecord;

    /**
     * Three arrow icons with separate ids. Each one is required, so dropping any of them from the
     * layout makes bind throw.
     */
    @NonNull
    public final ESNewIconView eivRightArrow;

    @NonNull
    public final ESNewIconView eivRightArrow1;

    @NonNull
    public final ESNewIconView eivRightArrow2;

    @NonNull
    public final WeldeMexGridView gvMember;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RelativeLayout rlAnnouncement;

    @NonNull
    public final RelativeLayout rlClearRecord;

    @NonNull
    public final RelativeLayout rlEntry;

    @NonNull
    public final RelativeLayout rlRecevieMsg;

    @NonNull
    public final TextView tvAllMember;

    @NonNull
    public final TextView tvClassroomAnnouncement;

    @NonNull
    public final TextView tvEntryClassroom;

    /**
     * Typed only as View, so whatever class the layout uses for this id passes the lookup, and no
     * type mismatch can fail for it.
     */
    @NonNull
    public final View vSeparateLine;

    /**
     * Private, so instances come only from bind, which has already found every argument; the
     * constructor only stores them.
     */
    private ActivityClassroomDetailBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDelAndQuit, @NonNull CheckBox cbReceivemsgMode,
            @NonNull TextView clearRecord, @NonNull ESNewIconView eivRightArrow,
            @NonNull ESNewIconView eivRightArrow1, @NonNull ESNewIconView eivRightArrow2,
            @NonNull WeldeMexGridView gvMember, @NonNull ImageView ivShare,
            @NonNull RelativeLayout rlAnnouncement, @NonNull RelativeLayout rlClearRecord,
            @NonNull RelativeLayout rlEntry, @NonNull RelativeLayout rlRecevieMsg,
            @NonNull TextView tvAllMember, @NonNull TextView tvClassroomAnnouncement,
            @NonNull TextView tvEntryClassroom, @NonNull View vSeparateLine) {
        this.rootView = rootView;
        this.btnDelAndQuit = btnDelAndQuit;
        this.cbReceivemsgMode = cbReceivemsgMode;
        this.clearRecord = clearRecord;
        this.eivRightArrow = eivRightArrow;
        this.eivRightArrow1 = eivRightArrow1;
        this.eivRightArrow2 = eivRightArrow2;
        this.gvMember = gvMember;
        this.ivShare = ivShare;
        this.rlAnnouncement = rlAnnouncement;
        this.rlClearRecord = rlClearRecord;
        this.rlEntry = rlEntry;
        this.rlRecevieMsg = rlRecevieMsg;
        this.tvAllMember = tvAllMember;
        this.tvClassroomAnnouncement = tvClassroomAnnouncement;
        this.tvEntryClassroom = tvEntryClassroom;
        this.vSeparateLine = vSeparateLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is neither attached nor given layout params from a parent; the
     * caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so bind always receives this layout's
        // root rather than the parent. When attachToParent is true, parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_classroom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called directly on a view already inflated from this layout; a root of another type
     * throws ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityClassroomDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Each step stores its id before searching. A failed search breaks out of this labeled
        // block past the return, so the lines after it run only on failure, and id then holds the
        // first missing view in this order.
        missingId: {
            // First lookup, so btn_del_and_quit is reported whenever it is missing, even if later
            // views are missing too.
            id = R.id.btn_del_and_quit;
            Button btnDelAndQuit = ViewBindings.findChildViewById(rootView, id);
            if (btnDelAndQuit == null) {
                break missingId;
            }

            id = R.id.cb_receivemsg_mode;
            CheckBox cbReceivemsgMode = ViewBindings.findChildViewById(rootView, id);
            if (cbReceivemsgMode == null) {
                break missingId;
            }

            id = R.id.clear_record;
            TextView clearRecord = ViewBindings.findChildViewById(rootView, id);
            if (clearRecord == null) {
                break missingId;
            }

            id = R.id.eiv_right_arrow;
            ESNewIconView eivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (eivRightArrow == null) {
                break missingId;
            }

            id = R.id.eiv_right_arrow1;
            ESNewIconView eivRightArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (eivRightArrow1 == null) {
                break missingId;
            }

            id = R.id.eiv_right_arrow2;
            ESNewIconView eivRightArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (eivRightArrow2 == null) {
                break missingId;
            }

            id = R.id.gv_member;
            WeldeMexGridView gvMember = ViewBindings.findChildViewById(rootView, id);
            if (gvMember == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.rl_announcement;
            RelativeLayout rlAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (rlAnnouncement == null) {
                break missingId;
            }

            id = R.id.rl_clear_record;
            RelativeLayout rlClearRecord = ViewBindings.findChildViewById(rootView, id);
            if (rlClearRecord == null) {
                break missingId;
            }

            id = R.id.rl_entry;
            RelativeLayout rlEntry = ViewBindings.findChildViewById(rootView, id);
            if (rlEntry == null) {
                break missingId;
            }

            id = R.id.rl_recevie_msg;
            RelativeLayout rlRecevieMsg = ViewBindings.findChildViewById(rootView, id);
            if (rlRecevieMsg == null) {
                break missingId;
            }

            id = R.id.tv_all_member;
            TextView tvAllMember = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMember == null) {
                break missingId;
            }

            id = R.id.tv_classroom_announcement;
            TextView tvClassroomAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvClassroomAnnouncement == null) {
                break missingId;
            }

            id = R.id.tv_entry_classroom;
            TextView tvEntryClassroom = ViewBindings.findChildViewById(rootView, id);
            if (tvEntryClassroom == null) {
                break missingId;
            }

            // Last lookup. If every earlier view exists but v_separate_line does not, the
            // exception names v_separate_line.
            id = R.id.v_separate_line;
            View vSeparateLine = ViewBindings.findChildViewById(rootView, id);
            if (vSeparateLine == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeeded; the cast throws ClassCastException
            // if the root given to bind is not a LinearLayout.
            return new ActivityClassroomDetailBinding((LinearLayout) rootView, btnDelAndQuit,
                    cbReceivemsgMode, clearRecord, eivRightArrow, eivRightArrow1, eivRightArrow2,
                    gvMember, ivShare, rlAnnouncement, rlClearRecord, rlEntry, rlRecevieMsg,
                    tvAllMember, tvClassroomAnnouncement, tvEntryClassroom, vSeparateLine);
        }
        // getResourceName turns the stored numeric id into its package:type/entry name, for
        // example com.weldemex.zhixiang.core:id/gv_member when that is the first missing view, so
        // the message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
