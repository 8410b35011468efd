package com.evnevo.app.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.briritec.simplemart.databinding.LayoutSearchBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State of the search bar (layout_search): the typed text, which the layout binds both ways, and
 * the hint shown while the text is empty.
 */
class SearchViewModel : ViewModel() {

    val searchText = MutableLiveData("")

    val hint = MutableLiveData<String>()

    fun getQuery(): LiveData<String> = searchText

    /**
     * The clear icon's action: empties the text, which shows the hint again.
     */
    fun clearSearchText() {
        searchText.value = ""
    }

    /**
     * Binds a screen's search bar to this state with the given hint, and hands each text (the
     * empty one first, at setup) to onQueryChanged once it has stayed unchanged for delay ms (at
     * once when delay is 0).
     */
    fun setupSearch(owner: Fragment, searchBinding: LayoutSearchBinding, hint: String, delay: Long = 0L, onQueryChanged: (String) -> Unit) {
        val lifecycleOwner = owner.viewLifecycleOwner
        searchBinding.setViewModel(this)
        searchBinding.lifecycleOwner = lifecycleOwner
        this.hint.value = hint
        var pending: Job? = null
        searchText.observe(lifecycleOwner) { text ->
            pending?.cancel()
            pending = lifecycleOwner.lifecycleScope.launch {
                delay(delay)
                onQueryChanged(text.orEmpty())
            }
        }
    }
}
