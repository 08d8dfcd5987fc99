package com.caldazo.walkr.view;

import model.ItemModel;
import presenter.Presenter;

class AppItemPresenter extends Presenter {

    @Override
    protected void unbind() {}

    @Override
    protected void bind(ItemModel info) {
        // The model's data must be an AppItem, or this cast throws. Both click targets below share
        // it and differ only in the 0/1 argument.
        AppItem model = (AppItem) info.data;
        views.find(2131231333).image(model.coverRes);
        views.find(2131231094).image(model.iconRes);
        views.find(2131231245).text(model.titleRes);
        views.find(2131230870).text(model.summaryRes);
        views.find(2131230872).click(new AppItemClickListener(model, 0));
        views.find(2131230768).click(new AppItemClickListener(model, 1));
    }
}
