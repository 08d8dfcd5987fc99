package com.caldazo.sound.activity

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.settings.item.SettingClickListeners
import app.sound.ui.SoundItemHolder
import base.BaseActivity
import com.caldazo.sound.R
import com.caldazo.sound.model.Sounds
import com.caldazo.walkr.view.HScrollPickerView
import com.caldazo.walkr.view.ItemAdapter
import com.caldazo.walkr.view.WRecyclerView
import helper.SoundHelper
import model.ItemModel
import player.SoundPlayer
import presenter.GroupPresenter
import util.ViewUtils
import viewmodel.PlayerViewModel

/** The start screen: the picker strip, then the sound tiles two by two, then the settings rows. */
class MainActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_main

    override fun initViews() {
        findViewById<HScrollPickerView>(R.id.picker).setPickerAdapter(SoundPickerAdapter())
        val list = findViewById<WRecyclerView>(R.id.list)
        val adapter = SoundListAdapter()
        val grid = GridLayoutManager(this, 2)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (adapter.getItem(position).type == TYPE_SOUND) 1 else 2
        }
        list.layoutManager = grid
        list.adapter = adapter

        // Premium sounds stay locked: there is no purchase in this edition.
        val items = Sounds.ALL.mapIndexed { i, sound -> ItemModel(TYPE_SOUND, sound).apply { second = true; third = i } }.toMutableList()
        items += ItemModel(666005)
        items += ItemModel(666002)
        items += ItemModel(666008, ViewUtils.dp2px(320f, this))
        items += ItemModel(666004).apply { second = getString(R.string.remind_info) }
        items += ItemModel(666006)
        items += ItemModel(666007)
        adapter.setItems(items)

        // A locked sound opens the same upgrade screen as the donate row. The request is cleared
        // once handled, so a recreated screen (theme switch) does not open it again.
        val viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PlayerViewModel::class.java)
        val unlockRequest = viewModel.unlockRequest()
        unlockRequest.observe(this, Observer { key ->
            if (key != null) {
                unlockRequest.value = null
                SettingClickListeners.donateClick.onClick(list)
            }
        })

        // The sounds left on at the last exit play again, as their tiles are drawn: not while a
        // picker selection plays alone. One still playing (a theme switch) goes on as it is.
        if (viewModel.activeIndex().value == -1 && viewModel.activeSubIndex().value == -1) {
            SoundPlayer.prepare()
            Sounds.ALL.filter { SoundHelper.isActive(it.key) }.forEach { SoundPlayer.play(it.key, SoundHelper.getVolume(it.key)) }
        }
    }

    class SoundListAdapter : ItemAdapter() {
        override fun createGroupPresenter(parent: ViewGroup, viewType: Int): GroupPresenter? {
            if (viewType != TYPE_SOUND) return null
            val group = GroupPresenter(ViewUtils.inflate(parent, R.layout.item_sound))
            group.add(0, SoundItemHolder())
            return group
        }
    }

    companion object {
        const val TYPE_SOUND = 666001
    }
}
