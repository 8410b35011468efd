package myproduct

/**
 * The record tabs of MyProductRecordFragment, left to right; index is the tab's position, which
 * the screens pass as the record page's selectType (read as key, value or asString there).
 */
enum class MyProductAction(val index: Int) {
    Redeem(0),
    Expire(1),
    Transfer(2),
    ShareProduct(3),
    ShareAccount(4),
    Gift(5);

    val key get() = index
    val value get() = index
    val asString get() = index
}
