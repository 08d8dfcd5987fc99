/*
 * Adapter for the horizontal picker: every row, whatever its view type, gets a view made by the
 * PickerAdapter and one PickerItemPresenter sharing that same PickerAdapter.
 */
package com.caldazo.walkr.view;

import android.view.ViewGroup;

import component.PickerAdapter;
import presenter.GroupPresenter;

import kotlin.jvm.internal.Intrinsics;

final class GroupPickerAdapter extends ItemAdapter {

    private final PickerAdapter pickerAdapter;

    public GroupPickerAdapter(PickerAdapter pickerAdapter) {
        // A null adapter fails here at construction rather than later, when rows are created.
        Intrinsics.checkNotNullParameter(pickerAdapter, "pickerAdapter");
        this.pickerAdapter = pickerAdapter;
    }

    @Override
    protected GroupPresenter createGroupPresenter(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        GroupPresenter groupPresenter = new GroupPresenter(this.pickerAdapter.createView(parent));
        groupPresenter.add(0, new PickerItemPresenter(this.pickerAdapter));
        return groupPresenter;
    }
}
