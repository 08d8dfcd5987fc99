/*
 * Builds app-card rows for view type 666000, each a GroupPresenter over the item_app layout with
 * one AppItemPresenter.
 */
package com.caldazo.walkr.view;

import android.view.ViewGroup;

import com.caldazo.walkr.R;

import presenter.GroupPresenter;
import util.ViewUtils;

class AppListAdapter extends ItemAdapter {

    @Override
    protected GroupPresenter createGroupPresenter(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 666000:
                GroupPresenter appHolder = new GroupPresenter(ViewUtils.inflate(parent, R.layout.item_app));
                appHolder.add(0, new AppItemPresenter());
                return appHolder;
            // Returning null hands other types, such as header spacers, to ItemAdapter's built-in
            // layouts.
            default:
                return null;
        }
    }
}
