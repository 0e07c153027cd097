/*
 * Shows an item bank exercise project's title, student count, rating, price and a row of member
 * avatars. The project is read from the fragment arguments under getBundleKey and handed to the
 * presenter, so initArgumentsData must run before createPresenter. lazyLoadData starts the
 * presenter, which calls back into initCourseProjectInfo, showPrice, showMemberNum and showMembers
 * to fill the views found in initView. Tapping the member count row opens the member list for this
 * project's id.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.commonlib.utils.DeviceUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.Price;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.databinding.FragmentItemBankExercisesProjectInfoBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.member.ItemBankExerciseMemberActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseFragmentListener;
import com.weldemex.zhixiang.core.ui.widget.ReviewStarView;
import com.weldemex.zhixiang.core.ui.widget.circleImageView.CircularImageView;
import com.weldemex.zhixiang.core.util.FlutterRouterHelper;

import java.util.List;

public class ItemBankExerciseInfoFragment extends BaseVPFragment<FragmentItemBankExercisesProjectInfoBinding, ItemBankExerciseInfoContract.Presenter> implements ItemBankExerciseInfoContract.View, ItemBankExerciseFragmentListener {
    private ISchoolService mSchoolService = new SchoolServiceImpl();
    private ItemBankExercisesProject mItemBankExercisesProject;

    private TextView mTitle;
    private TextView mStudentNum;
    private ReviewStarView mCourseRate;
    private TextView mOriginalPrice;
    private View mCourseMemberCountLayout;
    private TextView mCourseMemberCount;
    private LinearLayout mCourseMembers;
    private View mCourseMembersLine;

    @Override
    protected void initArgumentsData() {
        // If the arguments lack this key, getSerializable returns null and the presenter receives
        // a null project.
        mItemBankExercisesProject = (ItemBankExercisesProject) getArguments().getSerializable(getBundleKey());
    }

    @Override
    protected ItemBankExerciseInfoContract.Presenter createPresenter() {
        return new ItemBankExerciseInfoPresenter(mItemBankExercisesProject, this);
    }

    @Override
    protected void initView(View inflate) {
        mTitle = inflate.findViewById(R.id.tv_course_project_title);
        mStudentNum = inflate.findViewById(R.id.tv_student_num);
        mCourseRate = inflate.findViewById(R.id.rb_course_rate);
        mOriginalPrice = inflate.findViewById(R.id.tv_original_price);
        mCourseMemberCountLayout = inflate.findViewById(R.id.rl_course_member_num);
        mCourseMemberCount = inflate.findViewById(R.id.tv_course_member_count);
        mCourseMembers = inflate.findViewById(R.id.ll_course_members);
        mCourseMembersLine = inflate.findViewById(R.id.v_course_members_line);

        mCourseMemberCountLayout.setOnClickListener(v -> {
            ItemBankExerciseMemberActivity.launch(mContext,mItemBankExercisesProject.getId());
        });
    }

    @Override
    protected void lazyLoadData() {
        mPresenter.subscribe();
    }

    @Override
    public void initCourseProjectInfo(ItemBankExercisesProject itemBankExercisesProject) {
        mTitle.setText(itemBankExercisesProject.getTitle());
        // Whether the count shows comes from the presenter, which asks the school service.
        if (mPresenter.isShowStudentNum()) {
            mStudentNum.setVisibility(View.VISIBLE);
            mStudentNum.setText(String.format(getString(R.string.course_student_count), itemBankExercisesProject.getStudentNum()));
        } else {
            mStudentNum.setVisibility(View.GONE);
        }

        // The int cast drops any fraction, so a rating of 4.7 shows as 4.
        mCourseRate.setRating((int) itemBankExercisesProject.getRating());
    }

    @Override
    public String getBundleKey() {
        return "item_bank_exercises_project";
    }

    @Override
    public void showPrice(int price_type, Price price, Price originPrice) {
        // Price types come from the presenter; a value other than 0, 1 or 2 leaves the text as it
        // was.
        switch (price_type) {
            // 免费
            case 0:
                mOriginalPrice.setText(R.string.free_course_project);
                mOriginalPrice.setTextColor(getResources().getColor(R.color.bg_FF0022));
                break;
            // 现价与原价不同
            case 1:
                mOriginalPrice.setText(price.getPriceWithUnit());
                mOriginalPrice.setTextColor(getResources().getColor(R.color.secondary_color));
                break;
            // 现价与原价相同
            case 2:
                mOriginalPrice.setText(originPrice.getPriceWithUnit());
                mOriginalPrice.setTextColor(getResources().getColor(R.color.secondary_color));
                break;
        }
    }

    @Override
    public void showMemberNum(int memberCount) {
        mCourseMemberCount.setText(getString(R.string.member_count));
    }

    @Override
    public void showMembers(List<ItemBankExerciseMember> memberList) {
        // With no members, the member list, count row and divider keep whatever visibility they
        // already had.
        if (memberList != null && memberList.size() > 0) {
            mCourseMembers.setVisibility(View.VISIBLE);
            mCourseMemberCountLayout.setVisibility(View.VISIBLE);
            mCourseMembersLine.setVisibility(View.VISIBLE);
            int screenWidth = DeviceUtils.getScreenWidth();

            int itemWidth = ConvertUtils.dp2px(50);
            int marginWidth = ConvertUtils.dp2px(24);
            int parentPaddingWidth = ConvertUtils.dp2px(15);

            // Fits as many 50 dp avatars with 24 dp gaps as the screen width allows after 15 dp of
            // padding on each side. One gap is added to the width because the last item has no
            // right margin. At 3 px per dp on a 1080 px screen this gives (1080 + 72 - 90) / (150
            // + 72) = 1062 / 222 = 4 avatars.
            int num = (screenWidth + marginWidth - parentPaddingWidth * 2) / (itemWidth + marginWidth);

            if (num >= memberList.size()) {
                num = memberList.size();
            }

            for (int i = 0; i < num; i++) {
                // Inflated with no parent, so the row gets explicit LayoutParams before it is
                // added.
                View memberData = LayoutInflater.from(getActivity()).inflate(R.layout.item_course_member, null);
                CircularImageView memberAvatar = memberData.findViewById(R.id.avatar_course_member);
                GlideApp.with(this).load(memberList.get(i).getUser().getAvatar()).apply(Constants.IMAGE_AVATAR_OPTION).into(memberAvatar);
                TextView memberName = memberData.findViewById(R.id.tv_member_name);
                memberName.setText(memberList.get(i).getUser().nickname);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only rows before the last get the 24 dp gap, which matches the width sum above.
                if (i != num - 1) {
                    layoutParams.rightMargin = ConvertUtils.dp2px(24);
                }

                memberData.setLayoutParams(layoutParams);
                mCourseMembers.addView(memberData);
                // Read into a local for each row so that each click listener opens that row's
                // user.
                int userId = memberList.get(i).getUser().id;
                memberData.setOnClickListener(v -> {
                    FlutterRouterHelper.openStudentProfile(userId);
                });
            }
        }
    }
}
