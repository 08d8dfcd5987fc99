/*
 * Base RecyclerView adapter that shows one list made of header, item and footer models, each an
 * ItemModel whose type picks the row layout. Subclasses make rows for their own types; other types
 * fall back to built-in setting layouts or an empty View. Rows are bound on attach and unbound on
 * detach, and every list change goes through notifyDataChanged, which posts one delayed refresh on
 * the main thread.
 */
package com.caldazo.walkr.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.walkr.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import base.BasePage;
import base.PageCallback;
import component.PresenterViewHolder;
import model.ItemModel;
import presenter.GroupPresenter;
import app.settings.item.SettingItemBinder;
import task.RefreshRunnable;
import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemAdapter extends RecyclerView.Adapter {

    /**
     * Callers that edit the header or footer lists directly must call notifyDataChanged
     * themselves.
     */
    protected List items = new ArrayList();
    protected List footerItems = new ArrayList();
    protected List headerItems = new ArrayList();
    /**
     * Holders currently attached to the window: added on attach, removed on detach.
     */
    protected Set attachedViews = new HashSet();

    /**
     * Bound to the main looper, so refreshes run on the UI thread whichever thread changed the
     * lists.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private PageCallback presenter;

    protected abstract GroupPresenter createGroupPresenter(ViewGroup parent, int viewType);

    public boolean setItems(List list) {
        // The list is copied, so later changes to the caller's list do not show here; the result
        // is always true.
        items.clear();
        items.addAll(new ArrayList(list));
        notifyDataChanged();
        return true;
    }

    public void setPresenter(PageCallback presenter) {
        this.presenter = presenter;
    }

    public void addItem(ItemModel info) {
        items.add(info);
        notifyDataChanged();
    }

    public void setFooterItem(ItemModel info) {
        footerItems.clear();
        footerItems.add(info);
        notifyDataChanged();
    }

    public void setHeaderItem(ItemModel info) {
        headerItems.clear();
        headerItems.add(info);
        notifyDataChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + headerItems.size() + footerItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The subclass gets first choice; only when it returns null are the shared types below
        // tried.
        GroupPresenter groupPresenter = createGroupPresenter(viewGroup, viewType);
        if (groupPresenter != null) {
            return new PresenterViewHolder(groupPresenter);
        }
        switch (viewType) {
            case 666002:
                groupPresenter = new GroupPresenter(ViewUtils.inflate(viewGroup, R.layout.item_setting_group));
                groupPresenter.add(0, new SettingItemBinder(3));
                break;
            case 666004:
                groupPresenter = new GroupPresenter(ViewUtils.inflate(viewGroup, R.layout.item_setting_group));
                groupPresenter.add(0, new SettingItemBinder(4));
                break;
            case 666005:
                groupPresenter = new GroupPresenter(ViewUtils.inflate(viewGroup, R.layout.item_setting_shadow));
                groupPresenter.add(0, new SettingItemBinder(5));
                break;
            case 666006:
                groupPresenter = new GroupPresenter(ViewUtils.inflate(viewGroup, R.layout.item_setting_divider_h));
                groupPresenter.add(0, new SettingItemBinder(2));
                break;
            case 666007:
                groupPresenter = new GroupPresenter(ViewUtils.inflate(viewGroup, R.layout.item_setting_space));
                groupPresenter.add(0, new SettingItemBinder(1));
                break;
            case 666008:
                groupPresenter = new GroupPresenter(ViewUtils.inflate(viewGroup, R.layout.item_setting_divider));
                groupPresenter.add(0, new SettingItemBinder(0));
                break;
            // Unknown types get an empty View, so creating a holder does not fail on them.
            default:
                groupPresenter = new GroupPresenter(new View(viewGroup.getContext()));
                break;
        }
        return new PresenterViewHolder(groupPresenter);
    }

    /**
     * Because binding happens on attach, a row is bound again each time it comes back onto the
     * screen.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        PresenterViewHolder holder = (PresenterViewHolder) viewHolder;
        // The model is bound when the holder attaches, not in onBindViewHolder, which does nothing.
        holder.group.bind(getItem(holder.getAdapterPosition()));
        attachedViews.add(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        PresenterViewHolder holder = (PresenterViewHolder) viewHolder;
        holder.group.unbind();
        attachedViews.remove(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    // Positions run through the headers first, then the items, then the footers.
    public ItemModel getItem(int position) {
        // Example with 2 headers, 3 items and 2 footers: positions 0 and 1 are headers, 3 maps to
        // items[1], 6 to footers[6 - 2 - 3] = footers[1], and 7 or more returns null.
        int itemSize = items.size();
        int headerSize = headerItems.size();
        int footerSize = footerItems.size();
        if (position < headerSize) {
            return (ItemModel) headerItems.get(position);
        }
        if (position >= headerSize + itemSize) {
            if (position >= headerSize + itemSize + footerSize) {
                return null;
            }
            return (ItemModel) footerItems.get((position - headerSize) - itemSize);
        }
        return (ItemModel) items.get(position - headerSize);
    }

    public boolean isHeaderPosition(int position) {
        return position < headerItems.size();
    }

    public boolean isFooterPosition(int position) {
        // With 2 headers and 3 items, position 5 gives 5 - 2 - 3 = 0, the first footer; the result
        // is true only while that offset is below the footer count.
        int itemPosition = position - headerItems.size();
        int itemSize = items.size();
        return itemPosition - itemSize >= 0 && itemPosition - itemSize < footerItems.size();
    }

    // Coalesces bursts of changes into a single refresh shortly afterwards.
    public void notifyDataChanged() {
        // Clearing every pending post on this adapter's own handler means calls within 50 ms of
        // each other end in one RefreshRunnable, run 50 ms after the last call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new RefreshRunnable(this), 50);
    }

    /**
     * Tells the RecyclerView that everything changed; if a page callback is set, its page must be
     * non-null or the check throws.
     */
    public static void refreshItems(ItemAdapter itemAdapter) {
        itemAdapter.notifyDataSetChanged();
        PageCallback presenter = itemAdapter.presenter;
        if (presenter != null) {
            BasePage owner = presenter.page;
            Intrinsics.checkNotNullParameter(owner, "this$0");
        }
    }
}
