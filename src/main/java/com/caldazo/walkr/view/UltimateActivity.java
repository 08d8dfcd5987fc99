/*
 * Detail screen filled from the launching intent: the cover and icon images and three texts are
 * resource ids taken from extras, and the button's click goes to a listener given this activity
 * and the intent.
 */
package com.caldazo.walkr.view;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldazo.walkr.R;

import base.BaseActivity;
import component.UltimateClickListener;

public class UltimateActivity extends BaseActivity {

    /**
     * Used when an extra is missing; TextView.setText with resource id 0 throws
     * Resources.NotFoundException, so the three text extras must be present.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ultimate;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        ((ImageView) findViewById(R.id.cover)).setImageResource(intent.getIntExtra("cover_res_id", DEFAULT_VALUE));
        ((ImageView) findViewById(R.id.icon)).setImageResource(intent.getIntExtra("icon_res_id", DEFAULT_VALUE));
        ((TextView) findViewById(R.id.title_text)).setText(intent.getIntExtra("title_res_id", DEFAULT_VALUE));
        ((TextView) findViewById(R.id.subtitle)).setText(intent.getIntExtra("subtitle_res_id", DEFAULT_VALUE));
        ((TextView) findViewById(R.id.content)).setText(intent.getIntExtra("content_res_id", DEFAULT_VALUE));
        findViewById(R.id.button).setOnClickListener(new UltimateClickListener(this, intent));
    }
}
