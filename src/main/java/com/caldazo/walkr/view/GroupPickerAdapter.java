package com.caldazo.walkr.view;

import android.view.ViewGroup;

import component.PickerAdapter;
import presenter.GroupPresenter;

/**
 * Builds every row from pickerAdapter.createView, whatever the view type. It never returns null,
 * so ItemAdapter's built-in types are never used here.
 */
final class GroupPickerAdapter extends ItemAdapter {

    private final PickerAdapter pickerAdapter;

    public GroupPickerAdapter(PickerAdapter pickerAdapter) {
        super();
        s1.e_2.f(pickerAdapter, "pickerAdapter");
        this.pickerAdapter = pickerAdapter;
    }

    @Override
    protected GroupPresenter createViewHolder(ViewGroup parent, int viewType) {
        s1.e_2.f(parent, "parent");
        GroupPresenter groupPresenter = new GroupPresenter(this.pickerAdapter.createView(parent));
        groupPresenter.add(0, new PickerItemPresenter(this.pickerAdapter));
        s1.e_2.e(groupPresenter, "GroupPresenter(pickerAda\u2026Presenter(pickerAdapter))");
        return groupPresenter;
    }
}
