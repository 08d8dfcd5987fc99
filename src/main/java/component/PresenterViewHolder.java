/*
 * Ties a GroupPresenter to RecyclerView: the group's root becomes the recycled item view.
 */
package component;

import androidx.recyclerview.widget.RecyclerView;

import presenter.GroupPresenter;

public class PresenterViewHolder extends RecyclerView.ViewHolder {

    public final GroupPresenter group;

    public PresenterViewHolder(GroupPresenter group) {
        super(group.root);
        this.group = group;
    }
}
