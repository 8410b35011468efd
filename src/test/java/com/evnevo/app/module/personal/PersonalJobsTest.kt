package com.evnevo.app.module.personal

import com.evnevo.app.data.ArticleInfo
import com.evnevo.app.module.personal.viewmodel.PersonalViewModel
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The personal centre's jobs, driven through the personal centre's view model as its screen calls
 * it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalJobsTest {

    @get:Rule
    val backend = StubBackend()

    /** J105: the membership-terms and privacy-policy rows fetch their articles by key. */
    @Test
    fun theTermsAndPrivacyRowsFetchTheirArticles() {
        val viewModel = PersonalViewModel()
        val articles = mutableMapOf<String, ArticleInfo?>()
        for (key in listOf("member_register", "privacy_policy")) {
            viewModel.getArticle(key) { articles[key] = it }
        }
        awaitUntil { articles.size == 2 }

        assertEquals("會員服務條款", articles["member_register"]?.title)
        assertEquals("隱私權政策", articles["privacy_policy"]?.title)
        assertTrue(articles["privacy_policy"]?.content.orEmpty().contains("隱私權政策"))
    }
}
