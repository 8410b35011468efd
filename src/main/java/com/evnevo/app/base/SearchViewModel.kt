package com.evnevo.app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the search bar (layout_search): the typed text, which the layout binds both ways, and
 * the hint shown while the text is empty.
 */
class SearchViewModel : ViewModel() {

    val searchText = MutableLiveData<String>()

    val hint = MutableLiveData<String>()

    fun getQuery(): LiveData<String> = searchText

    /**
     * The clear icon's action: empties the text, which shows the hint again.
     */
    fun clearSearchText() {
        searchText.value = ""
    }
}
