package com.evnevo.app.data

/**
 * 首頁 banner id 對應
 *
 *  0: 首頁最上方第一個banner
 *  1: 公告 -> 新品活動頁
 *  2: 優惠活動 -> 新品優惠頁
 *  3: 開機頁
 *  4: 公告 -> 新品架上頁
 *  5: 推薦
 *  6: 公告 -> 揪團
 *  7: 公告 -> 推薦商品
 *  8: 預約商品
 *  9: 商品圖片集
 *  10: 預約列表
 *  11: 推薦商品清單
 */
enum class BannerCategory(val id: Int) {
    /**
     * Ids run 0 to 13 in declaration order, so each id equals the entry's ordinal.
     */
    HOME_FIRST_BANNER(0),  //  首頁最上方第一個banner
    NEW_ACTIVITY(1),       //  公告 -> 新品活動頁
    NEW_DISCOUNT(2),       //  優惠活動 -> 新品優惠頁
    START_PAGE(3),         //  開機頁
    SHELVES(4),            //  公告 -> 新品架上頁
    AMY_SAID(5),           //  推薦
    OFFICE_GROUP_BUY(6),       //  公告 -> 揪團
    RECOMMEND_PRODUCT(7),  //  公告 -> 推薦商品
    BOOKING_HOME(8),       //  預約商品 -> 首頁
    PRODUCT_ALBUM(9),      //  商品圖片集
    BOOKING_LIST(10),      //  預約商品 -> 列表頁
    GOSHOPING_PRODUCTS(11),  //  推薦商品清單
    /**
     * CENTER_CROP and FIT_CENTER continue the id sequence but have no row in the id table above.
     */
    CENTER_CROP(12),
    FIT_CENTER(13)
}
