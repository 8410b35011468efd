package com.evnevo.app.module.preorder

import app.globalnav.GlobalDirections
import com.evnevo.app.module.preorder.viewmodel.PreorderProductListViewModel
import com.evnevo.app.network.Requests
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.findViewsWithText
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.open
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.texts
import com.evnevo.app.network.startMain
import com.evnevo.app.network.idleFor
import com.evnevo.app.network.parceled
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.click
import com.evnevo.app.network.screen
import com.evnevo.app.network.tap
import com.evnevo.app.module.notification.NotificationFragment
import android.widget.ImageView
import androidx.core.view.allViews
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartType
import com.evnevo.app.module.cart.PreorderGroupCartFragment
import com.evnevo.app.module.shelves.ProductSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The preorder and limited-time sale jobs, through the screens as the main
 * activity's navigation graph joins them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PreorderJobsTest {

    @get:Rule
    val backend = StubBackend()

    /** The preorder tab shows categories, tags (first one selected), the running sale and that tag's products;
     *  its header's bell opens the notifications, the magnifier the search and the cart the preorder cart. */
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

        for ((icon, page) in listOf(android.R.drawable.ic_popup_reminder to NotificationFragment::class.java,
                android.R.drawable.ic_menu_search to ProductSearchFragment::class.java,
                android.R.drawable.ic_menu_agenda to PreorderGroupCartFragment::class.java)) {
            main.shownFragment<PreorderFragment>().binding.layoutReadCount.root.tapIcon(icon)
            awaitUntil { page.isInstance(main.screen()) }
            idleFor(100) // the search page's keyboard call, 50 ms after it opens
            main.onBackPressedDispatcher.onBackPressed()
        }
    }

    /** A keyword search lists the matching preorder products (a shelves product's name finds
     *  none) and remembers the keywords. */
    @Test
    fun aSearchListsMatchingProductsAndKeepsTheKeyword() {
        val (main, preorder) = preorderTab()
        preorder.findNavController().navigate(PreorderFragmentDirections.actionToProductSearch(CartType.PREORDER, ""))

        val search = main.shownFragment<ProductSearchFragment>()
        search.binding.layoutSearch.editText.setText("礦泉水")
        Requests.settle()
        assertEquals(emptyList<String>(), search.productAdapter.data.map { it.name })
        search.binding.layoutSearch.editText.setText("鳳梨")
        awaitUntil { search.productAdapter.data.isNotEmpty() }
        assertEquals(listOf("鳳梨酥禮盒"), search.productAdapter.data.map { it.name })
        assertEquals(listOf("鳳梨", "礦泉水"), search.recordAdapter.data)

        search.binding.productRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = main.shownFragment<ProductDetailFragment>()
        awaitUntil { detail.binding.productInfo?.name == "鳳梨酥禮盒" }
    }

    /** A product tile shows the product; the heart favours it on the server, share sends its link. */
    @Test
    fun theProductPageShowsFavoursAndSharesTheProduct() {
        val (main, preorder) = preorderTab()
        awaitUntil { preorder.adapter.data.isNotEmpty() }
        preorder.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = main.shownFragment<ProductDetailFragment>()
        awaitUntil { detail.binding.productInfo?.name == "年菜佛跳牆" }
        assertTrue(detail.view!!.texts().contains("年菜佛跳牆"))
        // The page's product outlives the app's process.
        assertEquals("年菜佛跳牆", ProductDetailFragmentArgs.fromBundle(detail.requireArguments().parceled()).product.name)
        assertTrue(detail.binding.btnAddCart.isEnabled)

        detail.binding.btnLike.performClick()
        awaitUntil { detail.binding.productInfo?.isLike == true }
        assertEquals(listOf("P101"), favourites())
        idleFor(1000)
        detail.binding.btnLike.performClick()
        awaitUntil { detail.binding.productInfo?.isLike == false }
        assertEquals(emptyList<String>(), favourites())

        (detail.binding.layoutReadCount.root as ViewGroup).getChildAt(4).performClick() // the share icon
        val chooser = shadowOf(main).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://shop.example/p/P101", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun favourites() = backend.server.state().memberRecords("0912345678", "fav_products").map { it["product_id"].asString }

    /** "add to cart" on a sale product puts the chosen quantity in the preorder cart and leads to it. */
    @Test
    fun addToCartPutsTheQuantityInThePreorderCart() {
        val (main, preorder) = preorderTab()
        awaitUntil { preorder.limitedTimeProductAdapter.data.isNotEmpty() }
        preorder.binding.rvSeckill.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = main.shownFragment<ProductDetailFragment>()
        awaitUntil { detail.binding.productInfo?.name == "鳳梨酥禮盒" }

        detail.binding.btnAddCart.performClick()
        val chooser = ShadowDialog.getLatestDialog().window!!.decorView
        chooser.findViewById<View>(R.id.btnAdd).performClick()
        chooser.findViewById<View>(R.id.btnAddCart).performClick()
        awaitUntil { cart().any { it.first == "P102" } }
        assertEquals("P102" to 2, cart().single { it.first == "P102" })

        awaitUntil { ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.btnCart) != null }
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.btnCart).performClick()
        val cart = main.shownFragment<PreorderGroupCartFragment>()
        awaitUntil { cart.binding.preorderRecyclerView.texts().contains("鳳梨酥禮盒") }
    }

    private fun cart() = backend.server.state().memberRecords("0912345678", "cart_preorder")
        .map { it["product_id"].asString to it["quantity"].asInt }

    private fun preorderTab(): Pair<com.evnevo.app.module.MainActivity, PreorderFragment> {
        val main = startMain()
        val preorder = main.open<PreorderFragment>(GlobalDirections.openPreorder(null))
        awaitUntil { preorder.productCategoryAdapter.data.isNotEmpty() }
        return main to preorder
    }

    /** A category tile opens that category's product list; another category in its strip shows its products. */
    @Test
    fun aCategoryTileOpensItsProductList() {
        val (main, preorder) = preorderTab()
        preorder.binding.rvCategory.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val list = main.shownFragment<PreorderProductListFragment>()
        awaitUntil { list.productAdapter.data.any { !it.isHead } }
        assertEquals("伴手禮", (list.getPageViewModel() as PreorderProductListViewModel).selectedCategory.value?.name)
        assertEquals(listOf("伴手禮", "", "鳳梨酥禮盒", ""), list.productAdapter.data.map { if (it.isHead) it.headName else it.name })
        assertEquals(listOf("伴手禮"), list.tagsAdapter.data)

        // The filter offers what each choice does: the list's own order, or by price from low to high.
        list.binding.layoutReadCount.root.tapIcon(android.R.drawable.ic_menu_manage)
        val sort = dialogShowing("價格由低到高")
        val choices = sort.window!!.decorView.texts()
        assertTrue(choices.containsAll(listOf("預設排列", "價格由低到高")) && "價格由高到低" !in choices)
        sort.click("價格由低到高")

        list.binding.categoryRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { list.productAdapter.data.any { it.name == "年菜佛跳牆" } }
        assertEquals(listOf("年節預購"), list.tagsAdapter.data)
    }

    /** "more" lists every preorder category; one opens its product list. */
    @Test
    fun moreCategoriesListsAllAndOpensOne() {
        val (main, preorder) = preorderTab()
        preorder.binding.btnMoreCategory.performClick()

        val more = main.shownFragment<PreorderMoreCategoryFragment>()
        val grid = more.binding.recyclerView
        awaitUntil { grid.adapter!!.itemCount == 2 }
        assertTrue(grid.texts().containsAll(listOf("年節預購", "伴手禮")))
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val list = main.shownFragment<PreorderProductListFragment>()
        awaitUntil { list.productAdapter.data.any { it.name == "年菜佛跳牆" } }
    }

    /** The flash sale lists the running offer, "starting soon" the coming one; an offer opens its product. */
    @Test
    fun theFlashSaleListsRunningAndComingOffers() {
        val (main, preorder) = preorderTab()
        awaitUntil { preorder.binding.llSeckill.isShown }
        preorder.binding.seckillTv.performClick()

        val sale = main.shownFragment<LimitedTimeSecKillFragment>()
        val rows = sale.binding.recyclerView
        awaitUntil { rows.adapter!!.itemCount > 0 && rows.childCount > 0 }
        assertTrue(rows.texts().contains("鳳梨酥禮盒"))
        assertFalse(rows.texts().contains("年菜佛跳牆"))

        sale.view!!.findViewsWithText("即將開搶").single().performClick()
        awaitUntil { rows.texts().contains("年菜佛跳牆") }
        assertFalse(rows.texts().contains("鳳梨酥禮盒"))

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = main.shownFragment<ProductDetailFragment>()
        awaitUntil { detail.binding.productInfo?.name == "年菜佛跳牆" }
    }
}

/** Taps the header icon drawn with the framework drawable [res] (layout_read_count's placeholders). */
private fun View.tapIcon(res: Int) {
    var v: View = allViews.filterIsInstance<ImageView>().single { it.isShown && shadowOf(it.drawable).createdFromResId == res }
    while (!v.hasOnClickListeners()) v = v.parent as View
    tap(v)
}
