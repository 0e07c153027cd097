/*
 * Lists a goods item's teachers as rows of avatar, name and title under a label, and each avatar
 * opens that teacher's profile. onFinishInflate binds the container and the label. showTeacher,
 * called after that, clears the container and adds one inflated row per teacher in array order.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.Teacher;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.widget.circleImageView.CircularImageView;
import com.weldemex.zhixiang.core.util.FlutterRouterHelper;

public class TeachersView extends LinearLayout {
    private ISchoolService mSchoolService = new SchoolServiceImpl();
    private Context mContext;

    LinearLayout mLlTeacherInfo;
    TextView mTvLabel;

    public TeachersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
    }

    public TeachersView(Context context) {
        this(context, null);
    }

    public TeachersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mLlTeacherInfo = findViewById(R.id.ll_teacher_info);
        mTvLabel = findViewById(R.id.tv_label);
    }

    public void setLabel(String txt) {
        mTvLabel.setText(txt);
    }

    public void showTeacher(Teacher[] teachers) {
        // Removing the old rows first means repeated calls don't duplicate teachers. A zero-length
        // array leaves the container empty.
        mLlTeacherInfo.removeAllViews();
        int index = 0;
        for (Teacher item : teachers) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_teacher, mLlTeacherInfo, false);
            CircularImageView teacherAvatar = view.findViewById(R.id.civ_teacher_avatar);
            TextView teacherName = view.findViewById(R.id.tv_teacher_name);
            TextView teacherTitle = view.findViewById(R.id.tv_teacher_title);
            View divider = view.findViewById(R.id.divider);
            teacherName.setText(item.nickname);
            teacherTitle.setText(item.title);

            // This loads the avatar's middle image with the shared avatar request options.
            GlideApp.with(this)
                    .load(item.avatar.middle)
                    .apply(Constants.IMAGE_AVATAR_OPTION)
                    .into(teacherAvatar);
            // The lambda captures this row's teacher, so each avatar opens its own teacher's id.
            teacherAvatar.setOnClickListener(v -> FlutterRouterHelper.openStudentProfile(item.id));
            mLlTeacherInfo.addView(view);
            // Pre-incrementing makes index reach the array length on the last row, so only the
            // last divider is hidden; with two teachers, that is the second one.
            if (teachers.length == ++index) {
                divider.setVisibility(View.GONE);
            }
        }
    }
}
