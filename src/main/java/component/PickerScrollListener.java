package component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.sound.model.SoundBean;
import com.caldazo.sound.model.Sounds;
import com.caldazo.walkr.view.HScrollPickerView;
import com.caldazo.walkr.view.ItemAdapter;

import common.SoundEvent;
import de.greenrobot.event.EventBus;
import helper.SoundHelper;
import player.SoundPlayer;
import viewmodel.PlayerViewModel;

/**
 * When a scroll settles, snaps the cell nearest the centre into the centre and selects it: its
 * sound plays alone (a premium one asks for unlocking instead) and the tiles redraw.
 */
public class PickerScrollListener extends RecyclerView.OnScrollListener {

    private final HScrollPickerView view;

    public PickerScrollListener(HScrollPickerView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View centre = null;
        int dx = 0;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int offset = (child.getLeft() + child.getRight()) / 2 - recyclerView.getWidth() / 2;
            if (centre == null || Math.abs(offset) < Math.abs(dx)) {
                centre = child;
                dx = offset;
            }
        }
        // The snap ends in another idle state, which selects; at the scroll edge rounding may
        // leave a pixel or two, so select there without snapping.
        if (dx != 0 && recyclerView.canScrollHorizontally(dx)) {
            recyclerView.smoothScrollBy(dx, 0);
            return;
        }
        ItemAdapter adapter = (ItemAdapter) recyclerView.getAdapter();
        int index = (Integer) adapter.getItem(recyclerView.getChildAdapterPosition(centre)).first;
        HScrollPickerView.setSelectedPosition(view, index);
        PlayerViewModel viewModel = HScrollPickerView.getPresenterContext(view).viewModelOf(PlayerViewModel.class);
        SoundBean sound = Sounds.ALL.get(index);
        if (sound.isPremium()) {
            viewModel.unlockRequest().setValue(sound.getKey());
            return;
        }
        // Already playing alone.
        if (viewModel.activeIndex().getValue() == index) {
            return;
        }
        viewModel.activeIndex().setValue(index);
        SoundPlayer.INSTANCE.stopAll();
        SoundPlayer.INSTANCE.prepare();
        SoundPlayer.INSTANCE.play(sound.getKey(), SoundHelper.INSTANCE.getVolume(sound.getKey()));
        EventBus.getDefault().post(new SoundEvent("event_update_active"));
    }
}
