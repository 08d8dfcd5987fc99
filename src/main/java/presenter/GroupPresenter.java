package presenter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import model.ItemModel;

/**
 * The holders of one row. They share one PresenterContext, whose observers unbind removes.
 */
public class GroupPresenter {

    public final View root;
    private final PresenterContext context;
    private final List<BaseItemHolder> holders = new ArrayList<>();

    public GroupPresenter(View root) {
        this.root = root;
        this.context = new PresenterContext(root);
    }

    /**
     * viewId 0 gives the holder the root itself.
     */
    public void add(int viewId, BaseItemHolder holder) {
        holder.itemView = viewId == 0 ? root : root.findViewById(viewId);
        holder.itemContext = context;
        holders.add(holder);
    }

    public void bind(ItemModel model) {
        for (BaseItemHolder holder : holders) {
            holder.bind(model);
        }
    }

    public void unbind() {
        for (BaseItemHolder holder : holders) {
            holder.unbind();
        }
        context.removeObservers();
    }
}
