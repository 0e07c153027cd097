/*
 * Shows up to three article headlines on the discovery page plus a link to the full article list.
 * Every constructor inflates the layout binding into this view. setList first hides every child of
 * the headline panel, then shows again one slot, its icon and the divider before it for each of
 * the first three entries. Tapping a headline opens that article through FlutterRouterHelper, and
 * the more link opens ArticleActivity.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.databinding.ItemDiscoverInformationContentBinding;
import com.weldemex.zhixiang.core.ui.school.ArticleActivity;
import com.weldemex.zhixiang.core.util.FlutterRouterHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiscoverInformationView extends LinearLayoutCompat {
    private ItemDiscoverInformationContentBinding mBinding;

    public DiscoverInformationView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DiscoverInformationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiscoverInformationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToParent is true, so the inflated content becomes a child of this view.
        mBinding = ItemDiscoverInformationContentBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setList(List<DiscoverItemRes.Information> informations) {
        //全部设置为隐藏
        for (int i = 0; i < mBinding.rlInformationPanel.getChildCount(); i++) {
            View childAt = mBinding.rlInformationPanel.getChildAt(i);
            childAt.setVisibility(GONE);
        }
        // Each threshold adds one slot. With 2 entries, slots one and two and the first divider
        // show, while the second divider and the third slot stay hidden from the loop above, which
        // also clears slots left from a longer earlier list.
        if (informations.size() > 0) {
            DiscoverItemRes.Information information = informations.get(0);
            mBinding.tvFirstIcon.setVisibility(VISIBLE);
            mBinding.tvInformationFirstText.setVisibility(VISIBLE);
            mBinding.tvInformationFirstText.setText(information.title);
            mBinding.tvInformationFirstText.setOnClickListener(v -> {
                // The id arrives as a string and is parsed to an int only when tapped; each
                // setList call replaces this listener.
                FlutterRouterHelper.openArticle(Integer.parseInt(information.id));
            });
        }

        if (informations.size() > 1) {
            DiscoverItemRes.Information information = informations.get(1);
            // A divider is shown only together with the slot after it, so no divider trails the
            // last visible headline.
            mBinding.vFirstDivider.setVisibility(VISIBLE);
            mBinding.tvSecondIcon.setVisibility(VISIBLE);
            mBinding.tvInformationSecondText.setVisibility(VISIBLE);
            mBinding.tvInformationSecondText.setText(information.title);
            mBinding.tvInformationSecondText.setOnClickListener(v -> {
                FlutterRouterHelper.openArticle(Integer.parseInt(information.id));
            });
        }

        // Entries past the third are ignored.
        if (informations.size() > 2) {
            DiscoverItemRes.Information information = informations.get(2);
            mBinding.vSecondDivider.setVisibility(VISIBLE);
            mBinding.tvThirdIcon.setVisibility(VISIBLE);
            mBinding.tvInformationThirdText.setVisibility(VISIBLE);
            mBinding.tvInformationThirdText.setText(information.title);
            mBinding.tvInformationThirdText.setOnClickListener(v -> {
                FlutterRouterHelper.openArticle(Integer.parseInt(information.id));
            });
        }

        // The more link is bound on every call, including for an empty list.
        mBinding.llMore.setOnClickListener(v -> {
            ArticleActivity.launch();
        });
    }

    private String removeImgTag(String htmlStr) {
        if (!TextUtils.isEmpty(htmlStr) && htmlStr.contains("<img")) {
            String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";//定义HTML标签的正则表达式
            Pattern p_img = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
            Matcher m_img = p_img.matcher(htmlStr);
            while (m_img.find()) {
                htmlStr = htmlStr.replace(m_img.group(), "");
            }
        }
        return htmlStr;
    }
}
