/*
 * A ThemeTextView that adds setTextRes, which sets its text from a string resource id.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;

public class ThemeIndexTextView extends ThemeTextView {

    public ThemeIndexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextRes(int textRes) {
        setText(textRes);
    }
}
