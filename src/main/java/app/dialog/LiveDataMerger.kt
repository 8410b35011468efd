/*
 * Prepends the list already held by the LiveData to a newly loaded page and then posts that page,
 * so paged results build up in order. newData's body is changed in place and must support addAll.
 * A null body skips the merge, and the page is only posted.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.data.BTPageDataWrapper

object LiveDataMerger {
    fun <T : BTPageDataWrapper<List<U>>, U> MutableLiveData<T>.prependExistingData(newData: T) {
        (newData.body as MutableList<U>?)?.apply {
            addAll(0, this@prependExistingData.value?.body ?: emptyList())
        }
        postValue(newData)
    }

    @JvmName("prependExistingDataTo")
    fun <T : BTPageDataWrapper<List<U>>, U> prependExistingData(liveData: MutableLiveData<T>, newData: T) =
        liveData.prependExistingData(newData)
}
