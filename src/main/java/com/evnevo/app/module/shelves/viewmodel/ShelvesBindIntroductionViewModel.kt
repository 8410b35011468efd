/*
 * Fetches the article stored under the key first_scan_shelves when requestData runs, and plays
 * that article's video on request.
 */
package com.evnevo.app.module.shelves.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.dialog.UiHelpers
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.data.ArticleInfo

class ShelvesBindIntroductionViewModel: AppBaseViewModel() {

    companion object

    val articleInfo = MutableLiveData<ArticleInfo>()

    override fun requestData() {
        requestArticle()
    }

    fun playVideo(v: View) {
        // Reads the last posted article, so the URL is null until the fetch has delivered.
        UiHelpers.openVideo(v.context, articleInfo.value?.videoUrl)
    }

    fun requestArticle() {
        this.getArticle("first_scan_shelves") {
            articleInfo.postValue(it)
        }
    }

}
