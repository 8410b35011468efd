/*
 * Turns a layout id plus an inflated root view into the matching ViewDataBinding, and answers the
 * reverse lookups the androidx DataBinderMapper contract asks for. A layout id is first turned
 * into a dense index from 1 to 229 through layoutIndexes. getDataBinder splits that index into
 * blocks of fifty and hands it to one of five switch methods, each of which checks the root view's
 * tag string before it builds the binding. getLayoutId maps tag strings back to layout ids through
 * InnerLayoutIdLookup, and convertBrIdToString maps small ints to property names through
 * InnerBrLookup. All three tables are filled once in static initializers, and this class only
 * reads them afterwards.
 */
package com.briritec.simplemart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;
import com.briritec.simplemart.databinding.ActivityLoginBindingImpl;
import com.briritec.simplemart.databinding.ActivityMainBindingImpl;
import com.briritec.simplemart.databinding.ActivitySplashBindingImpl;
import com.briritec.simplemart.databinding.DialogPhotoOptionBindingImpl;
import com.briritec.simplemart.databinding.FragmentAccountSettingLayoutBindingImpl;
import com.briritec.simplemart.databinding.FragmentAppWebBindingImpl;
import com.briritec.simplemart.databinding.FragmentBtCheckoutBindingImpl;
import com.briritec.simplemart.databinding.FragmentBtOrderDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentBtOrderRefundBindingImpl;
import com.briritec.simplemart.databinding.FragmentBuyTakeBindingImpl;
import com.briritec.simplemart.databinding.FragmentBuyTakeProductDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentBuyTakeStoreListBindingImpl;
import com.briritec.simplemart.databinding.FragmentCartBindingImpl;
import com.briritec.simplemart.databinding.FragmentCartBuyTakeBindingImpl;
import com.briritec.simplemart.databinding.FragmentCartPreorderBindingImpl;
import com.briritec.simplemart.databinding.FragmentCheckoutBindingImpl;
import com.briritec.simplemart.databinding.FragmentConformityInvoiceWebBindingImpl;
import com.briritec.simplemart.databinding.FragmentContactCustomerServiceBindingImpl;
import com.briritec.simplemart.databinding.FragmentCouponSelectBindingImpl;
import com.briritec.simplemart.databinding.FragmentCreditAddBindingImpl;
import com.briritec.simplemart.databinding.FragmentDeliveryAddBindingImpl;
import com.briritec.simplemart.databinding.FragmentDeliveryAddMapsBindingImpl;
import com.briritec.simplemart.databinding.FragmentDeliveryAddNameBindingImpl;
import com.briritec.simplemart.databinding.FragmentDeliverySelectBindingImpl;
import com.briritec.simplemart.databinding.FragmentDiscountBindingImpl;
import com.briritec.simplemart.databinding.FragmentDiscountDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentFavoriteStoreBindingImpl;
import com.briritec.simplemart.databinding.FragmentForgetPasswordBindingImpl;
import com.briritec.simplemart.databinding.FragmentGroupBuyConsigneeBindingImpl;
import com.briritec.simplemart.databinding.FragmentGroupOpenOrderDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentGroupOpenOrderListBindingImpl;
import com.briritec.simplemart.databinding.FragmentGroupPeopleListBindingImpl;
import com.briritec.simplemart.databinding.FragmentGroupPeopleListChangeUserGroupBindingImpl;
import com.briritec.simplemart.databinding.FragmentGuideBindingImpl;
import com.briritec.simplemart.databinding.FragmentHomeBindingImpl;
import com.briritec.simplemart.databinding.FragmentInvoiceDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentInvoiceEditBindingImpl;
import com.briritec.simplemart.databinding.FragmentInvoiceListLayoutBindingImpl;
import com.briritec.simplemart.databinding.FragmentInvoiceManageBindingImpl;
import com.briritec.simplemart.databinding.FragmentInvoiceSelectBindingImpl;
import com.briritec.simplemart.databinding.FragmentLimitedTimeSeckillLayoutBindingImpl;
import com.briritec.simplemart.databinding.FragmentLoginBindingImpl;
import com.briritec.simplemart.databinding.FragmentMemberCardCollectionBindingImpl;
import com.briritec.simplemart.databinding.FragmentMemberQrcodeBindingImpl;
import com.briritec.simplemart.databinding.FragmentMembershipCardBindBindingImpl;
import com.briritec.simplemart.databinding.FragmentMembershipCardBindScanBindingImpl;
import com.briritec.simplemart.databinding.FragmentMembershipCardDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentMembershipCardManagerBindingImpl;
import com.briritec.simplemart.databinding.FragmentMembershipCardTransferBindingImpl;
import com.briritec.simplemart.databinding.FragmentMyCouponBindingImpl;
import com.briritec.simplemart.databinding.FragmentMyCouponDetailLayoutBindingImpl;
import com.briritec.simplemart.databinding.FragmentMyProductBindingImpl;
import com.briritec.simplemart.databinding.FragmentMyProductBtBindingImpl;
import com.briritec.simplemart.databinding.FragmentMyProductDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentMyProductGoBindingImpl;
import com.briritec.simplemart.databinding.FragmentMyProductRecordBindingImpl;
import com.briritec.simplemart.databinding.FragmentMyProductStockBindingImpl;
import com.briritec.simplemart.databinding.FragmentMyShelvesBindingImpl;
import com.briritec.simplemart.databinding.FragmentNotificationLayoutBindingImpl;
import com.briritec.simplemart.databinding.FragmentOrderDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentOrderListBindingImpl;
import com.briritec.simplemart.databinding.FragmentOrderRefundRecordBindingImpl;
import com.briritec.simplemart.databinding.FragmentOrderStoreInfoBindingImpl;
import com.briritec.simplemart.databinding.FragmentPasswordBindingImpl;
import com.briritec.simplemart.databinding.FragmentPaymentFailBindingImpl;
import com.briritec.simplemart.databinding.FragmentPaymentSelectBindingImpl;
import com.briritec.simplemart.databinding.FragmentPaymentSuccessBindingImpl;
import com.briritec.simplemart.databinding.FragmentPersonalBindingImpl;
import com.briritec.simplemart.databinding.FragmentPersonalCollectBindingImpl;
import com.briritec.simplemart.databinding.FragmentPersonalHelpCenterBindingImpl;
import com.briritec.simplemart.databinding.FragmentPointCenterBindingImpl;
import com.briritec.simplemart.databinding.FragmentPreorderBindingImpl;
import com.briritec.simplemart.databinding.FragmentPreorderMoreCategoryBindingImpl;
import com.briritec.simplemart.databinding.FragmentPreorderProductListBindingImpl;
import com.briritec.simplemart.databinding.FragmentProductDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentProductSearchBindingImpl;
import com.briritec.simplemart.databinding.FragmentProfileEditLayoutBindingImpl;
import com.briritec.simplemart.databinding.FragmentPurchaseBindingImpl;
import com.briritec.simplemart.databinding.FragmentPurchaseBuinourDiscountBindingImpl;
import com.briritec.simplemart.databinding.FragmentPurchaseCheckoutBindingImpl;
import com.briritec.simplemart.databinding.FragmentPurchaseOpenSuccessBindingImpl;
import com.briritec.simplemart.databinding.FragmentPurchaseProductListBindingImpl;
import com.briritec.simplemart.databinding.FragmentPurchaseStoreAddBindingImpl;
import com.briritec.simplemart.databinding.FragmentPurchaseStoreBindingImpl;
import com.briritec.simplemart.databinding.FragmentQrcodeScreenBindingImpl;
import com.briritec.simplemart.databinding.FragmentRecommendFriendBindingImpl;
import com.briritec.simplemart.databinding.FragmentRegisterBindingImpl;
import com.briritec.simplemart.databinding.FragmentScanCodeBindingImpl;
import com.briritec.simplemart.databinding.FragmentSetNewPasswordBindingImpl;
import com.briritec.simplemart.databinding.FragmentShareAccountBindingImpl;
import com.briritec.simplemart.databinding.FragmentShareBindingImpl;
import com.briritec.simplemart.databinding.FragmentShareProductBindingImpl;
import com.briritec.simplemart.databinding.FragmentShareProductDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentShareProductSuccessBindingImpl;
import com.briritec.simplemart.databinding.FragmentShareTabBindingImpl;
import com.briritec.simplemart.databinding.FragmentShelvesBindIntroductionBindingImpl;
import com.briritec.simplemart.databinding.FragmentShelvesProductListBindingImpl;
import com.briritec.simplemart.databinding.FragmentShelvesScanProductBindingImpl;
import com.briritec.simplemart.databinding.FragmentSplashBindingImpl;
import com.briritec.simplemart.databinding.FragmentStoreDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentTransactionRecordBindingImpl;
import com.briritec.simplemart.databinding.FragmentTransactionRecordDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentTransferBindingImpl;
import com.briritec.simplemart.databinding.FragmentTransferDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentTransferRedeemBindingImpl;
import com.briritec.simplemart.databinding.FragmentTransferSuccessBindingImpl;
import com.briritec.simplemart.databinding.FragmentUserDeteleBindingImpl;
import com.briritec.simplemart.databinding.FragmentUserDeteleContentBindingImpl;
import com.briritec.simplemart.databinding.FragmentValidatePasswordBindingImpl;
import com.briritec.simplemart.databinding.FragmentVerifyCodeInputBindingImpl;
import com.briritec.simplemart.databinding.FragmentWishingCommitBindingImpl;
import com.briritec.simplemart.databinding.FragmentWishingDetailBindingImpl;
import com.briritec.simplemart.databinding.FragmentWishingListBindingImpl;
import com.briritec.simplemart.databinding.FragmentWrittenConsentWebBindingImpl;
import com.briritec.simplemart.databinding.ItemBtAccountRecordBindingImpl;
import com.briritec.simplemart.databinding.ItemBtExpireRecordBindingImpl;
import com.briritec.simplemart.databinding.ItemBtOrderRefundBindingImpl;
import com.briritec.simplemart.databinding.ItemBtProductCollectBindingImpl;
import com.briritec.simplemart.databinding.ItemBtProductRecordBindingImpl;
import com.briritec.simplemart.databinding.ItemBtProductRecordHistoryBindingImpl;
import com.briritec.simplemart.databinding.ItemBtReceiveRecordBindingImpl;
import com.briritec.simplemart.databinding.ItemBtRedeemRecordBindingImpl;
import com.briritec.simplemart.databinding.ItemBtTransferRecordBindingImpl;
import com.briritec.simplemart.databinding.ItemBuyTakeCheckoutBindingImpl;
import com.briritec.simplemart.databinding.ItemBuyTakeProductDiscountBindingImpl;
import com.briritec.simplemart.databinding.ItemCartBindingImpl;
import com.briritec.simplemart.databinding.ItemCartBuyTakeBindingImpl;
import com.briritec.simplemart.databinding.ItemCartPreorderBindingImpl;
import com.briritec.simplemart.databinding.ItemCheckoutBindingImpl;
import com.briritec.simplemart.databinding.ItemCheckoutCouponBindingImpl;
import com.briritec.simplemart.databinding.ItemCheckoutDeliveryBindingImpl;
import com.briritec.simplemart.databinding.ItemCheckoutDeliveryCountyAreaBindingImpl;
import com.briritec.simplemart.databinding.ItemCheckoutDeliveryStoreBindingImpl;
import com.briritec.simplemart.databinding.ItemCheckoutPaymentBindingImpl;
import com.briritec.simplemart.databinding.ItemCommonStringListBindingImpl;
import com.briritec.simplemart.databinding.ItemCouponLayoutBindingImpl;
import com.briritec.simplemart.databinding.ItemDiscountLayoutBindingImpl;
import com.briritec.simplemart.databinding.ItemDiscountTypeBindingImpl;
import com.briritec.simplemart.databinding.ItemGroupActivityLayoutBindingImpl;
import com.briritec.simplemart.databinding.ItemGroupPeopleListBindingImpl;
import com.briritec.simplemart.databinding.ItemGroupPeopleListChangeUserGroupBindingImpl;
import com.briritec.simplemart.databinding.ItemGroupStoreAddBindingImpl;
import com.briritec.simplemart.databinding.ItemHelpCenterBindingImpl;
import com.briritec.simplemart.databinding.ItemInvoiceListLayoutBindingImpl;
import com.briritec.simplemart.databinding.ItemLimitedTimeSeckill4HomeBindingImpl;
import com.briritec.simplemart.databinding.ItemLimitedTimeSeckillStartSoonBindingImpl;
import com.briritec.simplemart.databinding.ItemLimitedTimeSeckillStartingBindingImpl;
import com.briritec.simplemart.databinding.ItemMembershipCardBindingImpl;
import com.briritec.simplemart.databinding.ItemMembershipCardCollectionBindingImpl;
import com.briritec.simplemart.databinding.ItemMembershipCardPointCenterBindingImpl;
import com.briritec.simplemart.databinding.ItemMyProductListBindingImpl;
import com.briritec.simplemart.databinding.ItemMyShelvesAvailableBindingImpl;
import com.briritec.simplemart.databinding.ItemNotificationLayoutBindingImpl;
import com.briritec.simplemart.databinding.ItemNumberRoundBindingImpl;
import com.briritec.simplemart.databinding.ItemOrderActionsBtnBigPinkBindingImpl;
import com.briritec.simplemart.databinding.ItemOrderActionsBtnBigPurpleBindingImpl;
import com.briritec.simplemart.databinding.ItemOrderActionsBtnUnderlineBindingImpl;
import com.briritec.simplemart.databinding.ItemOrderListBindingImpl;
import com.briritec.simplemart.databinding.ItemOrderProductBindingImpl;
import com.briritec.simplemart.databinding.ItemOrderRefundProductBindingImpl;
import com.briritec.simplemart.databinding.ItemOrderStatusTypeLayoutBindingImpl;
import com.briritec.simplemart.databinding.ItemOrderTagsBindingImpl;
import com.briritec.simplemart.databinding.ItemPointCenterLayoutBindingImpl;
import com.briritec.simplemart.databinding.ItemPreorderMoreCategoryBindingImpl;
import com.briritec.simplemart.databinding.ItemPreorderProductCategoryBindingImpl;
import com.briritec.simplemart.databinding.ItemPreorderProductTagsBindingImpl;
import com.briritec.simplemart.databinding.ItemPreorderSearchRecordBindingImpl;
import com.briritec.simplemart.databinding.ItemProductBindingImpl;
import com.briritec.simplemart.databinding.ItemProductBuyTakeBindingImpl;
import com.briritec.simplemart.databinding.ItemProductBuyTakeSearchBindingImpl;
import com.briritec.simplemart.databinding.ItemProductCategoryNameBindingImpl;
import com.briritec.simplemart.databinding.ItemProductCollectBindingImpl;
import com.briritec.simplemart.databinding.ItemProductEditmodeBindingImpl;
import com.briritec.simplemart.databinding.ItemProductGoShoppingBindingImpl;
import com.briritec.simplemart.databinding.ItemProductPreorderAddonBindingImpl;
import com.briritec.simplemart.databinding.ItemProductSeckillBindingImpl;
import com.briritec.simplemart.databinding.ItemProductStockBindingImpl;
import com.briritec.simplemart.databinding.ItemProductStockItemBindingImpl;
import com.briritec.simplemart.databinding.ItemProductTagsNameBindingImpl;
import com.briritec.simplemart.databinding.ItemProductTitleBindingImpl;
import com.briritec.simplemart.databinding.ItemPurchaseCheckoutBindingImpl;
import com.briritec.simplemart.databinding.ItemPurchaseStoreBindingImpl;
import com.briritec.simplemart.databinding.ItemRedeemInfoBindingImpl;
import com.briritec.simplemart.databinding.ItemShareAccountProductBindingImpl;
import com.briritec.simplemart.databinding.ItemShareAccountUserBindingImpl;
import com.briritec.simplemart.databinding.ItemShareDetailUserBindingImpl;
import com.briritec.simplemart.databinding.ItemShareProductListBindingImpl;
import com.briritec.simplemart.databinding.ItemShareProductUserBindingImpl;
import com.briritec.simplemart.databinding.ItemShelvesProductCategoryBindingImpl;
import com.briritec.simplemart.databinding.ItemShelvesProductLevelBindingImpl;
import com.briritec.simplemart.databinding.ItemShelvesProductTopTabBindingImpl;
import com.briritec.simplemart.databinding.ItemShelvsCartBindingImpl;
import com.briritec.simplemart.databinding.ItemTransactionRecordDetailLayout1BindingImpl;
import com.briritec.simplemart.databinding.ItemTransactionRecordDetailLayout3BindingImpl;
import com.briritec.simplemart.databinding.ItemTransactionRecordDetailLayout4BindingImpl;
import com.briritec.simplemart.databinding.ItemTransactionRecordDetailLayout5BindingImpl;
import com.briritec.simplemart.databinding.ItemTransactionRecordInvoiceListBindingImpl;
import com.briritec.simplemart.databinding.ItemTransferProductBindingImpl;
import com.briritec.simplemart.databinding.ItemWishingListBindingImpl;
import com.briritec.simplemart.databinding.LayoutBannerCenterCropBindingImpl;
import com.briritec.simplemart.databinding.LayoutBannerFitCenterBindingImpl;
import com.briritec.simplemart.databinding.LayoutBannerGuideBindingImpl;
import com.briritec.simplemart.databinding.LayoutBannerHomeDiscountBindingImpl;
import com.briritec.simplemart.databinding.LayoutBannerHomeFirstBindingImpl;
import com.briritec.simplemart.databinding.LayoutBannerHomeNewDiscountBindingImpl;
import com.briritec.simplemart.databinding.LayoutBannerProductAlbumBindingImpl;
import com.briritec.simplemart.databinding.LayoutBottomMenuBindingImpl;
import com.briritec.simplemart.databinding.LayoutCreditInfoInputBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogAddCartSuccessBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogBtItemInfoBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogBuyTakeProductAddCartBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogCommonStringListBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogHorizontalBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogLoadingBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogMenuBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogNetworkErrorBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogOrderCancelBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogOrderRefundBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogProductAddCartBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogPushBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogRedeemDetailBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogReturnStatisticsBindingImpl;
import com.briritec.simplemart.databinding.LayoutDialogSendEmailBindingImpl;
import com.briritec.simplemart.databinding.LayoutEmptyViewBindingImpl;
import com.briritec.simplemart.databinding.LayoutOrderDetailTagBindingImpl;
import com.briritec.simplemart.databinding.LayoutReadCountBindingImpl;
import com.briritec.simplemart.databinding.LayoutSearchBindingImpl;
import com.briritec.simplemart.databinding.TransactionDetailItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its only state is the static layoutIndexes table and the tables in the two nested classes.
 * Instances hold no fields, so every instance answers alike. Three tables must stay in step for a
 * layout to bind. layoutIndexes gives the layout its index. One group method has a case for that
 * index. InnerLayoutIdLookup holds the same tag string that the case compares against. Changing
 * one of the three without the others breaks either getDataBinder or getLayoutId for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout id to a dense index starting at 1. SparseIntArray.get returns 0 for a key
   * that was never put, so 0 serves as the not-found signal that both getDataBinder overloads
   * test, and no real entry can use it. The 229 passed here is only an initial capacity and equals
   * the number of put calls below. A 230th entry would still be accepted; the backing arrays would
   * simply grow. Lookups are binary searches over the sorted keys.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(229);

  static {
    // Index 1 lands in group (1 - 1) / 50 = 0, the block served by getDataBinderForLayouts1To50.
    // Every index in this block must be unique and must match the case label that builds the same
    // layout. If two layouts shared an index, views of the second one would reach the first one's
    // tag check and fail with IllegalArgumentException.
    layoutIndexes.put(R.layout.activity_login, 1);
    layoutIndexes.put(R.layout.activity_main, 2);
    layoutIndexes.put(R.layout.activity_splash, 3);
    // dialog_photo_option sits between the activity and fragment entries, but its index behaves
    // like any other. Index 4 gives group (4 - 1) / 50 = 0, and its case compares a tag of the
    // same layout/ name _0 shape as the rest.
    layoutIndexes.put(R.layout.dialog_photo_option, 4);
    layoutIndexes.put(R.layout.fragment_account_setting_layout, 5);
    layoutIndexes.put(R.layout.fragment_app_web, 6);
    layoutIndexes.put(R.layout.fragment_bt_checkout, 7);
    layoutIndexes.put(R.layout.fragment_bt_order_detail, 8);
    layoutIndexes.put(R.layout.fragment_bt_order_refund, 9);
    layoutIndexes.put(R.layout.fragment_buy_take, 10);
    layoutIndexes.put(R.layout.fragment_buy_take_product_detail, 11);
    layoutIndexes.put(R.layout.fragment_buy_take_store_list, 12);
    layoutIndexes.put(R.layout.fragment_cart, 13);
    layoutIndexes.put(R.layout.fragment_cart_buy_take, 14);
    layoutIndexes.put(R.layout.fragment_cart_preorder, 15);
    layoutIndexes.put(R.layout.fragment_checkout, 16);
    layoutIndexes.put(R.layout.fragment_conformity_invoice_web, 17);
    layoutIndexes.put(R.layout.fragment_contact_customer_service, 18);
    layoutIndexes.put(R.layout.fragment_coupon_select, 19);
    layoutIndexes.put(R.layout.fragment_credit_add, 20);
    layoutIndexes.put(R.layout.fragment_delivery_add, 21);
    layoutIndexes.put(R.layout.fragment_delivery_add_maps, 22);
    layoutIndexes.put(R.layout.fragment_delivery_add_name, 23);
    layoutIndexes.put(R.layout.fragment_delivery_select, 24);
    layoutIndexes.put(R.layout.fragment_discount, 25);
    layoutIndexes.put(R.layout.fragment_discount_detail, 26);
    layoutIndexes.put(R.layout.fragment_favorite_store, 27);
    layoutIndexes.put(R.layout.fragment_forget_password, 28);
    layoutIndexes.put(R.layout.fragment_group_buy_consignee, 29);
    layoutIndexes.put(R.layout.fragment_group_open_order_detail, 30);
    layoutIndexes.put(R.layout.fragment_group_open_order_list, 31);
    layoutIndexes.put(R.layout.fragment_group_people_list, 32);
    layoutIndexes.put(R.layout.fragment_group_people_list_change_user_group, 33);
    layoutIndexes.put(R.layout.fragment_guide, 34);
    layoutIndexes.put(R.layout.fragment_home, 35);
    layoutIndexes.put(R.layout.fragment_invoice_detail, 36);
    layoutIndexes.put(R.layout.fragment_invoice_edit, 37);
    layoutIndexes.put(R.layout.fragment_invoice_list_layout, 38);
    layoutIndexes.put(R.layout.fragment_invoice_manage, 39);
    layoutIndexes.put(R.layout.fragment_invoice_select, 40);
    layoutIndexes.put(R.layout.fragment_limited_time_seckill_layout, 41);
    // fragment_login at 42 and activity_login at 1 are separate layouts with separate indexes,
    // cases and tags. A view inflated from one cannot be bound through the other's id: the tag
    // comparison in the reached case would fail.
    layoutIndexes.put(R.layout.fragment_login, 42);
    layoutIndexes.put(R.layout.fragment_member_card_collection, 43);
    layoutIndexes.put(R.layout.fragment_member_qrcode, 44);
    layoutIndexes.put(R.layout.fragment_membership_card_bind, 45);
    layoutIndexes.put(R.layout.fragment_membership_card_bind_scan, 46);
    layoutIndexes.put(R.layout.fragment_membership_card_detail, 47);
    layoutIndexes.put(R.layout.fragment_membership_card_manager, 48);
    layoutIndexes.put(R.layout.fragment_membership_card_transfer, 49);
    // Index 50 is the last one in the first block. (50 - 1) / 50 = 0, so it is still served by
    // getDataBinderForLayouts1To50, whose switch ends with case 50.
    layoutIndexes.put(R.layout.fragment_my_coupon, 50);
    // Index 51 starts the second block, since (51 - 1) / 50 = 1 sends it to
    // getDataBinderForLayouts51To100. If an entry's number moved across a multiple of 50, its case
    // would have to move to the neighbouring method as well. Otherwise the lookup would reach a
    // switch with no matching label and return null instead of a binding.
    layoutIndexes.put(R.layout.fragment_my_coupon_detail_layout, 51);
    layoutIndexes.put(R.layout.fragment_my_product, 52);
    layoutIndexes.put(R.layout.fragment_my_product_bt, 53);
    layoutIndexes.put(R.layout.fragment_my_product_detail, 54);
    layoutIndexes.put(R.layout.fragment_my_product_go, 55);
    layoutIndexes.put(R.layout.fragment_my_product_record, 56);
    layoutIndexes.put(R.layout.fragment_my_product_stock, 57);
    layoutIndexes.put(R.layout.fragment_my_shelves, 58);
    layoutIndexes.put(R.layout.fragment_notification_layout, 59);
    layoutIndexes.put(R.layout.fragment_order_detail, 60);
    layoutIndexes.put(R.layout.fragment_order_list, 61);
    layoutIndexes.put(R.layout.fragment_order_refund_record, 62);
    layoutIndexes.put(R.layout.fragment_order_store_info, 63);
    layoutIndexes.put(R.layout.fragment_password, 64);
    layoutIndexes.put(R.layout.fragment_payment_fail, 65);
    layoutIndexes.put(R.layout.fragment_payment_select, 66);
    layoutIndexes.put(R.layout.fragment_payment_success, 67);
    layoutIndexes.put(R.layout.fragment_personal, 68);
    layoutIndexes.put(R.layout.fragment_personal_collect, 69);
    layoutIndexes.put(R.layout.fragment_personal_help_center, 70);
    layoutIndexes.put(R.layout.fragment_point_center, 71);
    layoutIndexes.put(R.layout.fragment_preorder, 72);
    layoutIndexes.put(R.layout.fragment_preorder_more_category, 73);
    layoutIndexes.put(R.layout.fragment_preorder_product_list, 74);
    layoutIndexes.put(R.layout.fragment_product_detail, 75);
    layoutIndexes.put(R.layout.fragment_product_search, 76);
    layoutIndexes.put(R.layout.fragment_profile_edit_layout, 77);
    layoutIndexes.put(R.layout.fragment_purchase, 78);
    layoutIndexes.put(R.layout.fragment_purchase_buinour_discount, 79);
    layoutIndexes.put(R.layout.fragment_purchase_checkout, 80);
    layoutIndexes.put(R.layout.fragment_purchase_open_success, 81);
    layoutIndexes.put(R.layout.fragment_purchase_product_list, 82);
    layoutIndexes.put(R.layout.fragment_purchase_store, 83);
    layoutIndexes.put(R.layout.fragment_purchase_store_add, 84);
    layoutIndexes.put(R.layout.fragment_qrcode_screen, 85);
    layoutIndexes.put(R.layout.fragment_recommend_friend, 86);
    layoutIndexes.put(R.layout.fragment_register, 87);
    layoutIndexes.put(R.layout.fragment_scan_code, 88);
    layoutIndexes.put(R.layout.fragment_set_new_password, 89);
    layoutIndexes.put(R.layout.fragment_share, 90);
    layoutIndexes.put(R.layout.fragment_share_account, 91);
    layoutIndexes.put(R.layout.fragment_share_product, 92);
    layoutIndexes.put(R.layout.fragment_share_product_detail, 93);
    layoutIndexes.put(R.layout.fragment_share_product_success, 94);
    layoutIndexes.put(R.layout.fragment_share_tab, 95);
    layoutIndexes.put(R.layout.fragment_shelves_bind_introduction, 96);
    layoutIndexes.put(R.layout.fragment_shelves_product_list, 97);
    layoutIndexes.put(R.layout.fragment_shelves_scan_product, 98);
    layoutIndexes.put(R.layout.fragment_splash, 99);
    // Index 100 still belongs to the second block: integer division gives (100 - 1) / 50 = 99 / 50
    // = 1, so it stays with indexes 51 to 99.
    layoutIndexes.put(R.layout.fragment_store_detail, 100);
    // Index 101 gives (101 - 1) / 50 = 2, the first index handled by
    // getDataBinderForLayouts101To150.
    layoutIndexes.put(R.layout.fragment_transaction_record, 101);
    layoutIndexes.put(R.layout.fragment_transaction_record_detail, 102);
    layoutIndexes.put(R.layout.fragment_transfer, 103);
    layoutIndexes.put(R.layout.fragment_transfer_detail, 104);
    layoutIndexes.put(R.layout.fragment_transfer_redeem, 105);
    layoutIndexes.put(R.layout.fragment_transfer_success, 106);
    // The detele spelling is part of the layout name. The same spelling appears in the tag string,
    // the error message and the binding class, so any rename has to touch all of them together.
    layoutIndexes.put(R.layout.fragment_user_detele, 107);
    layoutIndexes.put(R.layout.fragment_user_detele_content, 108);
    layoutIndexes.put(R.layout.fragment_validate_password, 109);
    layoutIndexes.put(R.layout.fragment_verify_code_input, 110);
    layoutIndexes.put(R.layout.fragment_wishing_commit, 111);
    layoutIndexes.put(R.layout.fragment_wishing_detail, 112);
    layoutIndexes.put(R.layout.fragment_wishing_list, 113);
    layoutIndexes.put(R.layout.fragment_written_consent_web, 114);
    // Index 115 gives (115 - 1) / 50 = 2, so this entry and the item layouts after it, up to 150,
    // are built by the same method as the last fragment layouts. The grouping depends on the
    // number alone, not on what kind of layout it is.
    layoutIndexes.put(R.layout.item_bt_account_record, 115);
    layoutIndexes.put(R.layout.item_bt_expire_record, 116);
    layoutIndexes.put(R.layout.item_bt_order_refund, 117);
    layoutIndexes.put(R.layout.item_bt_product_collect, 118);
    layoutIndexes.put(R.layout.item_bt_product_record, 119);
    layoutIndexes.put(R.layout.item_bt_product_record_history, 120);
    layoutIndexes.put(R.layout.item_bt_receive_record, 121);
    layoutIndexes.put(R.layout.item_bt_redeem_record, 122);
    layoutIndexes.put(R.layout.item_bt_transfer_record, 123);
    layoutIndexes.put(R.layout.item_buy_take_checkout, 124);
    layoutIndexes.put(R.layout.item_buy_take_product_discount, 125);
    layoutIndexes.put(R.layout.item_cart, 126);
    layoutIndexes.put(R.layout.item_cart_buy_take, 127);
    layoutIndexes.put(R.layout.item_cart_preorder, 128);
    layoutIndexes.put(R.layout.item_checkout, 129);
    layoutIndexes.put(R.layout.item_checkout_coupon, 130);
    layoutIndexes.put(R.layout.item_checkout_delivery, 131);
    layoutIndexes.put(R.layout.item_checkout_delivery_county_area, 132);
    layoutIndexes.put(R.layout.item_checkout_delivery_store, 133);
    layoutIndexes.put(R.layout.item_checkout_payment, 134);
    layoutIndexes.put(R.layout.item_common_string_list, 135);
    layoutIndexes.put(R.layout.item_coupon_layout, 136);
    layoutIndexes.put(R.layout.item_discount_layout, 137);
    layoutIndexes.put(R.layout.item_discount_type, 138);
    layoutIndexes.put(R.layout.item_group_activity_layout, 139);
    layoutIndexes.put(R.layout.item_group_people_list, 140);
    layoutIndexes.put(R.layout.item_group_people_list_change_user_group, 141);
    layoutIndexes.put(R.layout.item_group_store_add, 142);
    layoutIndexes.put(R.layout.item_help_center, 143);
    layoutIndexes.put(R.layout.item_invoice_list_layout, 144);
    layoutIndexes.put(R.layout.item_limited_time_seckill_4_home, 145);
    layoutIndexes.put(R.layout.item_limited_time_seckill_start_soon, 146);
    layoutIndexes.put(R.layout.item_limited_time_seckill_starting, 147);
    layoutIndexes.put(R.layout.item_membership_card, 148);
    layoutIndexes.put(R.layout.item_membership_card_collection, 149);
    // Index 150 closes the third block, since (150 - 1) / 50 = 149 / 50 = 2.
    layoutIndexes.put(R.layout.item_membership_card_point_center, 150);
    // Index 151 gives (151 - 1) / 50 = 3, the first index sent to getDataBinderForLayouts151To200.
    layoutIndexes.put(R.layout.item_my_product_list, 151);
    layoutIndexes.put(R.layout.item_my_shelves_available, 152);
    layoutIndexes.put(R.layout.item_notification_layout, 153);
    layoutIndexes.put(R.layout.item_number_round, 154);
    layoutIndexes.put(R.layout.item_order_actions_btn_big_pink, 155);
    layoutIndexes.put(R.layout.item_order_actions_btn_big_purple, 156);
    layoutIndexes.put(R.layout.item_order_actions_btn_underline, 157);
    layoutIndexes.put(R.layout.item_order_list, 158);
    layoutIndexes.put(R.layout.item_order_product, 159);
    layoutIndexes.put(R.layout.item_order_refund_product, 160);
    layoutIndexes.put(R.layout.item_order_status_type_layout, 161);
    layoutIndexes.put(R.layout.item_order_tags, 162);
    layoutIndexes.put(R.layout.item_point_center_layout, 163);
    layoutIndexes.put(R.layout.item_preorder_more_category, 164);
    layoutIndexes.put(R.layout.item_preorder_product_category, 165);
    layoutIndexes.put(R.layout.item_preorder_product_tags, 166);
    layoutIndexes.put(R.layout.item_preorder_search_record, 167);
    layoutIndexes.put(R.layout.item_product, 168);
    layoutIndexes.put(R.layout.item_product_buy_take, 169);
    layoutIndexes.put(R.layout.item_product_buy_take_search, 170);
    layoutIndexes.put(R.layout.item_product_category_name, 171);
    layoutIndexes.put(R.layout.item_product_collect, 172);
    layoutIndexes.put(R.layout.item_product_editmode, 173);
    layoutIndexes.put(R.layout.item_product_go_shopping, 174);
    layoutIndexes.put(R.layout.item_product_preorder_addon, 175);
    layoutIndexes.put(R.layout.item_product_seckill, 176);
    layoutIndexes.put(R.layout.item_product_stock, 177);
    layoutIndexes.put(R.layout.item_product_stock_item, 178);
    layoutIndexes.put(R.layout.item_product_tags_name, 179);
    layoutIndexes.put(R.layout.item_product_title, 180);
    layoutIndexes.put(R.layout.item_purchase_checkout, 181);
    layoutIndexes.put(R.layout.item_purchase_store, 182);
    layoutIndexes.put(R.layout.item_redeem_info, 183);
    layoutIndexes.put(R.layout.item_share_account_product, 184);
    layoutIndexes.put(R.layout.item_share_account_user, 185);
    layoutIndexes.put(R.layout.item_share_detail_user, 186);
    layoutIndexes.put(R.layout.item_share_product_list, 187);
    layoutIndexes.put(R.layout.item_share_product_user, 188);
    layoutIndexes.put(R.layout.item_shelves_product_category, 189);
    layoutIndexes.put(R.layout.item_shelves_product_level, 190);
    layoutIndexes.put(R.layout.item_shelves_product_top_tab, 191);
    // The shelvs spelling here differs from the shelves entries around it. The lookup does not
    // care, because every table compares exact strings and ids, but the same spelling must appear
    // in this entry's tag, case and lookup key.
    layoutIndexes.put(R.layout.item_shelvs_cart, 192);
    // The transaction record detail layouts take consecutive indexes even though their names skip
    // a digit: layout1 gets 193 and layout3 gets 194, and no index is held back between them.
    layoutIndexes.put(R.layout.item_transaction_record_detail_layout1, 193);
    layoutIndexes.put(R.layout.item_transaction_record_detail_layout3, 194);
    layoutIndexes.put(R.layout.item_transaction_record_detail_layout4, 195);
    layoutIndexes.put(R.layout.item_transaction_record_detail_layout5, 196);
    layoutIndexes.put(R.layout.item_transaction_record_invoice_list, 197);
    layoutIndexes.put(R.layout.item_transfer_product, 198);
    layoutIndexes.put(R.layout.item_wishing_list, 199);
    // Index 200 ends the fourth block: (200 - 1) / 50 = 3, so it is built by
    // getDataBinderForLayouts151To200 and not by the method that follows.
    layoutIndexes.put(R.layout.layout_banner_center_crop, 200);
    // Index 201 gives (201 - 1) / 50 = 4, the first index handled by
    // getDataBinderForLayouts201To229.
    layoutIndexes.put(R.layout.layout_banner_fit_center, 201);
    layoutIndexes.put(R.layout.layout_banner_guide, 202);
    layoutIndexes.put(R.layout.layout_banner_home_discount, 203);
    layoutIndexes.put(R.layout.layout_banner_home_first, 204);
    layoutIndexes.put(R.layout.layout_banner_home_new_discount, 205);
    layoutIndexes.put(R.layout.layout_banner_product_album, 206);
    layoutIndexes.put(R.layout.layout_bottom_menu, 207);
    layoutIndexes.put(R.layout.layout_credit_info_input, 208);
    layoutIndexes.put(R.layout.layout_dialog, 209);
    layoutIndexes.put(R.layout.layout_dialog_add_cart_success, 210);
    layoutIndexes.put(R.layout.layout_dialog_bt_item_info, 211);
    layoutIndexes.put(R.layout.layout_dialog_buy_take_product_add_cart, 212);
    layoutIndexes.put(R.layout.layout_dialog_common_string_list, 213);
    layoutIndexes.put(R.layout.layout_dialog_horizontal, 214);
    layoutIndexes.put(R.layout.layout_dialog_loading, 215);
    layoutIndexes.put(R.layout.layout_dialog_menu, 216);
    layoutIndexes.put(R.layout.layout_dialog_network_error, 217);
    layoutIndexes.put(R.layout.layout_dialog_order_cancel, 218);
    layoutIndexes.put(R.layout.layout_dialog_order_refund, 219);
    layoutIndexes.put(R.layout.layout_dialog_product_add_cart, 220);
    layoutIndexes.put(R.layout.layout_dialog_push, 221);
    layoutIndexes.put(R.layout.layout_dialog_redeem_detail, 222);
    layoutIndexes.put(R.layout.layout_dialog_return_statistics, 223);
    layoutIndexes.put(R.layout.layout_dialog_send_email, 224);
    layoutIndexes.put(R.layout.layout_empty_view, 225);
    layoutIndexes.put(R.layout.layout_order_detail_tag, 226);
    layoutIndexes.put(R.layout.layout_read_count, 227);
    layoutIndexes.put(R.layout.layout_search, 228);
    // The last of the 229 indexes, in group (229 - 1) / 50 = 4. Group 4 has room for indexes up to
    // 250. Index 251 would give (251 - 1) / 50 = 5, and getDataBinder has no branch for that
    // group, so such a layout would yield null instead of a binding.
    layoutIndexes.put(R.layout.transaction_detail_item_layout, 229);
  }

  /**
   * Resolves a single root view to its binding in three steps: translate layoutId through
   * layoutIndexes, require a non-null tag, then route by block to the switch that compares the tag
   * and constructs the binding. A null result marks a layout id that this mapper does not list.
   * For any listed layout, with indexes 1 to 229, it either returns a new binding or throws; every
   * case ends in one of the two.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, the SparseIntArray default. For example, an id that
    // never appears in the static block gives 0, skips the whole if body and reaches the final
    // return null without the view being touched.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Only positive values are real entries. The table holds 1 to 229 and nothing at or below 0,
    // so this single comparison separates listed layouts from everything else.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each case compares the same object. Reading
      // it before routing also means a missing tag fails the same way whichever block the layout
      // falls in.
      final Object tag = view.getTag();
      // A null tag is treated as fatal rather than as an unknown layout, because the layout id did
      // match an entry. This throws a plain RuntimeException, which is distinct from the
      // IllegalArgumentException the cases throw when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each group of 50 layout indexes is handled by its own method.
      int group = (localizedLayoutId - 1) / 50;
      // For example, fragment_home has index 35, and (35 - 1) / 50 = 0 sends it here. Subtracting
      // 1 before dividing keeps each multiple of 50 in the lower block. Without it, index 50 would
      // compute 50 / 50 = 1 and be sent to a method that has no case 50.
      if(group == 0) {
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // For example, fragment_order_detail has index 60, and (60 - 1) / 50 = 59 / 50 = 1 selects
      // this branch.
      if(group == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // For example, item_cart has index 126, and (126 - 1) / 50 = 125 / 50 = 2 selects this
      // branch.
      if(group == 2) {
        return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // For example, item_product has index 168, and (168 - 1) / 50 = 167 / 50 = 3 selects this
      // branch.
      if(group == 3) {
        return getDataBinderForLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // For example, layout_dialog has index 209, and (209 - 1) / 50 = 4 selects this last branch.
      // Group 4 spans indexes 201 to 250, but only 201 to 229 have cases. Any index from 230 to
      // 250 would reach that method's switch, find no label and come back as null.
      if(group == 4) {
        return getDataBinderForLayouts201To229(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for a layout id that is not in layoutIndexes, or for a group with no branch
    // above. Neither path reads the view's tag.
    return null;
  }

  /**
   * Builds bindings for indexes 1 to 50. Each case compares the tag against one fixed string and
   * either constructs that layout's binding or throws. The method is public, so it can be called
   * with any index, and anything outside the 50 labels falls through to null. getDataBinder never
   * passes a null tag. Called directly with null, each case fails the comparison and throws with
   * Received: null in its message.
   */
  public final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case body is a block that ends in return or throw, so no case can fall through into the
    // next label.
    switch(localizedLayoutId) {
      // Case 1 pairs with the activity_login entry in layoutIndexes and with the
      // layout/activity_login_0 key in InnerLayoutIdLookup. All three must name the same layout
      // for the comparison below to succeed.
      case  1: {
        // The string literal is the receiver of equals, so a tag of any type can be compared
        // without a cast. A non-String tag, such as an Integer, simply compares unequal and leads
        // to the throw, not to a ClassCastException.
        if ("layout/activity_login_0".equals(tag)) {
          // A new binding object is created on every call, and this class keeps no cache. Two
          // calls with the same view therefore yield two distinct binding instances.
          return new ActivityLoginBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, which uses the tag's toString. A view from another layout therefore shows
        // both layout names in the same message.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Index 4 follows the same rule as the fragment and activity cases. The expected tag has the
      // layout/ prefix and _0 ending, and a view inflated from any other file fails with
      // IllegalArgumentException.
      case  4: {
        if ("layout/dialog_photo_option_0".equals(tag)) {
          return new DialogPhotoOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_option is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/fragment_account_setting_layout_0".equals(tag)) {
          return new FragmentAccountSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_setting_layout is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/fragment_app_web_0".equals(tag)) {
          return new FragmentAppWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_web is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/fragment_bt_checkout_0".equals(tag)) {
          return new FragmentBtCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bt_checkout is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/fragment_bt_order_detail_0".equals(tag)) {
          return new FragmentBtOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bt_order_detail is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/fragment_bt_order_refund_0".equals(tag)) {
          return new FragmentBtOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bt_order_refund is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/fragment_buy_take_0".equals(tag)) {
          return new FragmentBuyTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_take is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/fragment_buy_take_product_detail_0".equals(tag)) {
          return new FragmentBuyTakeProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_take_product_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/fragment_buy_take_store_list_0".equals(tag)) {
          return new FragmentBuyTakeStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_take_store_list is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/fragment_cart_buy_take_0".equals(tag)) {
          return new FragmentCartBuyTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_buy_take is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_cart_preorder_0".equals(tag)) {
          return new FragmentCartPreorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_preorder is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new FragmentCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_conformity_invoice_web_0".equals(tag)) {
          return new FragmentConformityInvoiceWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conformity_invoice_web is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_contact_customer_service_0".equals(tag)) {
          return new FragmentContactCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_customer_service is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_coupon_select_0".equals(tag)) {
          return new FragmentCouponSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_select is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_credit_add_0".equals(tag)) {
          return new FragmentCreditAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_add is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_delivery_add_0".equals(tag)) {
          return new FragmentDeliveryAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_add is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_delivery_add_maps_0".equals(tag)) {
          return new FragmentDeliveryAddMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_add_maps is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_delivery_add_name_0".equals(tag)) {
          return new FragmentDeliveryAddNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_add_name is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_delivery_select_0".equals(tag)) {
          return new FragmentDeliverySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_select is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_discount_0".equals(tag)) {
          return new FragmentDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_discount_detail_0".equals(tag)) {
          return new FragmentDiscountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_detail is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_favorite_store_0".equals(tag)) {
          return new FragmentFavoriteStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_store is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_group_buy_consignee_0".equals(tag)) {
          return new FragmentGroupBuyConsigneeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy_consignee is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_group_open_order_detail_0".equals(tag)) {
          return new FragmentGroupOpenOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_open_order_detail is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_group_open_order_list_0".equals(tag)) {
          return new FragmentGroupOpenOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_open_order_list is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_group_people_list_0".equals(tag)) {
          return new FragmentGroupPeopleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_people_list is invalid. Received: " + tag);
      }
      // Tags are compared as whole strings. A view tagged for fragment_group_people_list, case 32,
      // fails here despite the shared name start, because equals needs every character to match.
      case  33: {
        if ("layout/fragment_group_people_list_change_user_group_0".equals(tag)) {
          return new FragmentGroupPeopleListChangeUserGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_people_list_change_user_group is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_invoice_detail_0".equals(tag)) {
          return new FragmentInvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_invoice_edit_0".equals(tag)) {
          return new FragmentInvoiceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_edit is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_invoice_list_layout_0".equals(tag)) {
          return new FragmentInvoiceListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_list_layout is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_invoice_manage_0".equals(tag)) {
          return new FragmentInvoiceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_manage is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_invoice_select_0".equals(tag)) {
          return new FragmentInvoiceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_select is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_limited_time_seckill_layout_0".equals(tag)) {
          return new FragmentLimitedTimeSeckillLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_limited_time_seckill_layout is invalid. Received: " + tag);
      }
      // This case and case 1 look alike but are unrelated: each accepts only its own tag. Sending
      // a fragment_login view through the activity_login id would throw at case 1.
      case  42: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_member_card_collection_0".equals(tag)) {
          return new FragmentMemberCardCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_card_collection is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_member_qrcode_0".equals(tag)) {
          return new FragmentMemberQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_qrcode is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_membership_card_bind_0".equals(tag)) {
          return new FragmentMembershipCardBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_card_bind is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_membership_card_bind_scan_0".equals(tag)) {
          return new FragmentMembershipCardBindScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_card_bind_scan is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_membership_card_detail_0".equals(tag)) {
          return new FragmentMembershipCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_card_detail is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_membership_card_manager_0".equals(tag)) {
          return new FragmentMembershipCardManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_card_manager is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_membership_card_transfer_0".equals(tag)) {
          return new FragmentMembershipCardTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_card_transfer is invalid. Received: " + tag);
      }
      // Case 50 is the last label in this switch and matches the top of group 0, since (50 - 1) /
      // 50 = 0.
      case  50: {
        if ("layout/fragment_my_coupon_0".equals(tag)) {
          return new FragmentMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an index outside 1 to 50. getDataBinder never routes such
    // an index here, because its block arithmetic keeps 1 to 50 together.
    return null;
  }

  /**
   * Has the same contract as getDataBinderForLayouts1To50, for indexes 51 to 100. getDataBinder
   * sends only that range here. Every index in the range has a case, so the trailing null is
   * reached only by a direct call with some other index.
   */
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // fragment_my_coupon_detail_layout comes right after fragment_my_coupon, case 50, in the
      // index order, yet the two are handled by different methods. The split is purely numeric, so
      // related layouts can land on either side of a block boundary.
      case  51: {
        if ("layout/fragment_my_coupon_detail_layout_0".equals(tag)) {
          return new FragmentMyCouponDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon_detail_layout is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_my_product_0".equals(tag)) {
          return new FragmentMyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_my_product_bt_0".equals(tag)) {
          return new FragmentMyProductBtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product_bt is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_my_product_detail_0".equals(tag)) {
          return new FragmentMyProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product_detail is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_my_product_go_0".equals(tag)) {
          return new FragmentMyProductGoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product_go is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_my_product_record_0".equals(tag)) {
          return new FragmentMyProductRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product_record is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_my_product_stock_0".equals(tag)) {
          return new FragmentMyProductStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product_stock is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_my_shelves_0".equals(tag)) {
          return new FragmentMyShelvesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_shelves is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_notification_layout_0".equals(tag)) {
          return new FragmentNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_layout is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_order_refund_record_0".equals(tag)) {
          return new FragmentOrderRefundRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_refund_record is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_order_store_info_0".equals(tag)) {
          return new FragmentOrderStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_store_info is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_payment_fail_0".equals(tag)) {
          return new FragmentPaymentFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_fail is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_payment_select_0".equals(tag)) {
          return new FragmentPaymentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_select is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          return new FragmentPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_personal_collect_0".equals(tag)) {
          return new FragmentPersonalCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_collect is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_personal_help_center_0".equals(tag)) {
          return new FragmentPersonalHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_help_center is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_point_center_0".equals(tag)) {
          return new FragmentPointCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_center is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_preorder_0".equals(tag)) {
          return new FragmentPreorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preorder is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_preorder_more_category_0".equals(tag)) {
          return new FragmentPreorderMoreCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preorder_more_category is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_preorder_product_list_0".equals(tag)) {
          return new FragmentPreorderProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preorder_product_list is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_product_search_0".equals(tag)) {
          return new FragmentProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_profile_edit_layout_0".equals(tag)) {
          return new FragmentProfileEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_layout is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_purchase_0".equals(tag)) {
          return new FragmentPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_purchase_buinour_discount_0".equals(tag)) {
          return new FragmentPurchaseBuinourDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_buinour_discount is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_purchase_checkout_0".equals(tag)) {
          return new FragmentPurchaseCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_checkout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_purchase_open_success_0".equals(tag)) {
          return new FragmentPurchaseOpenSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_open_success is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_purchase_product_list_0".equals(tag)) {
          return new FragmentPurchaseProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_product_list is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_purchase_store_0".equals(tag)) {
          return new FragmentPurchaseStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_store is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_purchase_store_add_0".equals(tag)) {
          return new FragmentPurchaseStoreAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_store_add is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_qrcode_screen_0".equals(tag)) {
          return new FragmentQrcodeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrcode_screen is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_recommend_friend_0".equals(tag)) {
          return new FragmentRecommendFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_friend is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_scan_code_0".equals(tag)) {
          return new FragmentScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_code is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_set_new_password_0".equals(tag)) {
          return new FragmentSetNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_new_password is invalid. Received: " + tag);
      }
      // fragment_share at 90 and fragment_share_account at 91 are distinct entries. Exact matching
      // keeps a view tagged for one out of the other's case.
      case  90: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new FragmentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_share_account_0".equals(tag)) {
          return new FragmentShareAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_account is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_share_product_0".equals(tag)) {
          return new FragmentShareProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_product is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_share_product_detail_0".equals(tag)) {
          return new FragmentShareProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_product_detail is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_share_product_success_0".equals(tag)) {
          return new FragmentShareProductSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_product_success is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_share_tab_0".equals(tag)) {
          return new FragmentShareTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_tab is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_shelves_bind_introduction_0".equals(tag)) {
          return new FragmentShelvesBindIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shelves_bind_introduction is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_shelves_product_list_0".equals(tag)) {
          return new FragmentShelvesProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shelves_product_list is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_shelves_scan_product_0".equals(tag)) {
          return new FragmentShelvesScanProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shelves_scan_product is invalid. Received: " + tag);
      }
      // fragment_splash and activity_splash, case 3, are separate layouts. Each has its own index,
      // tag string and binding class, and neither case accepts the other's view.
      case  99: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // Case 100 is the last label here. It matches (100 - 1) / 50 = 1, so index 100 never reaches
      // the third method.
      case  100: {
        if ("layout/fragment_store_detail_0".equals(tag)) {
          return new FragmentStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an index outside 51 to 100, which getDataBinder never
    // produces for this method.
    return null;
  }

  /**
   * Builds bindings for indexes 101 to 150 and follows the same tag-then-construct rule as the
   * other group methods. Fragment and item layouts share this block because the grouping comes
   * from the index value alone.
   */
  public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 101 is the first label in this switch, matching (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/fragment_transaction_record_0".equals(tag)) {
          return new FragmentTransactionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_record is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_transaction_record_detail_0".equals(tag)) {
          return new FragmentTransactionRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_record_detail is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new FragmentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_transfer_detail_0".equals(tag)) {
          return new FragmentTransferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_detail is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_transfer_redeem_0".equals(tag)) {
          return new FragmentTransferRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_redeem is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_transfer_success_0".equals(tag)) {
          return new FragmentTransferSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_success is invalid. Received: " + tag);
      }
      // The tag string, the layout name in the message and the binding class all use the spelling
      // detele. Changing it in one place only would make the equals check fail for every view of
      // this layout.
      case  107: {
        if ("layout/fragment_user_detele_0".equals(tag)) {
          return new FragmentUserDeteleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detele is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_user_detele_content_0".equals(tag)) {
          return new FragmentUserDeteleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detele_content is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_validate_password_0".equals(tag)) {
          return new FragmentValidatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validate_password is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_verify_code_input_0".equals(tag)) {
          return new FragmentVerifyCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_code_input is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_wishing_commit_0".equals(tag)) {
          return new FragmentWishingCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishing_commit is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_wishing_detail_0".equals(tag)) {
          return new FragmentWishingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishing_detail is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_wishing_list_0".equals(tag)) {
          return new FragmentWishingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishing_list is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_written_consent_web_0".equals(tag)) {
          return new FragmentWrittenConsentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_written_consent_web is invalid. Received: " + tag);
      }
      // The first item layout, at index 115. It sits in the same block as the last fragments and
      // is compared exactly like them.
      case  115: {
        if ("layout/item_bt_account_record_0".equals(tag)) {
          return new ItemBtAccountRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bt_account_record is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_bt_expire_record_0".equals(tag)) {
          return new ItemBtExpireRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bt_expire_record is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_bt_order_refund_0".equals(tag)) {
          return new ItemBtOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bt_order_refund is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_bt_product_collect_0".equals(tag)) {
          return new ItemBtProductCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bt_product_collect is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_bt_product_record_0".equals(tag)) {
          return new ItemBtProductRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bt_product_record is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_bt_product_record_history_0".equals(tag)) {
          return new ItemBtProductRecordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bt_product_record_history is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_bt_receive_record_0".equals(tag)) {
          return new ItemBtReceiveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bt_receive_record is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_bt_redeem_record_0".equals(tag)) {
          return new ItemBtRedeemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bt_redeem_record is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_bt_transfer_record_0".equals(tag)) {
          return new ItemBtTransferRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bt_transfer_record is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_buy_take_checkout_0".equals(tag)) {
          return new ItemBuyTakeCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_take_checkout is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_buy_take_product_discount_0".equals(tag)) {
          return new ItemBuyTakeProductDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_take_product_discount is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_cart_buy_take_0".equals(tag)) {
          return new ItemCartBuyTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_buy_take is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_cart_preorder_0".equals(tag)) {
          return new ItemCartPreorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_preorder is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_checkout_0".equals(tag)) {
          return new ItemCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_checkout_coupon_0".equals(tag)) {
          return new ItemCheckoutCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_coupon is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_checkout_delivery_0".equals(tag)) {
          return new ItemCheckoutDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_delivery is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_checkout_delivery_county_area_0".equals(tag)) {
          return new ItemCheckoutDeliveryCountyAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_delivery_county_area is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_checkout_delivery_store_0".equals(tag)) {
          return new ItemCheckoutDeliveryStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_delivery_store is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_checkout_payment_0".equals(tag)) {
          return new ItemCheckoutPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_payment is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_common_string_list_0".equals(tag)) {
          return new ItemCommonStringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_string_list is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_coupon_layout_0".equals(tag)) {
          return new ItemCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_layout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_discount_layout_0".equals(tag)) {
          return new ItemDiscountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_layout is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_discount_type_0".equals(tag)) {
          return new ItemDiscountTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_type is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_group_activity_layout_0".equals(tag)) {
          return new ItemGroupActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_activity_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_group_people_list_0".equals(tag)) {
          return new ItemGroupPeopleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_people_list is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_group_people_list_change_user_group_0".equals(tag)) {
          return new ItemGroupPeopleListChangeUserGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_people_list_change_user_group is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_group_store_add_0".equals(tag)) {
          return new ItemGroupStoreAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_store_add is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_help_center_0".equals(tag)) {
          return new ItemHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_invoice_list_layout_0".equals(tag)) {
          return new ItemInvoiceListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_list_layout is invalid. Received: " + tag);
      }
      // The digit 4 in the name is part of the tag and must match exactly. A tag with the digit
      // written out, or missing, fails here.
      case  145: {
        if ("layout/item_limited_time_seckill_4_home_0".equals(tag)) {
          return new ItemLimitedTimeSeckill4HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_limited_time_seckill_4_home is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_limited_time_seckill_start_soon_0".equals(tag)) {
          return new ItemLimitedTimeSeckillStartSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_limited_time_seckill_start_soon is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_limited_time_seckill_starting_0".equals(tag)) {
          return new ItemLimitedTimeSeckillStartingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_limited_time_seckill_starting is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_membership_card_0".equals(tag)) {
          return new ItemMembershipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_card is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_membership_card_collection_0".equals(tag)) {
          return new ItemMembershipCardCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_card_collection is invalid. Received: " + tag);
      }
      // Case 150 is the last label here, since (150 - 1) / 50 = 2. Index 151 moves to the next
      // method.
      case  150: {
        if ("layout/item_membership_card_point_center_0".equals(tag)) {
          return new ItemMembershipCardPointCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_card_point_center is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an index outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for indexes 151 to 200 under the same rule as the other group methods. Like
   * them, it returns null for any unlabelled index and otherwise returns a new binding or throws.
   */
  public final ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 151 is the first label here, matching (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/item_my_product_list_0".equals(tag)) {
          return new ItemMyProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_product_list is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_my_shelves_available_0".equals(tag)) {
          return new ItemMyShelvesAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_shelves_available is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_notification_layout_0".equals(tag)) {
          return new ItemNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_layout is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_number_round_0".equals(tag)) {
          return new ItemNumberRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_number_round is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_order_actions_btn_big_pink_0".equals(tag)) {
          return new ItemOrderActionsBtnBigPinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_actions_btn_big_pink is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_order_actions_btn_big_purple_0".equals(tag)) {
          return new ItemOrderActionsBtnBigPurpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_actions_btn_big_purple is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_order_actions_btn_underline_0".equals(tag)) {
          return new ItemOrderActionsBtnUnderlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_actions_btn_underline is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_order_refund_product_0".equals(tag)) {
          return new ItemOrderRefundProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refund_product is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_order_status_type_layout_0".equals(tag)) {
          return new ItemOrderStatusTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status_type_layout is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_order_tags_0".equals(tag)) {
          return new ItemOrderTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_tags is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_point_center_layout_0".equals(tag)) {
          return new ItemPointCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_center_layout is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_preorder_more_category_0".equals(tag)) {
          return new ItemPreorderMoreCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preorder_more_category is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_preorder_product_category_0".equals(tag)) {
          return new ItemPreorderProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preorder_product_category is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_preorder_product_tags_0".equals(tag)) {
          return new ItemPreorderProductTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preorder_product_tags is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_preorder_search_record_0".equals(tag)) {
          return new ItemPreorderSearchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preorder_search_record is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_product_buy_take_0".equals(tag)) {
          return new ItemProductBuyTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_buy_take is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_product_buy_take_search_0".equals(tag)) {
          return new ItemProductBuyTakeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_buy_take_search is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_product_category_name_0".equals(tag)) {
          return new ItemProductCategoryNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_category_name is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_product_collect_0".equals(tag)) {
          return new ItemProductCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_collect is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_product_editmode_0".equals(tag)) {
          return new ItemProductEditmodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_editmode is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_product_go_shopping_0".equals(tag)) {
          return new ItemProductGoShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_go_shopping is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_product_preorder_addon_0".equals(tag)) {
          return new ItemProductPreorderAddonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_preorder_addon is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_product_seckill_0".equals(tag)) {
          return new ItemProductSeckillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_seckill is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_product_stock_0".equals(tag)) {
          return new ItemProductStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_stock is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_product_stock_item_0".equals(tag)) {
          return new ItemProductStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_stock_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_product_tags_name_0".equals(tag)) {
          return new ItemProductTagsNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_tags_name is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_product_title_0".equals(tag)) {
          return new ItemProductTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_title is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_purchase_checkout_0".equals(tag)) {
          return new ItemPurchaseCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_checkout is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_purchase_store_0".equals(tag)) {
          return new ItemPurchaseStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_store is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_redeem_info_0".equals(tag)) {
          return new ItemRedeemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_info is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_share_account_product_0".equals(tag)) {
          return new ItemShareAccountProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_account_product is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_share_account_user_0".equals(tag)) {
          return new ItemShareAccountUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_account_user is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_share_detail_user_0".equals(tag)) {
          return new ItemShareDetailUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_detail_user is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_share_product_list_0".equals(tag)) {
          return new ItemShareProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_product_list is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_share_product_user_0".equals(tag)) {
          return new ItemShareProductUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_product_user is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_shelves_product_category_0".equals(tag)) {
          return new ItemShelvesProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shelves_product_category is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_shelves_product_level_0".equals(tag)) {
          return new ItemShelvesProductLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shelves_product_level is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_shelves_product_top_tab_0".equals(tag)) {
          return new ItemShelvesProductTopTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shelves_product_top_tab is invalid. Received: " + tag);
      }
      // shelvs is spelled that way in the tag, the message, the layoutIndexes entry and the lookup
      // key alike. All four must agree, or views of this layout cannot be bound.
      case  192: {
        if ("layout/item_shelvs_cart_0".equals(tag)) {
          return new ItemShelvsCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shelvs_cart is invalid. Received: " + tag);
      }
      // layout1 uses index 193 and the next case, layout3, uses 194. The case labels follow the
      // index table, not the digits in the names.
      case  193: {
        if ("layout/item_transaction_record_detail_layout1_0".equals(tag)) {
          return new ItemTransactionRecordDetailLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_record_detail_layout1 is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_transaction_record_detail_layout3_0".equals(tag)) {
          return new ItemTransactionRecordDetailLayout3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_record_detail_layout3 is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_transaction_record_detail_layout4_0".equals(tag)) {
          return new ItemTransactionRecordDetailLayout4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_record_detail_layout4 is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_transaction_record_detail_layout5_0".equals(tag)) {
          return new ItemTransactionRecordDetailLayout5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_record_detail_layout5 is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_transaction_record_invoice_list_0".equals(tag)) {
          return new ItemTransactionRecordInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_record_invoice_list is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_transfer_product_0".equals(tag)) {
          return new ItemTransferProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_product is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_wishing_list_0".equals(tag)) {
          return new ItemWishingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishing_list is invalid. Received: " + tag);
      }
      // Case 200 closes this switch. (200 - 1) / 50 = 3 keeps it here rather than in
      // getDataBinderForLayouts201To229.
      case  200: {
        if ("layout/layout_banner_center_crop_0".equals(tag)) {
          return new LayoutBannerCenterCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_center_crop is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an index outside 151 to 200.
    return null;
  }

  /**
   * Builds bindings for indexes 201 to 229. getDataBinder would also send indexes 230 to 250 here,
   * because they share group 4. None of them has a label, so they would end at the final return
   * null.
   */
  public final ViewDataBinding getDataBinderForLayouts201To229(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 201 is the first label here, matching (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/layout_banner_fit_center_0".equals(tag)) {
          return new LayoutBannerFitCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_fit_center is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_banner_guide_0".equals(tag)) {
          return new LayoutBannerGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_guide is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_banner_home_discount_0".equals(tag)) {
          return new LayoutBannerHomeDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_home_discount is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_banner_home_first_0".equals(tag)) {
          return new LayoutBannerHomeFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_home_first is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/layout_banner_home_new_discount_0".equals(tag)) {
          return new LayoutBannerHomeNewDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_home_new_discount is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/layout_banner_product_album_0".equals(tag)) {
          return new LayoutBannerProductAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_product_album is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/layout_bottom_menu_0".equals(tag)) {
          return new LayoutBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_menu is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/layout_credit_info_input_0".equals(tag)) {
          return new LayoutCreditInfoInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_info_input is invalid. Received: " + tag);
      }
      // Matching is exact, so the layout/layout_dialog_0 tag is never confused with the longer
      // dialog tags that follow, such as the one checked in case 210.
      case  209: {
        if ("layout/layout_dialog_0".equals(tag)) {
          return new LayoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/layout_dialog_add_cart_success_0".equals(tag)) {
          return new LayoutDialogAddCartSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_add_cart_success is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/layout_dialog_bt_item_info_0".equals(tag)) {
          return new LayoutDialogBtItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_bt_item_info is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/layout_dialog_buy_take_product_add_cart_0".equals(tag)) {
          return new LayoutDialogBuyTakeProductAddCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_buy_take_product_add_cart is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/layout_dialog_common_string_list_0".equals(tag)) {
          return new LayoutDialogCommonStringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_common_string_list is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/layout_dialog_horizontal_0".equals(tag)) {
          return new LayoutDialogHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_horizontal is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/layout_dialog_loading_0".equals(tag)) {
          return new LayoutDialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_loading is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/layout_dialog_menu_0".equals(tag)) {
          return new LayoutDialogMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_menu is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/layout_dialog_network_error_0".equals(tag)) {
          return new LayoutDialogNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_network_error is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/layout_dialog_order_cancel_0".equals(tag)) {
          return new LayoutDialogOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_order_cancel is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/layout_dialog_order_refund_0".equals(tag)) {
          return new LayoutDialogOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_order_refund is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/layout_dialog_product_add_cart_0".equals(tag)) {
          return new LayoutDialogProductAddCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_product_add_cart is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/layout_dialog_push_0".equals(tag)) {
          return new LayoutDialogPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_push is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/layout_dialog_redeem_detail_0".equals(tag)) {
          return new LayoutDialogRedeemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_redeem_detail is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/layout_dialog_return_statistics_0".equals(tag)) {
          return new LayoutDialogReturnStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_return_statistics is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/layout_dialog_send_email_0".equals(tag)) {
          return new LayoutDialogSendEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_send_email is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/layout_order_detail_tag_0".equals(tag)) {
          return new LayoutOrderDetailTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_tag is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/layout_read_count_0".equals(tag)) {
          return new LayoutReadCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_read_count is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      // Case 229 is the highest index in layoutIndexes and the last label in any switch here.
      case  229: {
        if ("layout/transaction_detail_item_layout_0".equals(tag)) {
          return new TransactionDetailItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_detail_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached for a direct call with an index outside 201 to 229, and also for 230 to 250 if
    // layoutIndexes ever held such values.
    return null;
  }

  /**
   * Handles the overload that receives several root views. It returns null at once when the array
   * is null or empty. Otherwise it reads only the first view's tag and throws if that tag is null
   * for a listed layout. After that check it returns null whether or not the layout is listed;
   * this overload builds no binding itself.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes first so that views[0] below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException. Because || short-circuits, views.length is never read on a
    // null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload: 0 means the layout id is not in
    // the table.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on views[1] and later are not read.
      final Object tag = views[0].getTag();
      // A listed layout whose first view has no tag fails here with the same message as on the
      // single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unlisted case and the listed case with a tagged first view end here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, backed by InnerLayoutIdLookup. It returns 0
   * both for a null tag and for a tag that is not a key, so the result cannot tell those two
   * apart. For example, layout/fragment_home_0 yields the fragment_home id. Fed to getDataBinder,
   * that id gives index 35 and group 0, and a view carrying the same tag gets a
   * FragmentHomeBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched. HashMap accepts null as a key and would just return null,
    // so this guard only produces 0 earlier, without hashing.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. layout/Fragment_home_0, or a tag without the _0
    // ending, misses and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly when it is null would
    // throw NullPointerException during the Integer to int conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small int into the property name stored under it in InnerBrLookup. Keys 0 to 64 are
   * filled. Any other value, negative or above 64, returns null, because SparseArray.get yields
   * null for a missing key. For example, 9 returns data and 63 returns vm.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted here. getLayoutId turns a miss into 0, but this method hands back
    // the table's null unchanged, so callers must handle null themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that can be asked for layouts this class does not know. Every call
   * builds two new instances and keeps none. The initial capacity of 2 equals the number of
   * entries added, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below. A third mapper would make the list grow once;
    // the result would be correct but sized past its hint.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Added first, ahead of the commons mapper. Callers that walk the list in order reach it
    // before it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Added second, so it follows the baseAdapters mapper in the returned list. The fully
    // qualified name is required because the simple name DataBinderMapperImpl would resolve to
    // this class itself.
    result.add(new com.evnevo.android.booster.commons.DataBinderMapperImpl());
    // The list is new on each call and is not stored. A caller can modify it without affecting
    // what later calls return.
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString: 65 property names under consecutive int keys from
   * 0 to 64. As a static nested class, it is initialized on first access to its sKeys field, not
   * when the outer class loads. The table is therefore filled only if convertBrIdToString, or
   * other code, touches it.
   */
  public static class InnerBrLookup {
    /**
     * 65 is the initial capacity and equals the number of keys, 0 to 64, put below. The field is
     * final, but the array itself can still be changed. The only writes in this class are the puts
     * in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Key 0 holds a name here, unlike layoutIndexes, where 0 stands for a missing entry. In this
      // table a missing key shows up as null, so 0 is free to carry a value.
      sKeys.put(0, "_all");
      sKeys.put(1, "buildDate");
      sKeys.put(2, "cartInfo");
      sKeys.put(3, "cartType");
      sKeys.put(4, "count");
      sKeys.put(5, "countVM");
      sKeys.put(6, "couponInfo");
      sKeys.put(7, "couponList");
      sKeys.put(8, "creditVM");
      // Key 9 is the one used in the convertBrIdToString example: a call with 9 returns data.
      sKeys.put(9, "data");
      sKeys.put(10, "firstItem");
      sKeys.put(11, "groupBuyConsigneeInfo");
      sKeys.put(12, "groupInfo");
      sKeys.put(13, "hasInvalidItem");
      sKeys.put(14, "hasSpecialPromo");
      sKeys.put(15, "head");
      sKeys.put(16, "index");
      sKeys.put(17, "info");
      sKeys.put(18, "isCancel");
      sKeys.put(19, "isCheck");
      sKeys.put(20, "isEdit");
      sKeys.put(21, "isInvalid");
      sKeys.put(22, "isLast");
      sKeys.put(23, "isPurchased");
      sKeys.put(24, "isSelect");
      sKeys.put(25, "isShowCreditInput");
      sKeys.put(26, "isShowDiscountTips");
      sKeys.put(27, "isShowEmpty");
      sKeys.put(28, "isShowLevel");
      sKeys.put(29, "isShowShelvesGroup");
      sKeys.put(30, "isShowTop");
      sKeys.put(31, "lastItem");
      sKeys.put(32, "layout1info");
      sKeys.put(33, "layout2info");
      // layout3Statistics takes 34, ahead of layout3info at 35. In character order, uppercase S
      // comes before lowercase i, and the keys follow that order for these two names.
      sKeys.put(34, "layout3Statistics");
      sKeys.put(35, "layout3info");
      sKeys.put(36, "layout4info");
      sKeys.put(37, "layout5info");
      sKeys.put(38, "location");
      sKeys.put(39, "mainCardInfo");
      sKeys.put(40, "member");
      sKeys.put(41, "myCouponCount");
      sKeys.put(42, "myProductCount");
      sKeys.put(43, "myShelvesFrom");
      sKeys.put(44, "name");
      sKeys.put(45, "operatorInformation");
      sKeys.put(46, "price");
      sKeys.put(47, "remainingTime");
      sKeys.put(48, "searchText");
      sKeys.put(49, "shelvesId");
      sKeys.put(50, "shelvesInfo");
      sKeys.put(51, "showArrow");
      sKeys.put(52, "showTransfer");
      sKeys.put(53, "storeId");
      sKeys.put(54, "storeInfo");
      sKeys.put(55, "subCardInfo");
      sKeys.put(56, "time");
      sKeys.put(57, "title");
      sKeys.put(58, "top");
      sKeys.put(59, "type");
      sKeys.put(60, "url");
      sKeys.put(61, "user");
      sKeys.put(62, "userInfo");
      // Key 63 returns vm, the other value used in the convertBrIdToString example.
      sKeys.put(63, "vm");
      // 64 is the highest key, so convertBrIdToString(65) returns null.
      sKeys.put(64, "welcomeText");
    }
  }

  /**
   * Backs getLayoutId. Each key is layout/ followed by a layout name and _0, and each value is the
   * R.layout constant of that same name. For every entry here, layoutIndexes has a matching key,
   * and one group method compares the very same string. Like InnerBrLookup, it is initialized on
   * first use of sKeys, independently of the outer class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 229 is a capacity hint matching the 229 puts below. HashMap still resizes once its size
     * passes capacity times the load factor, so adding entries needs no change to this number. It
     * only affects how often the table grows while the static block runs.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(229);

    static {
      // Round trip example: getLayoutId with this key returns the activity_login id. layoutIndexes
      // turns that id into 1, and case 1 of getDataBinderForLayouts1To50 accepts a view tagged
      // with this same string.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_photo_option_0", R.layout.dialog_photo_option);
      sKeys.put("layout/fragment_account_setting_layout_0", R.layout.fragment_account_setting_layout);
      sKeys.put("layout/fragment_app_web_0", R.layout.fragment_app_web);
      sKeys.put("layout/fragment_bt_checkout_0", R.layout.fragment_bt_checkout);
      sKeys.put("layout/fragment_bt_order_detail_0", R.layout.fragment_bt_order_detail);
      sKeys.put("layout/fragment_bt_order_refund_0", R.layout.fragment_bt_order_refund);
      sKeys.put("layout/fragment_buy_take_0", R.layout.fragment_buy_take);
      sKeys.put("layout/fragment_buy_take_product_detail_0", R.layout.fragment_buy_take_product_detail);
      sKeys.put("layout/fragment_buy_take_store_list_0", R.layout.fragment_buy_take_store_list);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_cart_buy_take_0", R.layout.fragment_cart_buy_take);
      sKeys.put("layout/fragment_cart_preorder_0", R.layout.fragment_cart_preorder);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_conformity_invoice_web_0", R.layout.fragment_conformity_invoice_web);
      sKeys.put("layout/fragment_contact_customer_service_0", R.layout.fragment_contact_customer_service);
      sKeys.put("layout/fragment_coupon_select_0", R.layout.fragment_coupon_select);
      sKeys.put("layout/fragment_credit_add_0", R.layout.fragment_credit_add);
      sKeys.put("layout/fragment_delivery_add_0", R.layout.fragment_delivery_add);
      sKeys.put("layout/fragment_delivery_add_maps_0", R.layout.fragment_delivery_add_maps);
      sKeys.put("layout/fragment_delivery_add_name_0", R.layout.fragment_delivery_add_name);
      sKeys.put("layout/fragment_delivery_select_0", R.layout.fragment_delivery_select);
      sKeys.put("layout/fragment_discount_0", R.layout.fragment_discount);
      sKeys.put("layout/fragment_discount_detail_0", R.layout.fragment_discount_detail);
      sKeys.put("layout/fragment_favorite_store_0", R.layout.fragment_favorite_store);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_group_buy_consignee_0", R.layout.fragment_group_buy_consignee);
      sKeys.put("layout/fragment_group_open_order_detail_0", R.layout.fragment_group_open_order_detail);
      sKeys.put("layout/fragment_group_open_order_list_0", R.layout.fragment_group_open_order_list);
      sKeys.put("layout/fragment_group_people_list_0", R.layout.fragment_group_people_list);
      sKeys.put("layout/fragment_group_people_list_change_user_group_0", R.layout.fragment_group_people_list_change_user_group);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invoice_detail_0", R.layout.fragment_invoice_detail);
      sKeys.put("layout/fragment_invoice_edit_0", R.layout.fragment_invoice_edit);
      sKeys.put("layout/fragment_invoice_list_layout_0", R.layout.fragment_invoice_list_layout);
      sKeys.put("layout/fragment_invoice_manage_0", R.layout.fragment_invoice_manage);
      sKeys.put("layout/fragment_invoice_select_0", R.layout.fragment_invoice_select);
      sKeys.put("layout/fragment_limited_time_seckill_layout_0", R.layout.fragment_limited_time_seckill_layout);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_member_card_collection_0", R.layout.fragment_member_card_collection);
      sKeys.put("layout/fragment_member_qrcode_0", R.layout.fragment_member_qrcode);
      sKeys.put("layout/fragment_membership_card_bind_0", R.layout.fragment_membership_card_bind);
      sKeys.put("layout/fragment_membership_card_bind_scan_0", R.layout.fragment_membership_card_bind_scan);
      sKeys.put("layout/fragment_membership_card_detail_0", R.layout.fragment_membership_card_detail);
      sKeys.put("layout/fragment_membership_card_manager_0", R.layout.fragment_membership_card_manager);
      sKeys.put("layout/fragment_membership_card_transfer_0", R.layout.fragment_membership_card_transfer);
      // This key and layout/fragment_my_coupon_detail_layout_0, the entry after it, are separate
      // keys with separate values. HashMap compares whole strings, so one never shadows the other.
      sKeys.put("layout/fragment_my_coupon_0", R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_my_coupon_detail_layout_0", R.layout.fragment_my_coupon_detail_layout);
      sKeys.put("layout/fragment_my_product_0", R.layout.fragment_my_product);
      sKeys.put("layout/fragment_my_product_bt_0", R.layout.fragment_my_product_bt);
      sKeys.put("layout/fragment_my_product_detail_0", R.layout.fragment_my_product_detail);
      sKeys.put("layout/fragment_my_product_go_0", R.layout.fragment_my_product_go);
      sKeys.put("layout/fragment_my_product_record_0", R.layout.fragment_my_product_record);
      sKeys.put("layout/fragment_my_product_stock_0", R.layout.fragment_my_product_stock);
      sKeys.put("layout/fragment_my_shelves_0", R.layout.fragment_my_shelves);
      sKeys.put("layout/fragment_notification_layout_0", R.layout.fragment_notification_layout);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_refund_record_0", R.layout.fragment_order_refund_record);
      sKeys.put("layout/fragment_order_store_info_0", R.layout.fragment_order_store_info);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_payment_fail_0", R.layout.fragment_payment_fail);
      sKeys.put("layout/fragment_payment_select_0", R.layout.fragment_payment_select);
      sKeys.put("layout/fragment_payment_success_0", R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_personal_collect_0", R.layout.fragment_personal_collect);
      sKeys.put("layout/fragment_personal_help_center_0", R.layout.fragment_personal_help_center);
      sKeys.put("layout/fragment_point_center_0", R.layout.fragment_point_center);
      sKeys.put("layout/fragment_preorder_0", R.layout.fragment_preorder);
      sKeys.put("layout/fragment_preorder_more_category_0", R.layout.fragment_preorder_more_category);
      sKeys.put("layout/fragment_preorder_product_list_0", R.layout.fragment_preorder_product_list);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_search_0", R.layout.fragment_product_search);
      sKeys.put("layout/fragment_profile_edit_layout_0", R.layout.fragment_profile_edit_layout);
      sKeys.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
      sKeys.put("layout/fragment_purchase_buinour_discount_0", R.layout.fragment_purchase_buinour_discount);
      sKeys.put("layout/fragment_purchase_checkout_0", R.layout.fragment_purchase_checkout);
      sKeys.put("layout/fragment_purchase_open_success_0", R.layout.fragment_purchase_open_success);
      sKeys.put("layout/fragment_purchase_product_list_0", R.layout.fragment_purchase_product_list);
      sKeys.put("layout/fragment_purchase_store_0", R.layout.fragment_purchase_store);
      sKeys.put("layout/fragment_purchase_store_add_0", R.layout.fragment_purchase_store_add);
      sKeys.put("layout/fragment_qrcode_screen_0", R.layout.fragment_qrcode_screen);
      sKeys.put("layout/fragment_recommend_friend_0", R.layout.fragment_recommend_friend);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_scan_code_0", R.layout.fragment_scan_code);
      sKeys.put("layout/fragment_set_new_password_0", R.layout.fragment_set_new_password);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_share_account_0", R.layout.fragment_share_account);
      sKeys.put("layout/fragment_share_product_0", R.layout.fragment_share_product);
      sKeys.put("layout/fragment_share_product_detail_0", R.layout.fragment_share_product_detail);
      sKeys.put("layout/fragment_share_product_success_0", R.layout.fragment_share_product_success);
      sKeys.put("layout/fragment_share_tab_0", R.layout.fragment_share_tab);
      sKeys.put("layout/fragment_shelves_bind_introduction_0", R.layout.fragment_shelves_bind_introduction);
      sKeys.put("layout/fragment_shelves_product_list_0", R.layout.fragment_shelves_product_list);
      sKeys.put("layout/fragment_shelves_scan_product_0", R.layout.fragment_shelves_scan_product);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_store_detail_0", R.layout.fragment_store_detail);
      sKeys.put("layout/fragment_transaction_record_0", R.layout.fragment_transaction_record);
      sKeys.put("layout/fragment_transaction_record_detail_0", R.layout.fragment_transaction_record_detail);
      sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      sKeys.put("layout/fragment_transfer_detail_0", R.layout.fragment_transfer_detail);
      sKeys.put("layout/fragment_transfer_redeem_0", R.layout.fragment_transfer_redeem);
      sKeys.put("layout/fragment_transfer_success_0", R.layout.fragment_transfer_success);
      // The key keeps the detele spelling used in layoutIndexes and in case 107. A view tag
      // spelled any other way would give 0 from getLayoutId.
      sKeys.put("layout/fragment_user_detele_0", R.layout.fragment_user_detele);
      sKeys.put("layout/fragment_user_detele_content_0", R.layout.fragment_user_detele_content);
      sKeys.put("layout/fragment_validate_password_0", R.layout.fragment_validate_password);
      sKeys.put("layout/fragment_verify_code_input_0", R.layout.fragment_verify_code_input);
      sKeys.put("layout/fragment_wishing_commit_0", R.layout.fragment_wishing_commit);
      sKeys.put("layout/fragment_wishing_detail_0", R.layout.fragment_wishing_detail);
      sKeys.put("layout/fragment_wishing_list_0", R.layout.fragment_wishing_list);
      sKeys.put("layout/fragment_written_consent_web_0", R.layout.fragment_written_consent_web);
      sKeys.put("layout/item_bt_account_record_0", R.layout.item_bt_account_record);
      sKeys.put("layout/item_bt_expire_record_0", R.layout.item_bt_expire_record);
      sKeys.put("layout/item_bt_order_refund_0", R.layout.item_bt_order_refund);
      sKeys.put("layout/item_bt_product_collect_0", R.layout.item_bt_product_collect);
      sKeys.put("layout/item_bt_product_record_0", R.layout.item_bt_product_record);
      sKeys.put("layout/item_bt_product_record_history_0", R.layout.item_bt_product_record_history);
      sKeys.put("layout/item_bt_receive_record_0", R.layout.item_bt_receive_record);
      sKeys.put("layout/item_bt_redeem_record_0", R.layout.item_bt_redeem_record);
      sKeys.put("layout/item_bt_transfer_record_0", R.layout.item_bt_transfer_record);
      sKeys.put("layout/item_buy_take_checkout_0", R.layout.item_buy_take_checkout);
      sKeys.put("layout/item_buy_take_product_discount_0", R.layout.item_buy_take_product_discount);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_cart_buy_take_0", R.layout.item_cart_buy_take);
      sKeys.put("layout/item_cart_preorder_0", R.layout.item_cart_preorder);
      sKeys.put("layout/item_checkout_0", R.layout.item_checkout);
      sKeys.put("layout/item_checkout_coupon_0", R.layout.item_checkout_coupon);
      sKeys.put("layout/item_checkout_delivery_0", R.layout.item_checkout_delivery);
      sKeys.put("layout/item_checkout_delivery_county_area_0", R.layout.item_checkout_delivery_county_area);
      sKeys.put("layout/item_checkout_delivery_store_0", R.layout.item_checkout_delivery_store);
      sKeys.put("layout/item_checkout_payment_0", R.layout.item_checkout_payment);
      sKeys.put("layout/item_common_string_list_0", R.layout.item_common_string_list);
      sKeys.put("layout/item_coupon_layout_0", R.layout.item_coupon_layout);
      sKeys.put("layout/item_discount_layout_0", R.layout.item_discount_layout);
      sKeys.put("layout/item_discount_type_0", R.layout.item_discount_type);
      sKeys.put("layout/item_group_activity_layout_0", R.layout.item_group_activity_layout);
      sKeys.put("layout/item_group_people_list_0", R.layout.item_group_people_list);
      sKeys.put("layout/item_group_people_list_change_user_group_0", R.layout.item_group_people_list_change_user_group);
      sKeys.put("layout/item_group_store_add_0", R.layout.item_group_store_add);
      sKeys.put("layout/item_help_center_0", R.layout.item_help_center);
      sKeys.put("layout/item_invoice_list_layout_0", R.layout.item_invoice_list_layout);
      sKeys.put("layout/item_limited_time_seckill_4_home_0", R.layout.item_limited_time_seckill_4_home);
      sKeys.put("layout/item_limited_time_seckill_start_soon_0", R.layout.item_limited_time_seckill_start_soon);
      sKeys.put("layout/item_limited_time_seckill_starting_0", R.layout.item_limited_time_seckill_starting);
      sKeys.put("layout/item_membership_card_0", R.layout.item_membership_card);
      sKeys.put("layout/item_membership_card_collection_0", R.layout.item_membership_card_collection);
      sKeys.put("layout/item_membership_card_point_center_0", R.layout.item_membership_card_point_center);
      sKeys.put("layout/item_my_product_list_0", R.layout.item_my_product_list);
      sKeys.put("layout/item_my_shelves_available_0", R.layout.item_my_shelves_available);
      sKeys.put("layout/item_notification_layout_0", R.layout.item_notification_layout);
      sKeys.put("layout/item_number_round_0", R.layout.item_number_round);
      sKeys.put("layout/item_order_actions_btn_big_pink_0", R.layout.item_order_actions_btn_big_pink);
      sKeys.put("layout/item_order_actions_btn_big_purple_0", R.layout.item_order_actions_btn_big_purple);
      sKeys.put("layout/item_order_actions_btn_underline_0", R.layout.item_order_actions_btn_underline);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_order_refund_product_0", R.layout.item_order_refund_product);
      sKeys.put("layout/item_order_status_type_layout_0", R.layout.item_order_status_type_layout);
      sKeys.put("layout/item_order_tags_0", R.layout.item_order_tags);
      sKeys.put("layout/item_point_center_layout_0", R.layout.item_point_center_layout);
      sKeys.put("layout/item_preorder_more_category_0", R.layout.item_preorder_more_category);
      sKeys.put("layout/item_preorder_product_category_0", R.layout.item_preorder_product_category);
      sKeys.put("layout/item_preorder_product_tags_0", R.layout.item_preorder_product_tags);
      sKeys.put("layout/item_preorder_search_record_0", R.layout.item_preorder_search_record);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_buy_take_0", R.layout.item_product_buy_take);
      sKeys.put("layout/item_product_buy_take_search_0", R.layout.item_product_buy_take_search);
      sKeys.put("layout/item_product_category_name_0", R.layout.item_product_category_name);
      sKeys.put("layout/item_product_collect_0", R.layout.item_product_collect);
      sKeys.put("layout/item_product_editmode_0", R.layout.item_product_editmode);
      sKeys.put("layout/item_product_go_shopping_0", R.layout.item_product_go_shopping);
      sKeys.put("layout/item_product_preorder_addon_0", R.layout.item_product_preorder_addon);
      sKeys.put("layout/item_product_seckill_0", R.layout.item_product_seckill);
      sKeys.put("layout/item_product_stock_0", R.layout.item_product_stock);
      sKeys.put("layout/item_product_stock_item_0", R.layout.item_product_stock_item);
      sKeys.put("layout/item_product_tags_name_0", R.layout.item_product_tags_name);
      sKeys.put("layout/item_product_title_0", R.layout.item_product_title);
      sKeys.put("layout/item_purchase_checkout_0", R.layout.item_purchase_checkout);
      sKeys.put("layout/item_purchase_store_0", R.layout.item_purchase_store);
      sKeys.put("layout/item_redeem_info_0", R.layout.item_redeem_info);
      sKeys.put("layout/item_share_account_product_0", R.layout.item_share_account_product);
      sKeys.put("layout/item_share_account_user_0", R.layout.item_share_account_user);
      sKeys.put("layout/item_share_detail_user_0", R.layout.item_share_detail_user);
      sKeys.put("layout/item_share_product_list_0", R.layout.item_share_product_list);
      sKeys.put("layout/item_share_product_user_0", R.layout.item_share_product_user);
      sKeys.put("layout/item_shelves_product_category_0", R.layout.item_shelves_product_category);
      sKeys.put("layout/item_shelves_product_level_0", R.layout.item_shelves_product_level);
      sKeys.put("layout/item_shelves_product_top_tab_0", R.layout.item_shelves_product_top_tab);
      sKeys.put("layout/item_shelvs_cart_0", R.layout.item_shelvs_cart);
      sKeys.put("layout/item_transaction_record_detail_layout1_0", R.layout.item_transaction_record_detail_layout1);
      sKeys.put("layout/item_transaction_record_detail_layout3_0", R.layout.item_transaction_record_detail_layout3);
      sKeys.put("layout/item_transaction_record_detail_layout4_0", R.layout.item_transaction_record_detail_layout4);
      sKeys.put("layout/item_transaction_record_detail_layout5_0", R.layout.item_transaction_record_detail_layout5);
      sKeys.put("layout/item_transaction_record_invoice_list_0", R.layout.item_transaction_record_invoice_list);
      sKeys.put("layout/item_transfer_product_0", R.layout.item_transfer_product);
      sKeys.put("layout/item_wishing_list_0", R.layout.item_wishing_list);
      sKeys.put("layout/layout_banner_center_crop_0", R.layout.layout_banner_center_crop);
      sKeys.put("layout/layout_banner_fit_center_0", R.layout.layout_banner_fit_center);
      sKeys.put("layout/layout_banner_guide_0", R.layout.layout_banner_guide);
      sKeys.put("layout/layout_banner_home_discount_0", R.layout.layout_banner_home_discount);
      sKeys.put("layout/layout_banner_home_first_0", R.layout.layout_banner_home_first);
      sKeys.put("layout/layout_banner_home_new_discount_0", R.layout.layout_banner_home_new_discount);
      sKeys.put("layout/layout_banner_product_album_0", R.layout.layout_banner_product_album);
      sKeys.put("layout/layout_bottom_menu_0", R.layout.layout_bottom_menu);
      sKeys.put("layout/layout_credit_info_input_0", R.layout.layout_credit_info_input);
      // The shortest of the dialog keys. It is still a distinct key from the longer
      // layout/layout_dialog_ keys after it, because lookup uses the full string.
      sKeys.put("layout/layout_dialog_0", R.layout.layout_dialog);
      sKeys.put("layout/layout_dialog_add_cart_success_0", R.layout.layout_dialog_add_cart_success);
      sKeys.put("layout/layout_dialog_bt_item_info_0", R.layout.layout_dialog_bt_item_info);
      sKeys.put("layout/layout_dialog_buy_take_product_add_cart_0", R.layout.layout_dialog_buy_take_product_add_cart);
      sKeys.put("layout/layout_dialog_common_string_list_0", R.layout.layout_dialog_common_string_list);
      sKeys.put("layout/layout_dialog_horizontal_0", R.layout.layout_dialog_horizontal);
      sKeys.put("layout/layout_dialog_loading_0", R.layout.layout_dialog_loading);
      sKeys.put("layout/layout_dialog_menu_0", R.layout.layout_dialog_menu);
      sKeys.put("layout/layout_dialog_network_error_0", R.layout.layout_dialog_network_error);
      sKeys.put("layout/layout_dialog_order_cancel_0", R.layout.layout_dialog_order_cancel);
      sKeys.put("layout/layout_dialog_order_refund_0", R.layout.layout_dialog_order_refund);
      sKeys.put("layout/layout_dialog_product_add_cart_0", R.layout.layout_dialog_product_add_cart);
      sKeys.put("layout/layout_dialog_push_0", R.layout.layout_dialog_push);
      sKeys.put("layout/layout_dialog_redeem_detail_0", R.layout.layout_dialog_redeem_detail);
      sKeys.put("layout/layout_dialog_return_statistics_0", R.layout.layout_dialog_return_statistics);
      sKeys.put("layout/layout_dialog_send_email_0", R.layout.layout_dialog_send_email);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_order_detail_tag_0", R.layout.layout_order_detail_tag);
      sKeys.put("layout/layout_read_count_0", R.layout.layout_read_count);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      // The last of the 229 entries, matching index 229 and the final case of
      // getDataBinderForLayouts201To229. A new layout needs an entry here as well as a
      // layoutIndexes entry and a case. Without this entry, getLayoutId returns 0 for its tag even
      // though getDataBinder can still bind it.
      sKeys.put("layout/transaction_detail_item_layout_0", R.layout.transaction_detail_item_layout);
    }
  }
}
