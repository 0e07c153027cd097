/*
 * Shows the summary tab for an item-bank exercise project: its title, student count, star rating,
 * price and one row of member avatars. The project comes in serialized in the fragment arguments
 * under the key from getBundleKey. initArgumentsData reads it and createPresenter passes it on, so
 * the arguments must be read before the presenter is built. initView binds the widgets, and
 * lazyLoadData then calls the presenter's subscribe, which pushes data back through
 * initCourseProjectInfo, showPrice, showMemberNum and showMembers. Tapping the member count row
 * opens the full member list for the project's id.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.info;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.commonlib.utils.DeviceUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.Price;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.databinding.FragmentItemBankExercisesStudyProjectInfoBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.ItemBankExerciseStudyFragmentListener;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.member.ItemBankExerciseMemberActivity;
import com.weldemex.zhixiang.core.ui.widget.ReviewStarView;
import com.weldemex.zhixiang.core.ui.widget.circleImageView.CircularImageView;
import com.weldemex.zhixiang.core.util.FlutterRouterHelper;

import java.util.List;

public class ItemBankExerciseStudyInfoFragment
        extends BaseVPFragment<FragmentItemBankExercisesStudyProjectInfoBinding, ItemBankExerciseStudyInfoContract.Presenter>
        implements ItemBankExerciseStudyInfoContract.View, ItemBankExerciseStudyFragmentListener {

    private TextView mTitle;
    private TextView mStudentNum;
    private ReviewStarView mCourseRate;
    private TextView mOriginalPrice;
    private LinearLayout mCourseMembers;
    private View mCourseMemberCountLayout;
    private TextView mCourseMemberCount;
    private View mCourseMembersLine;
    private ISchoolService mSchoolService = new SchoolServiceImpl();

    private ItemBankExercisesProject mItemBankExercisesProject;

    @Override
    protected void initArgumentsData() {
        // getArguments must be non-null and hold an ItemBankExercisesProject under getBundleKey();
        // otherwise the presenter gets a null project and its later calls on it fail.
        mItemBankExercisesProject = (ItemBankExercisesProject) getArguments().getSerializable(getBundleKey());
    }

    @Override
    protected ItemBankExerciseStudyInfoContract.Presenter createPresenter() {
        // Relies on initArgumentsData having already run, because the project field is passed in
        // here.
        return new ItemBankExerciseStudyInfoPresenter(mItemBankExercisesProject, this);
    }

    @Override
    protected void initView(View view) {
        mTitle = view.findViewById(R.id.tv_course_project_title);
        mStudentNum = view.findViewById(R.id.tv_student_num);
        mCourseRate = view.findViewById(R.id.rb_course_rate);
        mOriginalPrice = view.findViewById(R.id.tv_original_price);
        mCourseMemberCountLayout = view.findViewById(R.id.rl_course_member_num);
        mCourseMemberCount = view.findViewById(R.id.tv_course_member_count);
        mCourseMembers = view.findViewById(R.id.ll_course_members);
        mCourseMembersLine = view.findViewById(R.id.v_course_members_line);
        // The project id is read when the row is clicked and passed to the member list screen as
        // its exercise id extra.
        mCourseMemberCountLayout.setOnClickListener(v -> {
            ItemBankExerciseMemberActivity.launch(mContext, mItemBankExercisesProject.getId());
        });

    }

    @Override
    protected void lazyLoadData() {
        // Starts presenter work only when the tab is first loaded. subscribe calls straight back
        // into the view methods below, so initView must already have bound every widget field.
        mPresenter.subscribe();
    }

    @Override
    public String getBundleKey() {
        return "item_bank_exercises_project";
    }

    @Override
    public void initCourseProjectInfo(ItemBankExercisesProject exercisesProject) {
        mTitle.setText(exercisesProject.getTitle());
        // The student count is shown only when the "course_setting" preferences hold the string
        // "1" under this key. A missing key or any other value gives empty text.
        String isShowStuNum = SharedPrefsUtils.getInstance("course_setting").getString("show_student_num_enabled_key", "");
        mStudentNum.setText(isShowStuNum != null && "1".equals(isShowStuNum) ? String.format(getString(R.string.course_student_count), exercisesProject.getStudentNum()) : "");
        // The rating is truncated to int before it is set, so 4.7 shows as 4 stars.
        mCourseRate.setRating((int) exercisesProject.getRating());
    }

    @Override
    public void showPrice(int priceType, Price price, Price price2) {
        // 0: free, 1: discounted price, 2: price equals original price
        switch (priceType) {
            case 0:

                // Mode 0 shows the free label in red, and both price arguments are ignored.
                mOriginalPrice.setText(R.string.free_course_project);
                mOriginalPrice.setTextColor(getResources().getColor(R.color.bg_FF0022));

                break;

            case 1:

                // Mode 1 shows the first price, which is the project's current price.
                mOriginalPrice.setText(price.getPriceWithUnit());
                mOriginalPrice.setTextColor(getResources().getColor(R.color.secondary_color));

                break;

            case 2:

                // Mode 2 shows the second price. The presenter passes the original price here, and
                // in this mode it equals the current price.
                mOriginalPrice.setText(price2.getPriceWithUnit());
                mOriginalPrice.setTextColor(getResources().getColor(R.color.secondary_color));

                break;
        }
    }

    @Override
    public void showMemberNum(int num) {
        // Sets the fixed member_count label text.
        mCourseMemberCount.setText(getString(R.string.member_count));
    }

    @Override
    public void showMembers(List<ItemBankExerciseMember> members) {
        // A null or empty list changes nothing, so the member row, the count row and the divider
        // keep whatever visibility the layout gives them.
        if (members != null && members.size() > 0) {
            mCourseMembers.setVisibility(View.VISIBLE);
            mCourseMemberCountLayout.setVisibility(View.VISIBLE);
            mCourseMembersLine.setVisibility(View.VISIBLE);

            int width = DeviceUtils.getScreenWidth();
            int itemWidth = ConvertUtils.dp2px(50);
            int itemMargin = ConvertUtils.dp2px(24);
            int padding = ConvertUtils.dp2px(15);
            // Works out how many 50dp avatars with 24dp gaps fit in one row across the screen,
            // less 15dp padding on each side. The extra itemMargin in the numerator covers the
            // last item, which has no gap. Example at density 3 on a 1080px screen: (1080 + 72 -
            // 90) / (150 + 72) = 1062 / 222 = 4 avatars.
            int size = ((width + itemMargin - padding * 2)/(itemWidth + itemMargin));

            // Caps the count at the list size, so three members draw three items even when four
            // would fit.
            if (size >= members.size()) {
                size = members.size();
            }

            for (int i = 0; i < size; i++) {
                // The view is inflated with no parent, so layout params are set explicitly below.
                LinearLayout memberItem = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_course_member, null);
                CircularImageView avatarImg = memberItem.findViewById(R.id.avatar_course_member);
                // Each member must have a non-null user for the avatar and nickname lookups.
                GlideApp.with(this).load(members.get(i).getUser().getAvatar()).apply(Constants.IMAGE_AVATAR_OPTION).into(avatarImg);

                ((TextView)memberItem.findViewById(R.id.tv_member_name)).setText(members.get(i).getUser().nickname);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // The last item gets no right margin, which matches the extra itemMargin in the
                // size formula.
                if (i != (size - 1)) {
                    params.rightMargin = ConvertUtils.dp2px(24);
                }
                memberItem.setLayoutParams(params);
                // Items are appended and the container is not cleared here, so each call adds to
                // what is already shown.
                mCourseMembers.addView(memberItem);

                // The user id is copied into a local so the click lambda can capture it.
                int user_id = members.get(i).getUser().id;
                memberItem.setOnClickListener((v) -> {
                    FlutterRouterHelper.openStudentProfile(user_id);
                });
            }
        }
    }
}
