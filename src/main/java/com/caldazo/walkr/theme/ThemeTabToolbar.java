/*
 * A RelativeLayout toolbar with a title slot at the left and an icon slot at the right, both
 * vertically centred FrameLayouts created in the constructor. bind fills the title slot with a
 * ThemeTextView showing title 0 at the font_3 size. It fills the icon slot with a horizontal row
 * that has one inflated element_toolbar_right item per icon of element 0, each given the click
 * listener at the same index.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.caldazo.walkr.R;

import adapter.ItemHolder;
import common.Model;
import common.MultipleElement;
import common.ThemeObserver;
import common.ToolbarModel;

public class ThemeTabToolbar extends RelativeLayout implements ThemeObserver {

    private FrameLayout iconContainer;
    private FrameLayout titleContainer;
    private SparseArray<ThemeIcon> icons = new SparseArray<>();

    public ThemeTabToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        ThemeManager.INSTANCE.addObserver(this);

        iconContainer = new FrameLayout(context);
        LayoutParams iconLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        iconLayoutParams.addRule(ALIGN_PARENT_RIGHT);
        iconLayoutParams.addRule(CENTER_VERTICAL);
        iconLayoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.toolbarRightPadding);
        addView(iconContainer, iconLayoutParams);

        titleContainer = new FrameLayout(context);
        LayoutParams titleLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        titleLayoutParams.addRule(CENTER_VERTICAL);
        titleLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.toolbarLeftPadding);
        addView(titleContainer, titleLayoutParams);
    }

    public void bind(ItemHolder holder, Model item) {
        // Clearing first means binding again replaces the views instead of stacking them.
        iconContainer.removeAllViews();
        titleContainer.removeAllViews();

        ThemeTextView title = new ThemeTextView(getContext(), null);
        // item must be a ToolbarModel; any other Model throws ClassCastException here.
        ToolbarModel toolbar = (ToolbarModel) item;
        title.setText(toolbar.getTitle(0));
        // The dimension is already in pixels, so it is passed as PX to avoid scaling it twice.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.font_3));
        titleContainer.addView(title);

        MultipleElement element = toolbar.getElement(0);
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.HORIZONTAL);
        // icons and listeners are parallel lists: each index needs an Integer resource id and a
        // View.OnClickListener, or the casts or get fail.
        for (int i = 0; i < element.icons.size(); i++) {
            // Passing panel with attachToRoot false gives the child LinearLayout params without
            // adding it; it is added below.
            View child = LayoutInflater.from(panel.getContext()).inflate(R.layout.element_toolbar_right, panel, false);
            child.setOnClickListener((View.OnClickListener) element.listeners.get(i));
            ThemeIcon icon = child.findViewById(R.id.toolbar_right_icon);
            icon.setIconRes((Integer) element.icons.get(i));
            panel.addView(child);
        }
        iconContainer.addView(panel);
    }

}
