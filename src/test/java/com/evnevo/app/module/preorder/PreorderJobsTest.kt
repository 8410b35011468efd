package com.evnevo.app.module.preorder

import app.globalnav.GlobalDirections
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.open
import com.evnevo.app.network.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The preorder and limited-time sale jobs (A08, J47-J53), through the screens as the main
 * activity's navigation graph joins them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PreorderJobsTest {

    @get:Rule
    val backend = StubBackend()

    /** J47: the preorder tab shows categories, tags (first one selected), the running sale and that tag's products. */
    @Test
    fun thePreorderCatalogueShowsCategoriesTagsSaleAndProducts() {
        val main = startMain()
        val preorder = main.open<PreorderFragment>(GlobalDirections.openPreorder(null))

        awaitUntil { preorder.adapter.data.isNotEmpty() && preorder.limitedTimeProductAdapter.data.isNotEmpty() }
        assertEquals(listOf("年節預購", "伴手禮"), preorder.productCategoryAdapter.data.map { it.name })
        assertEquals(listOf("熱銷", "送禮"), preorder.productTagsAdapter.data.map { it.name })
        assertTrue(preorder.productTagsAdapter.data[0].isSelect)
        assertEquals(listOf("鳳梨酥禮盒"), preorder.limitedTimeProductAdapter.data.map { it.name })
        assertTrue(preorder.binding.llSeckill.isShown)
        assertEquals(listOf("年菜佛跳牆"), preorder.adapter.data.map { it.name })

        // Another tag reloads the product grid with that tag's products.
        preorder.binding.rvTags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitUntil { preorder.adapter.data.map { it.name } == listOf("鳳梨酥禮盒") }
    }
}
