/*
 * Holds the player screen's shared state as LiveData: an unlock request, the active sound, and the
 * picker's selected index and sub-index. The getters return the mutable objects themselves, so any
 * holder can both observe and set them.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** activeIndex / activeSubIndex: -1 means no picker selection. */
class PlayerViewModel : ViewModel() {
    private val unlockRequest = MutableLiveData<String>()
    private val activeSound = MutableLiveData<String>()
    private val activeIndex = MutableLiveData<Int>().apply { value = -1 }
    private val activeSubIndex = MutableLiveData<Int>().apply { value = -1 }

    fun unlockRequest() = unlockRequest

    fun activeSound() = activeSound

    fun activeIndex() = activeIndex

    fun activeSubIndex() = activeSubIndex
}
