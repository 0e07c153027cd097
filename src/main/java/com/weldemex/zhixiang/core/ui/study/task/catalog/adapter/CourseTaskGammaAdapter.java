/*
 * Turns a course's flat list of unit headers and task rows into a RecyclerView list, and pins the
 * current unit title as a sticky header. setData stores the list, the course's learn mode and
 * membership. After that, getItemViewType sorts each position into an empty, unit or lesson row,
 * and onBindViewHolder styles each task row from its place in its group, lock or progress state,
 * media type, live or exam timing and free or trial flags. The header callbacks walk back from a
 * position to its nearest unit. setCurrentClickItem and setCurrentLearning record which task is
 * highlighted and which is focused, then redraw the whole list.
 */
package com.weldemex.zhixiang.core.ui.study.task.catalog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemType;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.TaskResult;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTaskAllocation;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.StickyHeaderDecoration;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

import java.util.List;

public class CourseTaskGammaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements CourseTaskAllocation, StickyHeaderDecoration.StickyHeaderInterface {

    /**
     * Backing list shared with the caller: setData keeps the same reference and may add a
     * placeholder to it, so changes made by either side show up after the next notify.
     */
    private List<CourseItemBean> mTaskItems;
    private Context mContext;
    private boolean isCourseMember;
    /**
     * Taken from the course project in setData; "freeMode" turns off locking, and any other value
     * lets the task's lock flag or the guest rule show a lock.
     */
    private String mLearnMode;
    /**
     * Id of the highlighted task, compared against each row's task id during binding; starts at -1
     * until setCurrentClickItem records one.
     */
    private int mCurrentClickTaskId = -1;
    /**
     * Id of the task whose title gets focus, set by setCurrentLearning and starting at -1.
     */
    private int mCurrentLearningId = -1;
    /**
     * Read once here from the "course_setting" preferences and used as the middle argument of
     * every unit title, so a later change to that preference is not picked up by this adapter.
     */
    private String mUnitPartname;
    private CourseProject mCourseProject;

    public CourseTaskGammaAdapter(Context context) {
        mContext = context;
        // Falls back to an empty string when the key is absent.
        mUnitPartname = SharedPrefsUtils.getInstance("course_setting").getString("part_name_key", "");
    }

    /**
     * Must be called before the list is shown: courseProject is dereferenced here and later in
     * isShowTryLookable, so it must not be null even when taskItems is.
     */
    public void setData(List<CourseItemBean> taskItems, CourseProject courseProject, boolean isCourseMember) {
        mTaskItems = taskItems;
        // An empty list gets one item with a null type, so getItemCount returns 1 and
        // getItemViewType reports EMPTY. A null list is stored as is and gives a count of 0.
        if (taskItems != null && taskItems.size() == 0) {
            // 没有课程任务，添加空View
            CourseItemBean courseItemBean = new CourseItemBean();
            courseItemBean.type = null;
            taskItems.add(courseItemBean);
        }
        // This call, not the constructor, fills the learn mode, membership and course project that
        // binding reads.
        this.mLearnMode = courseProject.learnMode;
        this.isCourseMember = isCourseMember;
        mCourseProject = courseProject;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; for a non-null list the size is returned either way.
        if (mTaskItems == null || mTaskItems.size() == 0) {
            return 0;
        } else {
            return mTaskItems.size();
        }
    }

