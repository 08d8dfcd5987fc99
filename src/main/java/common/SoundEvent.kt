package common

/** Posted on EventBus; "event_update_active" makes the tiles redraw. */
class SoundEvent(@JvmField val name: String)
