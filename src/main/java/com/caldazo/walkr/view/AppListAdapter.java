package com.caldazo.walkr.view;

import android.view.ViewGroup;

import com.caldazo.walkr.R;

import presenter.GroupPresenter;
import util.ViewUtils;

class AppListAdapter extends ItemAdapter {

    @Override
    protected GroupPresenter createGroupPresenter(ViewGroup group, int viewType) {
        // Only 666000 rows are built here. Returning null lets ItemAdapter build other types, such
        // as the 666006 header.
        switch (viewType) {
            case 666000:
                ViewGroup parent = (ViewGroup) ViewUtils.inflate(group, R.layout.item_app);
                GroupPresenter appHolder = new GroupPresenter(parent);
                appHolder.add(0, new AppItemPresenter());
                return appHolder;
            default:
                return null;
        }
    }
}
