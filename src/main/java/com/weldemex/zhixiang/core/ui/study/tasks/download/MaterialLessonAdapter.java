/*
 * RecyclerView adapter that lists a task's downloadable materials. Each row gets an icon chosen
 * from fileType and a status row chosen from status, while items whose type is "link" show a fixed
 * label instead of download state. The adapter also keeps a selection mode. toggleEditMode clears
 * every selection, selectItem and selectAllItem change only items whose canSelect() is true,
 * getSelectNum counts selectable and selected items, and getSelectedItem collects them. Selection
 * flags are written straight into the beans of the list given to setData. Row clicks are forwarded
 * to the listener registered through setOnItemClickListener.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.download;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.tasks.download.MaterialLessonBean;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.util.FormatFileSizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情-任务 资料列表的提供者
 */

public class MaterialLessonAdapter extends RecyclerView.Adapter<MaterialLessonAdapter.MyViewHolder> {
    private Context mContext;
    private List<MaterialLessonBean> mList;
    private OnRecyclerViewItemClickListener mOnClickListener;
    /**
     * Read by setDownloadSelectedViewStatus on every bind, so changing it requires the rows to be
     * rebound, which toggleEditMode does.
     */
    private boolean editMode;
    /**
     * Written only by getSelectNum and read by selectAllItem, so it reflects the last count rather
     * than the live selection. Call getSelectNum before selectAllItem to get a proper toggle.
     */
    public boolean isAllSelect;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_material, parent, false);
        return new MyViewHolder(view);
    }

    MaterialLessonAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is kept by reference, so later changes to it, including selection flags, are shared
     * with the caller. A null list gives zero rows, but the selection methods iterate it and need
     * a non-null list.
     */
    public void setData(List<MaterialLessonBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Entering or leaving edit mode both reset every item's isSelected to false. Each row is
     * notified so the selector column appears or disappears.
     */
    public boolean toggleEditMode() {
        if (editMode) {
            editMode = false;
        } else {
            editMode = true;
        }
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).isSelected = false;
            notifyItemChanged(i);
        }
        return editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * 选中条目。
     *
     * @param index 索引
     */
    public void selectItem(int index) {
        // The row is refreshed even when the item cannot be selected, which simply rebinds it
        // unchanged.
        MaterialLessonBean item = getItem(index);
        if (item.canSelect()) {
            item.isSelected = !item.isSelected;
        }
        notifyItemChanged(index);
    }

    /**
     * 全选。
     */
    public void selectAllItem() {
        // Sets every selectable item to the opposite of isAllSelect. For example, with isAllSelect
        // true all selectable items are cleared, and with false they are all set. Items that
        // cannot be selected keep their flag.
        for (MaterialLessonBean item : getData()) {
            if (item.canSelect()) {
                item.isSelected = !isAllSelect;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中数量。
     *
     * @return x: 可选数量, y: 已选数量。
     */
    public Point getSelectNum() {
        // Example: 5 items, of which 3 are selectable and 2 of those are selected, gives (3, 2)
        // and isAllSelect false. When no item is selectable, x and y are both 0, so isAllSelect
        // becomes true.
        int x = 0, y = 0;
        for (MaterialLessonBean item : getData()) {
            if (item.canSelect()) {
                x++;
                if (item.isSelected) {
                    y++;
                }
            }
        }
        if (x == y) {
            isAllSelect = true;
        } else {
            isAllSelect = false;
        }
        return new Point(x, y);
    }

    /**
     * 获取所有选中的条目。
     *
     * @return 所有选中的条目
     */
    public List<MaterialLessonBean> getSelectedItem() {
        // Checks only isSelected, not canSelect. Selection is only turned on for selectable items,
        // and toggleEditMode clears all flags.
        List<MaterialLessonBean> list = new ArrayList<>();
        for (MaterialLessonBean item : getData()) {
            if (item.isSelected) {
                list.add(item);
            }
        }
        return list;
    }

    public List<MaterialLessonBean> getData() {
        return mList;
    }

    public MaterialLessonBean getItem(int position) {
        return getData().get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MaterialLessonBean materialLessonBean = mList.get(position);
        holder.tvTitle.setText(materialLessonBean.title);
        if (TextUtils.isEmpty(materialLessonBean.description)) {
            holder.tvDescription.setVisibility(View.GONE);
        } else {
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText(materialLessonBean.description);
        }

        // Unknown file types fall to the default icon, the same one used for "other".
        switch (materialLessonBean.fileType) {
            case "ppt":
                holder.ivIcon.setImageResource(R.drawable.icon_material_ppt);
                break;
            case "doc":
                holder.ivIcon.setImageResource(R.drawable.icon_material_word);
                break;
            case "pdf":
                holder.ivIcon.setImageResource(R.drawable.icon_material_pdf);
                break;
            case "link":
                holder.ivIcon.setImageResource(R.drawable.icon_material_link);
                break;
            case "image":
                holder.ivIcon.setImageResource(R.drawable.icon_material_img);
                break;
            case "audio":
                holder.ivIcon.setImageResource(R.drawable.icon_material_audio);
                break;
            case "video":
                holder.ivIcon.setImageResource(R.drawable.icon_material_video);
                break;
            case "txt":
                holder.ivIcon.setImageResource(R.drawable.icon_material_txt);
                break;
            case "xls":
                holder.ivIcon.setImageResource(R.drawable.icon_material_xslx);
                break;
            case "package":
                holder.ivIcon.setImageResource(R.drawable.icon_material_zip);
                break;
            case "other":
                holder.ivIcon.setImageResource(R.drawable.icon_material_def);
                break;
            default:
                holder.ivIcon.setImageResource(R.drawable.icon_material_def);
                break;
        }

        // This branch is keyed on type, not fileType. Blankj's StringUtils.equals compares safely
        // when type is null.
        if (StringUtils.equals("link", materialLessonBean.type)) {
            holder.ivState.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.tvSubtitle.setTextColor(mContext.getResources().getColor(R.color.font_3));
            holder.tvSubtitle.setText(mContext.getString(R.string.external_links));
        } else {
            // Row states by status: 0 shows the download icon and the file size, 1 a progress ring
            // with the downloaded and total sizes, 2 the downloaded label, 3 an empty ring with
            // the waiting label, and 4 a red ring with the partial progress and a redownload
            // label. Any other value changes none of these views.
            switch (materialLessonBean.status) {
                case 0:
                    holder.ivState.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.ivState.setImageResource(R.drawable.icon_material_download);
                    holder.tvSubtitle.setTextColor(mContext.getResources().getColor(R.color.font_3));
                    holder.tvSubtitle.setText(FormatFileSizeUtils.formatFileSize(mContext, materialLessonBean.fileSize));
                    break;
                case 1:
                    holder.ivState.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.setBackgroundResource(R.drawable.icon_material_downloading);
                    // A new drawable is inflated on each bind, and its bounds are copied from the
                    // current progress drawable so the replacement keeps the ring's size.
                    Drawable progressDrawable = mContext.getResources().getDrawable(R.drawable.oval_green_1_progress);
                    progressDrawable.setBounds(holder.progressBar.getProgressDrawable().getBounds());
                    holder.progressBar.setProgressDrawable(progressDrawable);
                    // Multiplying by 1.0 forces floating-point division before truncation. For
                    // example, progress 2,500,000 of fileSize 10,000,000 gives 0.25 × 100 = 25.
                    int progress = (int) (materialLessonBean.progress / (materialLessonBean.fileSize * 1.0) * 100);
                    holder.progressBar.setProgress(progress);

                    String progressM = FormatFileSizeUtils.formatFileSize(mContext, materialLessonBean.progress);
                    String sizeM = progressM + "/" + FormatFileSizeUtils.formatFileSize(mContext, materialLessonBean.fileSize);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(sizeM);
                    ForegroundColorSpan progressForegroundColorSpan
                            = new ForegroundColorSpan(mContext.getResources().getColor(R.color.bg_FF0022));
                    ForegroundColorSpan sizeForegroundColorSpan
                            = new ForegroundColorSpan(mContext.getResources().getColor(R.color.font_3));
                    // The first span colours only the downloaded-size text. The second covers the
                    // slash and the total size, because it starts at progressM.length() and ends
                    // at sizeM.length().
                    stringBuilder.setSpan(progressForegroundColorSpan, 0, progressM.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.setSpan(sizeForegroundColorSpan, progressM.length(), sizeM.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tvSubtitle.setText(stringBuilder);
                    break;
                case 2:
                    holder.ivState.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.tvSubtitle.setTextColor(mContext.getResources().getColor(R.color.bg_FF0022));
                    holder.tvSubtitle.setText(mContext.getString(R.string.downloaded));
                    break;
                case 3:
                    holder.ivState.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.setBackgroundResource(R.drawable.icon_material_downloading);
                    Drawable waitingDrawable = mContext.getResources().getDrawable(R.drawable.oval_green_1_progress);
                    waitingDrawable.setBounds(holder.progressBar.getProgressDrawable().getBounds());
                    holder.progressBar.setProgressDrawable(waitingDrawable);
                    holder.progressBar.setProgress(0);
                    holder.tvSubtitle.setTextColor(mContext.getResources().getColor(R.color.font_3));
                    holder.tvSubtitle.setText(mContext.getString(R.string.waiting_download));
                    break;
                case 4:
                    holder.ivState.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.setBackgroundResource(R.drawable.icon_material_download_error);
                    Drawable errorDrawable = mContext.getResources().getDrawable(R.drawable.oval_red_1_progress);
                    errorDrawable.setBounds(holder.progressBar.getProgressDrawable().getBounds());
                    holder.progressBar.setProgressDrawable(errorDrawable);
                    // The error state keeps the ring filled to the partial progress reached before
                    // the failure, using the same percentage formula as status 1.
                    int errProgress = (int) (materialLessonBean.progress / (materialLessonBean.fileSize * 1.0) * 100);
                    holder.progressBar.setProgress(errProgress);
                    holder.tvSubtitle.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
                    holder.tvSubtitle.setText(mContext.getString(R.string.download_error_redownload));
                    break;
            }
        }
        // The lambda captures the position and bean at bind time. A listener must have been set
        // before the user can tap a row, because mOnClickListener is called without a null check.
        holder.clItem.setOnClickListener(v -> {
            mOnClickListener.onItemClick(v, position, materialLessonBean);
        });

        // Runs after the status branch, so the icon tint and the title, subtitle and description
        // colours it applies are the ones that remain on screen.
        setDownloadSelectedViewStatus(materialLessonBean, holder);
    }

    /**
     * In edit mode, selectable rows show the selector and normal colours. Rows that cannot be
     * selected hide the selector with INVISIBLE, which keeps its space so the layout does not
     * shift, and are greyed. Outside edit mode the selector is GONE.
     */
    private void setDownloadSelectedViewStatus(MaterialLessonBean lessonItem, MyViewHolder holder) {
        if (isEditMode()) {
            if (lessonItem.canSelect()) {
                holder.ivDownloadSelected.setVisibility(View.VISIBLE);
                setNormalItemView(holder);
            } else {
                holder.ivDownloadSelected.setVisibility(View.INVISIBLE);
                setGrayItemView(holder);
            }
            // A selected item shows the lesson_download_finish text with no background, while an
            // unselected one shows an empty circle background instead.
            if (lessonItem.isSelected) {
                holder.ivDownloadSelected.setText(R.string.lesson_download_finish);
                holder.ivDownloadSelected.setBackground(null);
                holder.ivDownloadSelected.setTextColor(mContext.getResources().getColor(R.color.bg_FF0022));
            } else {
                holder.ivDownloadSelected.setText("");
                holder.ivDownloadSelected.setBackgroundResource(R.drawable.bg_course_cache_unselect);
                holder.ivDownloadSelected.setTextColor(mContext.getResources().getColor(R.color.secondary2_font_color));
            }
        } else {
            holder.ivDownloadSelected.setVisibility(View.GONE);
            setNormalItemView(holder);
        }
    }

    private void setNormalItemView(MyViewHolder holder) {
        // Blankj's ColorUtils resolves colours through the application context rather than
        // mContext.
        holder.ivIcon.setImageTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.main_color)));
        holder.tvTitle.setTextColor(ColorUtils.getColor(R.color.font_0));
        holder.tvSubtitle.setTextColor(ColorUtils.getColor(R.color.font_3));
        holder.tvDescription.setTextColor(ColorUtils.getColor(R.color.font_3));

    }

    private void setGrayItemView(MyViewHolder holder) {
        holder.ivIcon.setImageTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.font_999999)));
        holder.tvTitle.setTextColor(ColorUtils.getColor(R.color.font_999999));
        holder.tvSubtitle.setTextColor(ColorUtils.getColor(R.color.font_999999));
        holder.tvDescription.setTextColor(ColorUtils.getColor(R.color.font_999999));

    }

    @Override
    public int getItemCount() {
        // Guards against setData never having been called or having been given null.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Looks each child view up once per inflated row, so onBindViewHolder can reuse the
     * references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private View clItem;
        private ImageView ivIcon;
        private TextView tvTitle;
        private TextView tvSubtitle;
        private TextView tvDescription;
        private ImageView ivState;
        private ProgressBar progressBar;
        private ESNewIconView ivDownloadSelected;

        private MyViewHolder(View itemView) {
            super(itemView);
            clItem = itemView.findViewById(R.id.cl_item);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            tvDescription = itemView.findViewById(R.id.tv_description);
            ivState = itemView.findViewById(R.id.iv_state);
            progressBar = itemView.findViewById(R.id.progress_bar);
            ivDownloadSelected = itemView.findViewById(R.id.iv_download_selected);

        }

    }

    /**
     * 资料项的点击事件。
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position, MaterialLessonBean bean);
    }
}
