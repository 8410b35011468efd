/*
 * Declares the view handles and bindable variables of the personal page binding and leaves the
 * variable setters to a subclass. The protected constructor receives every view already located
 * and stores each one in a public final field, including a nested LayoutReadCountBinding for the
 * included read-count bar. Each variable has an abstract setter and a concrete getter that returns
 * the protected field. A getter sees a new value only after the subclass's setter writes that
 * field.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The personal page: the member header, counts and the menu entries, with the read-count bar.
 * The Impl keeps the variables in fields without the m prefix (userInfo, userAccount, ...).
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnAbout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnAccountSetting;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnCollect;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnHelpCenter;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnInvoiceDetail;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnInvoiceManager;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnInvoiceUserManager;
    /**
     * Unlike the rows around it, the member QR code entry is an image view, not a
     * LinearLayoutCompat.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnMemberQrCode;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnMemberShipCardManager;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnMembershipPolicy;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnMyOrder;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnPrivacyPolicy;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnRecommend;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnTransactionRecord;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contactCustomerService;
    /**
     * couponLayout, memberLayout, myProductLayout and pointCenterLayout use the platform
     * LinearLayout, not the AppCompat one; a subclass cast must match that exact type.
     */
    @NonNull
    public final android.widget.LinearLayout couponLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat editProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    /**
     * This is a binding object, not a view: call getRoot() for the included view and its own
     * setters for its variables.
     */
    @NonNull
    public final LayoutReadCountBinding layoutReadCount;
    @NonNull
    public final android.widget.LinearLayout memberLayout;
    @NonNull
    public final android.widget.LinearLayout myProductLayout;
    @NonNull
    public final android.widget.LinearLayout pointCenterLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewStatusBar;

    @Bindable
    protected com.evnevo.app.data.UserInfo userInfo;

    @Bindable
    protected String userAccount;

    /**
     * Held for the included read-count bar. Passing it into layoutReadCount is the subclass's job.
     */
    @Bindable
    protected com.evnevo.app.base.ReadCountViewModel readCountViewModel;

    /**
     * Boxed, so it can be null. Unboxing it directly throws NullPointerException in that case.
     */
    @Bindable
    protected Integer pointCount;

    /**
     * Boxed like pointCount, with the same null rule.
     */
    @Bindable
    protected Integer couponCount;

    @Bindable
    protected String userName;

    /**
     * _localFieldCount is the number of observed local fields the subclass declares. It and
     * _bindingComponent go straight to ViewDataBinding.
     */
    protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat btnAbout,
            androidx.appcompat.widget.LinearLayoutCompat btnAccountSetting,
            androidx.appcompat.widget.LinearLayoutCompat btnCollect,
            androidx.appcompat.widget.LinearLayoutCompat btnHelpCenter,
            androidx.appcompat.widget.LinearLayoutCompat btnInvoiceDetail,
            androidx.appcompat.widget.LinearLayoutCompat btnInvoiceManager,
            androidx.appcompat.widget.LinearLayoutCompat btnInvoiceUserManager,
            androidx.appcompat.widget.AppCompatImageView btnMemberQrCode,
            androidx.appcompat.widget.LinearLayoutCompat btnMemberShipCardManager,
            androidx.appcompat.widget.LinearLayoutCompat btnMembershipPolicy,
            androidx.appcompat.widget.LinearLayoutCompat btnMyOrder,
            androidx.appcompat.widget.LinearLayoutCompat btnPrivacyPolicy,
            androidx.appcompat.widget.LinearLayoutCompat btnRecommend,
            androidx.appcompat.widget.LinearLayoutCompat btnTransactionRecord,
            androidx.appcompat.widget.LinearLayoutCompat contactCustomerService,
            android.widget.LinearLayout couponLayout,
            androidx.appcompat.widget.LinearLayoutCompat editProfile,
            androidx.appcompat.widget.AppCompatImageView ivImage,
            LayoutReadCountBinding layoutReadCount,
            android.widget.LinearLayout memberLayout,
            android.widget.LinearLayout myProductLayout,
            android.widget.LinearLayout pointCenterLayout,
            androidx.core.widget.NestedScrollView scrollView,
            android.view.View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so they are assigned only here, once per binding object.
        this.btnAbout = btnAbout;
        this.btnAccountSetting = btnAccountSetting;
        this.btnCollect = btnCollect;
        this.btnHelpCenter = btnHelpCenter;
        this.btnInvoiceDetail = btnInvoiceDetail;
        this.btnInvoiceManager = btnInvoiceManager;
        this.btnInvoiceUserManager = btnInvoiceUserManager;
        this.btnMemberQrCode = btnMemberQrCode;
        this.btnMemberShipCardManager = btnMemberShipCardManager;
        this.btnMembershipPolicy = btnMembershipPolicy;
        this.btnMyOrder = btnMyOrder;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRecommend = btnRecommend;
        this.btnTransactionRecord = btnTransactionRecord;
        this.contactCustomerService = contactCustomerService;
        this.couponLayout = couponLayout;
        this.editProfile = editProfile;
        this.ivImage = ivImage;
        this.layoutReadCount = layoutReadCount;
        this.memberLayout = memberLayout;
        this.myProductLayout = myProductLayout;
        this.pointCenterLayout = pointCenterLayout;
        this.scrollView = scrollView;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * Abstract: the subclass stores the value and schedules the rebind, while getUserInfo only
     * reads back the field.
     */
    public abstract void setUserInfo(@Nullable com.evnevo.app.data.UserInfo userInfo);

    @Nullable
    public com.evnevo.app.data.UserInfo getUserInfo() {
        // Null until a setter assigns the field.
        return userInfo;
    }

    /**
     * userAccount is a separate String from userInfo; setting one does not change the other.
     */
    public abstract void setUserAccount(@Nullable String userAccount);

    @Nullable
    public String getUserAccount() {
        return userAccount;
    }

    /**
     * Accepts null, which leaves the read-count view model unset.
     */
    public abstract void setReadCountViewModel(@Nullable com.evnevo.app.base.ReadCountViewModel readCountViewModel);

    @Nullable
    public com.evnevo.app.base.ReadCountViewModel getReadCountViewModel() {
        return readCountViewModel;
    }

    /**
     * Accepts null as well as any Integer value, including zero.
     */
    public abstract void setPointCount(@Nullable Integer pointCount);

    @Nullable
    public Integer getPointCount() {
        return pointCount;
    }

    /**
     * Same contract as setPointCount, for the coupon count.
     */
    public abstract void setCouponCount(@Nullable Integer couponCount);

    @Nullable
    public Integer getCouponCount() {
        return couponCount;
    }

    /**
     * userName is kept apart from userInfo, so it can be set without a UserInfo object.
     */
    public abstract void setUserName(@Nullable String userName);

    @Nullable
    public String getUserName() {
        return userName;
    }
}
