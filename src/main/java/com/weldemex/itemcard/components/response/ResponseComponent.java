package com.weldemex.itemcard.components.response;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.components.response.widget.BaseWidget;
import com.weldemex.itemcard.mediator.ItemCardComponent;
import com.weldemex.itemcard.mediator.Mediator;

/**
 * The questions of an item, one answering widget each; with the item's result shown they show
 * whether it was right and the analysis.
 */
public class ResponseComponent implements ItemCardComponent {
    private final Context mContext;

    public ResponseComponent(Context context) {
        mContext = context;
    }

    @Override
    public View createView(Mediator mediator, Item item, int itemPosition) {
        LinearLayout list = new LinearLayout(mContext);
        list.setOrientation(LinearLayout.VERTICAL);
        for (ItemQuestion question : item.getQuestions()) {
            BaseWidget widget = new BaseWidget(mContext, question, mediator);
            if (item.isShowResult()) {
                widget.showResult(item.getItemReport());
            }
            list.addView(widget);
        }
        return list;
    }
}
