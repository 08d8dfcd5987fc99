package base;

import android.os.Bundle;

/**
 * Sets getLayoutId() as the content, then calls initViews().
 */
public abstract class BaseActivity extends ThemeActivity {

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }
}
