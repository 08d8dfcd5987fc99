package presenter;

import android.view.View;

import model.ItemModel;

/**
 * Binds a model to one view; GroupPresenter.add sets itemView and itemContext.
 */
public abstract class BaseItemHolder {

    public View itemView;
    public PresenterContext itemContext;

    protected abstract void bind(ItemModel model);

    protected void unbind() {}
}
