package com.caldazo.sound.model

/** One sound: title is a string res, clipRes the raw clip SoundPlayer loops. */
class SoundBean(val key: String, val title: Int, val iconRes: Int, val isPremium: Boolean, val clipRes: Int)
