package component;

import android.view.View;
import android.view.ViewGroup;

/** Builds the picker's cells; bind fills a real cell with the item at index. */
public interface PickerAdapter {

    View createView(ViewGroup parent);

    void bind(View cell, int index);
}
