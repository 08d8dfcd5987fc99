/*
 * Horizontal RecyclerView picker. setPickerAdapter builds the presenter context, padding rows and
 * one row per picker entry, then attaches the layout manager, adapter and scroll listener.
 * onLayout then sizes each cell so five fit across the width. The static accessors expose the
 * context and the selected position, which starts at -1.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldazo.sound.activity.SoundPickerAdapter;

import java.util.ArrayList;

import component.PickerAdapter;
import component.PickerConfig;
import component.PickerScrollListener;
import model.ItemModel;
import presenter.PresenterContext;

import kotlin.jvm.internal.Intrinsics;

public final class HScrollPickerView extends WRecyclerView {

    private PickerAdapter pickerAdapter;
    private int selectedPosition = -1;
    private PresenterContext presenterContext;
    private GroupPickerAdapter adapter;
    /**
     * Number of cells shown on each side of the centre cell.
     */
    private final int visibleSide;
    private final PickerScrollListener pickerListener;

    public HScrollPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.visibleSide = 2;
        this.pickerListener = new PickerScrollListener(this);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final PresenterContext getPresenterContext(HScrollPickerView hScrollPickerView) {
        return hScrollPickerView.presenterContext;
    }

    public static final int getSelectedPosition(HScrollPickerView hScrollPickerView) {
        return hScrollPickerView.selectedPosition;
    }

    public static final void setSelectedPosition(HScrollPickerView hScrollPickerView, int pos) {
        hScrollPickerView.selectedPosition = pos;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cells are sized only once the view has a width; e.g. 1080 px gives 1080 / (2 * 2 + 1) =
        // 216 px per cell, and integer division drops remainders, so 1083 px also gives 216.
        if (getWidth() > 0) {
            PresenterContext context = this.presenterContext;
            // A layout with a width before setPickerAdapter throws here, as no context exists yet.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenterContext");
                throw null;
            }
            // Each cell gets an equal share: the centre one plus visibleSide cells on each side.
            context.get(PickerConfig.class).getItemWidth().setValue(getWidth() / (this.visibleSide * 2 + 1));
        }
    }

    public final void setPickerAdapter(PickerAdapter pickerAdapter) {
        Intrinsics.checkNotNullParameter(pickerAdapter, "pickerAdapter");
        this.pickerAdapter = pickerAdapter;
        this.presenterContext = new PresenterContext(this);
        this.adapter = new GroupPickerAdapter(pickerAdapter);
        ArrayList headers = new ArrayList();
        ArrayList footers = new ArrayList();
        // visibleSide padding rows go before and after the real entries; they carry no index,
        // unlike the entry rows built below.
        for (int i = 0; i < this.visibleSide; i++) {
            headers.add(new ItemModel(666000));
            footers.add(new ItemModel(666000));
        }
        this.adapter.headerItems.clear();
        this.adapter.headerItems.addAll(headers);
        // Each notifyDataChanged cancels the pending refresh, so these two calls and the one
        // inside setItems end in one delayed refresh.
        this.adapter.notifyDataChanged();
        this.adapter.footerItems.clear();
        this.adapter.footerItems.addAll(footers);
        this.adapter.notifyDataChanged();
        ArrayList items = new ArrayList();
        // The adapter must be a SoundPickerAdapter or this cast throws; its count sets how many
        // entry rows are made, each carrying its index.
        int count = ((SoundPickerAdapter) pickerAdapter).getCount();
        for (int i = 0; i < count; i++) {
            items.add(new ItemModel(666000, i));
        }
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setAdapter(this.adapter);
        this.adapter.setItems(items);
        addOnScrollListener(this.pickerListener);
    }
}
