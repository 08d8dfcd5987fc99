/*
 * Frame layout holding one square ThemeIcon that shows the radio drawable with colour index 5,
 * sized from the radio_icon_size dimension.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.caldazo.walkr.R;
import com.caldazo.walkr.theme.ThemeIcon;

public class RadioView extends FrameLayout {

    private ThemeIcon icon;

    public RadioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        icon = new ThemeIcon(context, null);
        icon.setIconRes(R.drawable.ic_radio);
        icon.setColorIndex(5);
        Resources resources = context.getResources();
        // getDimensionPixelSize rounds the dimension to whole pixels; the one value sets both
        // width and height.
        int size = resources.getDimensionPixelSize(R.dimen.radio_icon_size);
        this.addView(icon, new LayoutParams(size, size));
    }
}
