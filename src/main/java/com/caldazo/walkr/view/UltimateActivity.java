package com.caldazo.walkr.view;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;
import component.UltimateClickListener;

public class UltimateActivity extends BaseActivity {

    /**
     * A missing extra reads as 0.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    protected int getLayoutId() {
        return 2131427363;
    }

    @Override
    protected void initViews() {
        // The three text extras must be valid string ids. setText with id 0 throws
        // Resources.NotFoundException, while image id 0 just shows no image.
        Intent intent = getIntent();
        ((ImageView) findViewById(2131230877)).setImageResource(intent.getIntExtra("cover_res_id", DEFAULT_VALUE));
        ((ImageView) findViewById(2131231094)).setImageResource(intent.getIntExtra("icon_res_id", DEFAULT_VALUE));
        ((TextView) findViewById(2131231488)).setText(intent.getIntExtra("title_res_id", DEFAULT_VALUE));
        ((TextView) findViewById(2131231412)).setText(intent.getIntExtra("subtitle_res_id", DEFAULT_VALUE));
        ((TextView) findViewById(2131230870)).setText(intent.getIntExtra("content_res_id", DEFAULT_VALUE));
        // The listener gets the same intent so it can read these extras.
        findViewById(2131230825).setOnClickListener(new UltimateClickListener(UltimateActivity.this, intent));
    }
}
