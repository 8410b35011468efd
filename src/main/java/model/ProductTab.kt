package model

/**
 * The tabs of the collection page (MyCollectFragment), left to right; index is the tab's position
 * from 1, as its callers open it (the personal centre with 1, the discount page's favourites with
 * 3); 0 selects none.
 */
enum class ProductTab(val index: Int) {
    BuyTake(1),
    Preorder(2),
    Banner(3),
    Group(4)
}