    /**
     * Returns UNIT only when the type string equals CourseItemType.UNIT. A null type gives EMPTY
     * only when it is the single row, and LESSON anywhere else.
     */
    @Override
    public int getItemViewType(int position) {
        if (mTaskItems == null) {
            return super.getItemViewType(position);
        }
        // Example: after setData on an empty list the size is 1 and the placeholder's type is
        // null, so position 0 is EMPTY.
        if (getItemCount() == 1 && mTaskItems.get(position).type == null) {
            return AdapterItemType.EMPTY;
        }
        return StringUtils.equals(CourseItemType.UNIT.toString(), mTaskItems.get(position).type) ?
                AdapterItemType.UNIT : AdapterItemType.LESSON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type has its own layout; every type other than EMPTY and UNIT uses the task
        // row layout.
        if (viewType == AdapterItemType.EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_task_block_empty, parent, false);
            return new CourseTaskEmptyHolder(view);
        } else if (viewType == AdapterItemType.UNIT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_task_unit_gamma, parent, false);
            return new CourseTaskUnitViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_task_gamma, parent, false);
            return new CourseTaskViewHolder(view);
        }
    }

    /**
     * Walks back from itemPosition to the nearest UNIT row and returns it, or 0 when no unit sits
     * above. With rows [UNIT, task, task, UNIT, task], position 4 gives 3 and position 2 gives 0.
     * With no units at all it still returns 0.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.item_course_task_sticky_header;
    }

    /**
     * Reuses CourseTaskUnitViewHolder as a throwaway lookup over the sticky header view, so the
     * header text matches the in-list unit row that onBindViewHolder draws.
     */
    @Override
    public void bindHeaderData(View header, int headerPosition) {
        CourseItemBean item = mTaskItems.get(headerPosition);
        CourseTaskUnitViewHolder holder = new CourseTaskUnitViewHolder(header);
        // 修改章节名称字体格式
        holder.unitTitle.setText(String.format(mContext.getString(com.weldemex.zhixiang.core.R.string.course_project_unit), item.number, mUnitPartname, item.title));
        holder.unitTitle.setTextColor(mContext.getResources().getColor(R.color.primary_font_color));
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return getItemViewType(itemPosition) == AdapterItemType.UNIT;
    }

    /**
     * A task closes its visual group when it is the last row, when a unit follows, or when the
     * next task row has a different categoryId. The next row's task is dereferenced, so task rows
     * must carry a non-null task.
     */
    private boolean isFooterTask(CourseTaskBean courseTaskBean, int position) {
        if (position == mTaskItems.size() - 1) {
            return true;
        }
        CourseItemBean nextItem = mTaskItems.get(position + 1);
        if (getItemViewType(position + 1) == AdapterItemType.UNIT) {
            return true;
        } else if (getItemViewType(position) == getItemViewType(position + 1)) {
            return nextItem.task.categoryId != courseTaskBean.categoryId;
        }
        return false;
    }

    /**
     * True only for a non-lesson task directly after a lesson-mode task. Position 0 returns false
     * before the previous item, and its task, is read.
     */
    private boolean isFirstTask(CourseTaskBean courseTaskBean, int position) {
        if (position == 0) {
            return false;
        }
        CourseItemBean lastItem = mTaskItems.get(position - 1);
        return !StringUtils.equals("lesson", courseTaskBean.mode)
                && StringUtils.equals("lesson", lastItem.task.mode);
    }

    /**
     * Every visual property is set again on each bind because holders are recycled; any branch
     * that skipped a setter would leave the previous row's look behind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseItemBean item = mTaskItems.get(position);
        CourseTaskViewHolder courseTaskViewHolder = null;
        CourseTaskUnitViewHolder unitViewHolder = null;
        if (holder instanceof CourseTaskUnitViewHolder) {
            unitViewHolder = (CourseTaskUnitViewHolder) holder;
            unitViewHolder.unitTitle.setText(String.format(mContext.getResources().getString(com.weldemex.zhixiang.core.R.string.course_project_unit),
                    item.number, mUnitPartname, item.title));
            unitViewHolder.unitTitle.setTextColor(mContext.getResources().getColor(R.color.primary_font_color));
        } else if (holder instanceof CourseTaskViewHolder) {
            courseTaskViewHolder = (CourseTaskViewHolder) holder;
            // The cast only works while ll_course_item_root is the inflated root that the
            // RecyclerView itself lays out. The margins changed here take effect because they are
            // set on the view's live params object.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) courseTaskViewHolder.llCourseItemRoot.getLayoutParams();
            // Lesson-mode rows open a group: 12dp top gap and header background. Rows that end a
            // group per isFooterTask get the footer background, and all others the middle
            // background.
            if (StringUtils.equals("lesson", item.task.mode)) {
                // 课时条目作为分组头部，顶部留出间距
                layoutParams.setMargins(0, ConvertUtils.dp2px(12), 0, 0);
                courseTaskViewHolder.llCourseItemRoot.setBackgroundResource(R.drawable.item_course_task_header_bg);
            } else if (isFooterTask(item.task, position)) {
                layoutParams.setMargins(0, 0, 0, 0);
                courseTaskViewHolder.llCourseItemRoot.setBackgroundResource(R.drawable.item_course_task_footer_bg);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
                courseTaskViewHolder.llCourseItemRoot.setBackgroundResource(R.drawable.item_course_task_center_bg);
            }
            // setTaskStatusIcon may hide this view for locked tasks, and the membership branch
            // below then decides again. That order means the membership choice wins.
            courseTaskViewHolder.tvFinishStatus.setVisibility(View.VISIBLE);
            // 根据学习模式设置任务状态（锁定/完成进度）
            setTaskStatusIcon(courseTaskViewHolder, mLearnMode, item);
            if (isCourseMember) {
                // 成员模式：显示完成状态与学习进度，显示竖线
                courseTaskViewHolder.tvFinishStatus.setVisibility(View.VISIBLE);
                courseTaskViewHolder.vSpiteLine.setVisibility(View.VISIBLE);
            } else {
                // 游客模式：不显示完成状态与学习进度，不显示竖线
                courseTaskViewHolder.tvFinishStatus.setVisibility(View.GONE);
                courseTaskViewHolder.vSpiteLine.setVisibility(View.GONE);
                // Guests in a learn mode other than "freeMode" see a lock on every task, whatever
                // the task's own lock flag says.
                if (StringUtils.equals(mLearnMode, "freeMode")) {
                    courseTaskViewHolder.taskStatus.setVisibility(View.GONE);
                } else {
                    courseTaskViewHolder.taskStatus.setVisibility(View.VISIBLE);
                    courseTaskViewHolder.tvFinishStatus.setVisibility(View.GONE);
                    courseTaskViewHolder.taskStatus.setImageResource(R.drawable.lesson_status_lock);
                }
            }

            // 课时标题
            if (StringUtils.equals("lesson", item.task.mode)) {
                courseTaskViewHolder.taskName.setText(item.getLessonTitle());
                courseTaskViewHolder.tvOptional.setVisibility(item.isOptional() ? View.VISIBLE : View.GONE);
            } else {
                courseTaskViewHolder.taskName.setText(item.title);
                courseTaskViewHolder.tvOptional.setVisibility(View.GONE);
            }
            // Switching on a String throws if item.task.type is null. Video and audio show their
            // length through TimeUtils.convertSec2Min. Flash always shows the "not supported"
            // text, and download shows it only when CompatibleUtils.isSupportVersion(4) is false.
            switch (item.task.type) {
                case "video":
                case "audio":
                    courseTaskViewHolder.taskDuration.setVisibility(View.VISIBLE);
                    courseTaskViewHolder.taskDuration.setText(TimeUtils.convertSec2Min(item.task.length));
                    break;
                case "flash":
                    courseTaskViewHolder.taskDuration.setVisibility(View.VISIBLE);
                    courseTaskViewHolder.taskDuration.setText("暂不支持");
                    break;
                case "download":
                    if (!CompatibleUtils.isSupportVersion(4)) {
                        courseTaskViewHolder.taskDuration.setVisibility(View.VISIBLE);
                        courseTaskViewHolder.taskDuration.setText("暂不支持");
                    } else {
                        courseTaskViewHolder.taskDuration.setVisibility(View.GONE);
                    }
                    break;
                default:
                    courseTaskViewHolder.taskDuration.setVisibility(View.GONE);
            }
            // UI特殊处理：直播试卷头部的倒计时时长要更改
            if (StringUtils.equals("lesson", item.task.mode)) {
                if (StringUtils.equals(item.task.type, "live")) {
                    courseTaskViewHolder.llSecondInfo.setVisibility(getSecondInfoVisible(item));
                    setLiveStatus(courseTaskViewHolder.taskLiveStatus, item);
                } else if (StringUtils.equals(item.task.type, "testpaper")) {
                    // The second row is shown only when a countdown was actually written.
                    // Otherwise it stays hidden, since this branch sets no other text.
                    boolean countdownShown = setTestPaperCountDown(courseTaskViewHolder.taskLiveStatus, item);
                    courseTaskViewHolder.llSecondInfo.setVisibility(countdownShown ? View.VISIBLE : View.GONE);
                } else {
                    courseTaskViewHolder.llSecondInfo.setVisibility(View.GONE);
                }
            } else {
                courseTaskViewHolder.llSecondInfo.setVisibility(View.GONE);
                if (StringUtils.equals(item.task.type, "live")) {
                    setLiveStatus(courseTaskViewHolder.taskDuration, item);
                } else if (StringUtils.equals(item.task.type, "testpaper")) {
                    // When no countdown applies, nothing is written, so taskDuration keeps what
                    // the type switch gave it.
                    setTestPaperCountDown(courseTaskViewHolder.taskDuration, item);
                }
            }

            // Both badges use the same try-look text. The orange background marks a trial-viewable
            // cloud video, and the green one marks a free task seen by a guest. The trial check
            // comes first, so a task matching both shows orange.
            if (isShowTryLookable(item.task)) {
                courseTaskViewHolder.taskIsFreeOrTryLookable.setVisibility(View.VISIBLE);
                courseTaskViewHolder.taskIsFreeOrTryLookable.setText(R.string.task_try_look);
                courseTaskViewHolder.taskIsFreeOrTryLookable.setTextColor(mContext.getResources().getColor(R.color.disabled2_hint_color));
                courseTaskViewHolder.taskIsFreeOrTryLookable.setBackground(ResourceUtils.getDrawable(R.drawable.round_orange_bg));
            } else if (item.task.isFree == 1 && !isCourseMember) {
                courseTaskViewHolder.taskIsFreeOrTryLookable.setVisibility(View.VISIBLE);
                courseTaskViewHolder.taskIsFreeOrTryLookable.setText(R.string.task_try_look);
                courseTaskViewHolder.taskIsFreeOrTryLookable.setTextColor(mContext.getResources().getColor(R.color.disabled2_hint_color));
                courseTaskViewHolder.taskIsFreeOrTryLookable.setBackground(ResourceUtils.getDrawable(R.drawable.round_green_bg));
            } else {
                courseTaskViewHolder.taskIsFreeOrTryLookable.setVisibility(View.GONE);
            }
            // The icon view takes a string resource as its glyph, chosen per task type.
            courseTaskViewHolder.taskType.setText(getTaskIconResId(item));

            // 设置不同状态下条目显示不同的颜色
            if (mTaskItems.get(position).task.id == mCurrentClickTaskId) {
                courseTaskViewHolder.vSpiteLine.setBackgroundResource(R.color.white);
                courseTaskViewHolder.llCourseItemRoot.setBackground(ResourceUtils.getDrawable(R.drawable.bg_course_list_item));
                courseTaskViewHolder.taskType.setTextColor(mContext.getResources().getColor(R.color.white));
                courseTaskViewHolder.taskName.setTextColor(mContext.getResources().getColor(R.color.white));
                courseTaskViewHolder.tvFinishStatus.setTextColor(ColorUtils.getColor(R.color.white));
                courseTaskViewHolder.taskDuration.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                courseTaskViewHolder.vSpiteLine.setBackgroundResource(R.color.bg_BDC2C8);
                courseTaskViewHolder.taskType.setTextColor(mContext.getResources().getColor(R.color.secondary2_font_color));
                // 灰色字体暂使用secondary_font_color代替
                courseTaskViewHolder.taskName.setTextColor(mContext.getResources().getColor(R.color.secondary_font_color));
                courseTaskViewHolder.taskDuration.setTextColor(mContext.getResources().getColor(R.color.secondary_font_color));
                courseTaskViewHolder.tvFinishStatus.setTextColor(ColorUtils.getColor(R.color.bg_BDC2C8));
            }

            // 当前正在学习的任务获取焦点
            if (mTaskItems.get(position).task.id == mCurrentLearningId) {
                courseTaskViewHolder.taskName.requestFocus();
            } else {
                courseTaskViewHolder.taskName.clearFocus();
            }
        }

        // 第一个条目去掉外边距
        if (position == 0) {
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            if (unitViewHolder != null) {
                // Like the task row cast, this needs ll_unit_root to be the root view the
                // RecyclerView lays out.
                layoutParams = (RecyclerView.LayoutParams) unitViewHolder.rootView.getLayoutParams();
            } else if (courseTaskViewHolder != null) {
                layoutParams = (RecyclerView.LayoutParams) courseTaskViewHolder.llCourseItemRoot.getLayoutParams();
            }
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }

    /**
     * A live task that has a replay hides its second info line.
     */
    private int getSecondInfoVisible(CourseItemBean item) {
        // 回放时隐藏第二行信息
        return item.task.isReplay() ? View.GONE : View.VISIBLE;
    }

    /**
     * Any type not listed, including an unknown one, falls back to the download glyph. Live shows
     * the replay glyph once a replay exists.
     */
    private int getTaskIconResId(CourseItemBean courseItem) {
        switch (courseItem.task.type) {
            case "audio":
                return R.string.task_audio;
            case "flash":
                return R.string.task_flash;
            case "video":
                return R.string.task_video;
            case "download":
                return R.string.task_download;
            case "discuss":
                return R.string.task_discuss;
            case "exercise":
                return R.string.task_exercise;
            case "testpaper":
                return R.string.task_testpaper;
            case "homework":
                return R.string.task_homework;
            case "ppt":
                return R.string.task_ppt;
            case "doc":
                return R.string.task_doc;
            case "live":
                return courseItem.task.isReplay() ? R.string.task_replay : R.string.task_live;
            case "text":
                return R.string.task_text;
            default:
                return R.string.task_download;
        }
    }

    /**
     * 直播未开始：显示开始时间；
     * 直播进行中：显示"直播中"；
     * 直播已结束：回放未生成时，直播状态仍为live显示"直播中"，否则显示"已结束"；回放已生成时显示回放。
     */
    private void setLiveStatus(TextView tvLiveStatus, CourseItemBean item) {
        // Task start and end times are in seconds and are scaled by 1000L to compare with the
        // millisecond clock. Example: start 1000 and end 4600 give a 1,000,000 to 4,600,000 ms
        // window, so a clock reading of 2,000,000 falls in the live branch.
        long currentTime = System.currentTimeMillis();
        long startTime = item.task.startTime * 1000L;
        long endTime = item.task.endTime * 1000L;
        tvLiveStatus.setVisibility(View.VISIBLE);

        // Up to and including the start instant, the start time shows in red with no badge
        // background.
        if (currentTime <= startTime) {
            tvLiveStatus.setBackground(null);
            tvLiveStatus.setTextColor(mContext.getResources().getColor(R.color.bg_FF0022));
            tvLiveStatus.setText(TimeUtils.getTime(startTime));
        } else if (currentTime > endTime) {
            // Reads task.activity only after the end time, so live tasks must carry an activity by
            // then. Any replay status other than "ungenerated", including null, shows the replay
            // badge.
            if (StringUtils.equals("ungenerated", item.task.activity.replayStatus)) {
                if (StringUtils.equals("live", item.task.getLiveStatus())) {
                    tvLiveStatus.setText(R.string.live_state_ing);
                    tvLiveStatus.setTextColor(mContext.getResources().getColor(R.color.bg_FF0022));
                    tvLiveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_state_ing));
                } else {
                    tvLiveStatus.setText(R.string.live_state_finish);
                    tvLiveStatus.setTextColor(ContextCompat.getColor(mContext, R.color.secondary2_font_color));
                    tvLiveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_state_finish));
                }
            } else {
                tvLiveStatus.setText(R.string.live_state_replay);
                tvLiveStatus.setTextColor(mContext.getResources().getColor(R.color.secondary2_color));
                tvLiveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_state_replay));
            }
        } else {
            tvLiveStatus.setText(R.string.live_state_ing);
            tvLiveStatus.setTextColor(mContext.getResources().getColor(R.color.bg_FF0022));
            tvLiveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_state_ing));
        }
    }

    /**
     * 限考一次的实时考试未开始时，显示开始时间
     */
    private boolean setTestPaperCountDown(TextView tvLiveStatus, CourseItemBean item) {
        // All four conditions must hold: paper info present, a do-times value of 1, "realTime"
        // test mode and a start time. task.activity itself is dereferenced first, so it must not
        // be null here.
        if (item.task.activity.testpaperInfo != null
                && item.task.activity.testpaperInfo.getDoTimes() == 1
                && StringUtils.equals("realTime", item.task.activity.testpaperInfo.getTestMode())
                && item.task.activity.testpaperInfo.getStartTime() != null) {
            long currentTime = System.currentTimeMillis();
            long startTime = item.task.activity.testpaperInfo.getStartTime() * 1000L;
            // Only a start strictly in the future is shown. The method returns true only in that
            // case and leaves the view unchanged otherwise.
            if (currentTime < startTime) {
                tvLiveStatus.setVisibility(View.VISIBLE);
                tvLiveStatus.setTextColor(mContext.getResources().getColor(R.color.bg_FF0022));
                tvLiveStatus.setText(TimeUtils.getTime(startTime));
                tvLiveStatus.setBackground(null);
                return true;
            }
        }
        return false;
    }

    /**
     * Guests only: a non-free video whose course has tryLookable equal to 1 and whose media is
     * stored as "cloud". A null activity makes it false.
     */
    private boolean isShowTryLookable(CourseTaskBean task) {
        return !isCourseMember && StringUtils.equals(task.type, "video")
                && task.isFree == 0
                && mCourseProject.tryLookable == 1
                && task.activity != null
                && StringUtils.equals("cloud", task.activity.mediaStorage);
    }

    private void setTaskStatusIcon(CourseTaskViewHolder holder, String mode, CourseItemBean taskItem) {
        // Hides the lock icon first so a recycled holder does not keep one. In "freeMode" tasks
        // are never shown locked, only their progress.
        holder.taskStatus.setVisibility(View.GONE);
        if (StringUtils.equals(mode, "freeMode")) {
            setTaskResult(holder, taskItem.task);
            return;
        }
        if (taskItem.task.lock) {
            holder.tvFinishStatus.setVisibility(View.GONE);
            holder.taskStatus.setVisibility(View.VISIBLE);
            holder.taskStatus.setImageResource(R.drawable.lesson_status_lock);
        } else {
            setTaskResult(holder, taskItem.task);
        }
    }

    private void setTaskResult(CourseTaskViewHolder holder, CourseTaskBean taskBean) {
        // With no result the row reads "0%". A finished task reads "已完成", and anything else shows
        // the result's getProcess text.
        if (taskBean.result == null) {
            holder.tvFinishStatus.setText("0%");
        } else {
            if (taskBean.isFinished()) {
                holder.tvFinishStatus.setText("已完成");
            } else {
                holder.tvFinishStatus.setText(taskBean.result.getProcess());
            }
        }
    }

    /**
     * Records the tapped task and returns its position for scrolling. An id of 0 picks the first
     * item's task, and that item's task must not be null. If no id matches, the position is 0 and
     * the previous highlight id stays.
     */
    @Override
    public int setCurrentClickItem(CourseTaskBean courseTask) {
        int currentClickItemPosition = 0;
        if (courseTask.id == 0 && mTaskItems.size() > 0) {
            mCurrentClickTaskId = mTaskItems.get(0).task.id;
        } else {
            for (int i = 0; i < mTaskItems.size(); i++) {
                // Items with no task, such as units, are skipped by the null check.
                if (mTaskItems.get(i).task != null && mTaskItems.get(i).task.id == courseTask.id) {
                    mCurrentClickTaskId = mTaskItems.get(i).task.id;
                    currentClickItemPosition = i;
                    // For members, a task tapped before it has any result gets a result with
                    // status "start", so the row redraws with progress instead of "0%".
                    if (isCourseMember && mTaskItems.get(i).task.result == null) {
                        mTaskItems.get(i).task.result = new TaskResult();
                        mTaskItems.get(i).task.result.setStatus("start");
                    }
                    break;
                }
            }
        }
        // A full refresh redraws both the new and the old highlighted rows.
        notifyDataSetChanged();
        return currentClickItemPosition;
    }

    /**
     * Only moves focus during the next binds; the list itself is unchanged.
     */
    public void setCurrentLearning(int taskId) {
        mCurrentLearningId = taskId;
        notifyDataSetChanged();
    }

    public CourseItemBean getItem(int position) {
        return mTaskItems.get(position);
    }

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; isHeader
     * treats UNIT as the sticky header type.
     */
    public static class AdapterItemType {
        public static final int EMPTY = 0;
        public static final int UNIT = 1;
        public static final int LESSON = 2;
    }

    /**
     * Caches the task row's child views once per holder so binding avoids repeated lookups.
     */
    static class CourseTaskViewHolder extends RecyclerView.ViewHolder {
        View llCourseItemRoot;
        View vSpiteLine;
        ESNewIconView taskType;
        TextView taskName;
        TextView taskDuration;
        TextView taskIsFreeOrTryLookable;
        TextView tvOptional;

        /**
         * Second info row, shown only for lesson-mode live or realtime exam rows.
         */
        View llSecondInfo;
        TextView taskLiveStatus;
        TextView tvFinishStatus;
        ImageView taskStatus;

        CourseTaskViewHolder(View v) {
            super(v);
            llCourseItemRoot = v.findViewById(R.id.ll_course_item_root);
            taskType = v.findViewById(R.id.ev_task_type);
            taskName = v.findViewById(R.id.tv_task_name);
            taskDuration = v.findViewById(R.id.tv_task_duration);
            taskIsFreeOrTryLookable = v.findViewById(R.id.tv_task_is_free);
            tvOptional = v.findViewById(R.id.tvOptional);
            llSecondInfo = v.findViewById(R.id.ll_live_status);
            taskLiveStatus = v.findViewById(R.id.tv_live_status);
            taskStatus = v.findViewById(R.id.ev_task_status);
            tvFinishStatus = v.findViewById(R.id.tv_finish_status);
            vSpiteLine = v.findViewById(R.id.v_spite_line);
        }
    }

    /**
     * Used both for unit rows in the list and, through bindHeaderData, for the sticky header view.
     */
    static class CourseTaskUnitViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView unitTitle;

        CourseTaskUnitViewHolder(View v) {
            super(v);
            unitTitle = v.findViewById(R.id.tv_unit_title);
            rootView = v.findViewById(R.id.ll_unit_root);
        }
    }

    /**
     * Placeholder row shown when setData received an empty list.
     */
    static class CourseTaskEmptyHolder extends RecyclerView.ViewHolder {
        TextView tvEmpty;

        CourseTaskEmptyHolder(View v) {
            super(v);
            tvEmpty = v.findViewById(R.id.tv_empty);
        }
    }
}
