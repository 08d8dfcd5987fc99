/*
 * Inflates element_toolbar into the toolbar, attaches the shared SetThemeClickListener to the
 * set-theme button and hides the three icon areas. findCachedView stores each found view in views,
 * keyed by id, so later lookups skip findViewById. An id that is not found is not stored and is
 * searched again each time.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.caldazo.walkr.R;

import java.util.LinkedHashMap;
import java.util.Map;

import common.SetThemeClickListener;

public final class ThemeToolbar extends RelativeLayout {

    public static final int DEFAULT_INDEX = 0;
    /**
     * A raw LinkedHashMap from Integer id to View, in the order the views were first looked up.
     */
    public Map views = new LinkedHashMap();

    public ThemeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.element_toolbar, this, true);
        findCachedView(R.id.toolbar_set_theme).setOnClickListener(SetThemeClickListener.INSTANCE);
        findCachedView(R.id.toolbar_iconarea_1).setVisibility(View.GONE);
        findCachedView(R.id.toolbar_iconarea_2).setVisibility(View.GONE);
        findCachedView(R.id.toolbar_iconarea_3).setVisibility(View.GONE);

    }

    public View findCachedView(int id) {
        // The int id is autoboxed to an Integer key, matching the key used by put.
        View view = (View) views.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return view;
    }

}
