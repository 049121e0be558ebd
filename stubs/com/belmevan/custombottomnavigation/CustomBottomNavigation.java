// Working replacement for the custom bottom navigation view of com.belmevan.custombottomnavigation (not served by any registry).
package com.belmevan.custombottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One item per Model (its icon above its text and count); the selected item is drawn opaque and
 * larger, the others faded. A click or show(index, ...) selects an item and hands its Model to the
 * listener; the Boolean tells whether that item was already the selected one.
 */
public class CustomBottomNavigation extends LinearLayout {
    private static final float SELECTED_SCALE = 1.2f;
    private Model[] models = new Model[0];
    private int selected = -1;
    private Function2<Model, Boolean, Unit> listener;

    public CustomBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMenuItems(Model[] menuItems, int activeIndex) {
        models = menuItems;
        removeAllViews();
        for (int i = 0; i < models.length; i++) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            if (models[i].getIcon() != 0) {
                Drawable icon = ContextCompat.getDrawable(getContext(), models[i].getIcon());
                item.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            }
            int index = i;
            item.setOnClickListener(v -> show(index, true));
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            updateLabel(i);
        }
        selected = -1;
        select(activeIndex, false);
    }

    public void clearAllCounts() {
        for (int i = 0; i < models.length; i++) {
            models[i].setCount(R.string.empty_value);
            updateLabel(i);
        }
    }

    public void show(int index, boolean animate) {
        boolean reselected = index == selected;
        select(index, animate);
        if (listener != null) {
            listener.invoke(models[index], reselected);
        }
    }

    public void setOnMenuItemClickListener(Function2<Model, Boolean, Unit> onMenuItemClick) {
        listener = onMenuItemClick;
    }

    private void updateLabel(int index) {
        Model model = models[index];
        String text = model.getText() == 0 ? "" : getContext().getString(model.getText());
        String count = model.getCount() == 0 ? "" : getContext().getString(model.getCount());
        ((TextView) getChildAt(index)).setText(count.isEmpty() ? text : text + " " + count);
    }

    private void select(int index, boolean animate) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            boolean on = i == index;
            item.setSelected(on);
            float scale = on ? SELECTED_SCALE : 1f;
            float alpha = on ? 1f : 0.5f;
            if (animate) {
                item.animate().scaleX(scale).scaleY(scale).alpha(alpha).setDuration(200);
            } else {
                item.setScaleX(scale);
                item.setScaleY(scale);
                item.setAlpha(alpha);
            }
        }
    }
}
