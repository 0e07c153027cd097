package com.weldemex.itemcard.components.material;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldemex.itemcard.R;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.mediator.ItemCardComponent;
import com.weldemex.itemcard.mediator.Mediator;

/**
 * The shared material text of a material item, above its questions.
 */
public class MaterialComponent extends FrameLayout implements ItemCardComponent {
    public MaterialComponent(Context context) {
        super(context);
    }

    @Override
    public View createView(Mediator mediator, Item item, int itemPosition) {
        removeAllViews();
        TextView material = new TextView(getContext());
        material.setId(R.id.rl_material_root);
        material.setText(item.getMaterial());
        addView(material);
        return this;
    }

    /**
     * The material holds text only, so no attachment player is running.
     */
    public void stopAllResourcePlayer() {
    }
}
