package component;

import androidx.lifecycle.MutableLiveData;

/** Shared per screen through PresenterContext.get; HScrollPickerView publishes the cell width. */
public class PickerConfig {

    private final MutableLiveData<Integer> itemWidth = new MutableLiveData<>();

    public MutableLiveData<Integer> getItemWidth() {
        return itemWidth;
    }
}
