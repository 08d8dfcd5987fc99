package com.caldazo.walkr.view;

import android.view.View;
import android.view.ViewGroup;

import component.PickerAdapter;
import component.PickerConfig;
import model.ItemModel;
import presenter.BaseItemHolder;

/** Sizes a cell to the shared item width; placeholders (first == null) stay empty. */
class PickerItemPresenter extends BaseItemHolder {

    private final PickerAdapter pickerAdapter;

    PickerItemPresenter(PickerAdapter pickerAdapter) {
        this.pickerAdapter = pickerAdapter;
    }

    @Override
    protected void bind(ItemModel model) {
        itemContext.observe(itemContext.get(PickerConfig.class).getItemWidth(), width -> {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // The width is republished on every layout; relayout only when it changes.
            if (params.width != width) {
                params.width = width;
                itemView.setLayoutParams(params);
            }
        });
        // Cells are recycled between real items and placeholders.
        itemView.setVisibility(model.first == null ? View.INVISIBLE : View.VISIBLE);
        if (model.first != null) {
            pickerAdapter.bind(itemView, (Integer) model.first);
        }
    }
}
