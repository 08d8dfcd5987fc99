/*
 * Serves the picker from Sounds.ALL: createView inflates an item_picker cell, and bind looks up
 * the sound at the given index and puts its icon and title into that cell.
 */
package com.caldazo.sound.activity;

import android.view.View;
import android.view.ViewGroup;

import com.caldazo.sound.R;
import com.caldazo.sound.model.SoundBean;
import com.caldazo.sound.model.Sounds;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeTextView;

import component.PickerAdapter;
import util.ViewUtils;

/** The picker's cells are the app's sounds, in Sounds.ALL order. */
public class SoundPickerAdapter implements PickerAdapter {

    /**
     * This method is not declared in PickerAdapter; it reports the list size, which is four.
     */
    public int getCount() {
        return Sounds.ALL.size();
    }

    @Override
    public View createView(ViewGroup parent) {
        return ViewUtils.inflate(parent, R.layout.item_picker);
    }

    @Override
    public void bind(View cell, int index) {
        // An index outside Sounds.ALL throws from List.get.
        SoundBean sound = Sounds.ALL.get(index);
        ((ThemeIcon) cell.findViewById(R.id.icon)).setIconRes(sound.getIconRes());
        ((ThemeTextView) cell.findViewById(R.id.title)).setText(sound.getTitle());
    }
}
