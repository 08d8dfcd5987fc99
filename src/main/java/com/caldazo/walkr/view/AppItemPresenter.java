/*
 * Binds one app card from the AppItem in the row model: two images, two texts and two buttons.
 */
package com.caldazo.walkr.view;

import com.caldazo.walkr.R;

import model.ItemModel;
import presenter.Presenter;

class AppItemPresenter extends Presenter {

    @Override
    protected void unbind() {}

    /**
     * info.data must be an AppItem or the cast throws; the store and detail buttons get the same
     * listener type, told apart by 0 and 1.
     */
    @Override
    protected void bind(ItemModel info) {
        AppItem model = (AppItem) info.data;
        views.find(R.id.app_cover).image(model.coverRes);
        views.find(R.id.icon).image(model.iconRes);
        views.find(R.id.title).text(model.titleRes);
        views.find(R.id.content).text(model.summaryRes);
        views.find(R.id.btn_store).click(new AppItemClickListener(model, 0));
        views.find(R.id.btn_detail).click(new AppItemClickListener(model, 1));
    }
}
