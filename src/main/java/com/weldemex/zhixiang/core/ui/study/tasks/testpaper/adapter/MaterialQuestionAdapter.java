/*
 * Shows material questions in a pager, one page per item. Each page inflates material_item_layout,
 * fills its stem text with the item's major-question HTML stem (rendered with the shared image
 * getter and tag handler), and places the widget built by the inherited switchQuestionWidget in
 * its content area.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.MaterialQuestionItem;
import com.weldemex.zhixiang.core.util.webview.html.EduImageGetterHandler;
import com.weldemex.zhixiang.core.util.webview.html.EduTagHandler;

import java.util.ArrayList;
import java.util.List;

public class MaterialQuestionAdapter extends QuestionViewPagerAdapter {

    public MaterialQuestionAdapter(Context context, List<MaterialQuestionItem> materialQuestions) {
        super(context, null);
        // The superclass is given null, so the list is created here. Copying into a new list means
        // later adds or removes on the caller's list do not reach the pager.
        mList = new ArrayList<>();
        mList.addAll(materialQuestions);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MaterialQuestionItem questionItem = (MaterialQuestionItem) mList.get(position);
        View view = LayoutInflater.from(mContext).inflate(R.layout.material_item_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.question_stem);
        // Below, switchQuestionWidget receives position + 1 as a one-based number, so the first
        // page passes 1.
        ViewGroup contentView = (ViewGroup) view.findViewById(R.id.question_content);
        // 获取题型界面展示
        View questionView = switchQuestionWidget(questionItem, position + 1);
        textView.setText(getQuestionStem(questionItem, textView));
        contentView.addView(questionView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    private Spanned getQuestionStem(MaterialQuestionItem questionItem, TextView stemView) {
        return Html.fromHtml(questionItem.getMajorQuestion().getStem(),
                new EduImageGetterHandler(mContext, stemView),
                new EduTagHandler());
    }
}
