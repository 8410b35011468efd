package model

/** The tabs of the collection page (MyCollectFragment), left to right; index is the tab's position. */
enum class ProductTab(val index: Int) {
    BuyTake(0),
    Preorder(1),
    Banner(2),
    Group(3)
}
