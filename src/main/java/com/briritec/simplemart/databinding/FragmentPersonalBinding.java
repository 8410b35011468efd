package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.base.ReadCountViewModel;
import com.evnevo.app.data.UserInfo;

/**
 * Abstract base that exposes the personal page's views and six bindable values. A subclass
 * implements the setters and decides how each value reaches the views.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
    @Bindable
    public String mUserName;
    @Bindable
    public String mUserAccount;
    @Bindable
    public Integer mCouponCount;
    @Bindable
    public Integer mPointCount;
    @Bindable
    public UserInfo mUserInfo;
    @Bindable
    public ReadCountViewModel mReadCountViewModel;

    @NonNull
    public final LinearLayoutCompat accountLayout;

    @NonNull
    public final LinearLayoutCompat aboutLayout;

    @NonNull
    public final LinearLayoutCompat avatarLayout;

    @NonNull
    public final LinearLayoutCompat bottomLayout;

    @NonNull
    public final LinearLayoutCompat feedbackLayout;

    @NonNull
    public final LinearLayoutCompat headerLayout;

    @NonNull
    public final LinearLayoutCompat helpLayout;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final LinearLayoutCompat listLayout;

    @NonNull
    public final LinearLayoutCompat logoutLayout;

    @NonNull
    public final LinearLayoutCompat mainLayout;

    @NonNull
    public final LinearLayoutCompat nameLayout;

    @NonNull
    public final LinearLayoutCompat orderLayout;

    @NonNull
    public final LinearLayoutCompat couponLayout;

    @NonNull
    public final LinearLayoutCompat pointLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayoutCompat settingsLayout;

    @NonNull
    public final AppCompatImageView avatarImage;

    /**
     * This is the binding of an included layout, not a plain view.
     */
    @NonNull
    public final LayoutReadCountBinding bar;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View divider;

    /**
     * Views are passed by position. Many of them share the type LinearLayoutCompat, so swapping
     * two arguments still compiles but wires the wrong view to the field.
     */
    public FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat accountLayout
        , LinearLayoutCompat aboutLayout
        , LinearLayoutCompat avatarLayout
        , LinearLayoutCompat bottomLayout
        , LinearLayoutCompat feedbackLayout
        , LinearLayoutCompat headerLayout
        , LinearLayoutCompat helpLayout
        , AppCompatImageView arrowImage
        , LinearLayoutCompat listLayout
        , LinearLayoutCompat logoutLayout
        , LinearLayoutCompat mainLayout
        , LinearLayoutCompat nameLayout
        , LinearLayoutCompat orderLayout
        , LinearLayoutCompat couponLayout
        , LinearLayoutCompat pointLayout
        , LinearLayout contentLayout
        , LinearLayoutCompat settingsLayout
        , AppCompatImageView avatarImage
        , LayoutReadCountBinding bar
        , LinearLayout detailLayout
        , LinearLayout footerLayout
        , LinearLayout infoLayout
        , NestedScrollView scrollView
        , View divider
    ) {
        // _localFieldCount sizes the observed-field slots that the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.aboutLayout = aboutLayout;
        this.avatarLayout = avatarLayout;
        this.bottomLayout = bottomLayout;
        this.feedbackLayout = feedbackLayout;
        this.headerLayout = headerLayout;
        this.helpLayout = helpLayout;
        this.arrowImage = arrowImage;
        this.listLayout = listLayout;
        this.logoutLayout = logoutLayout;
        this.mainLayout = mainLayout;
        this.nameLayout = nameLayout;
        this.orderLayout = orderLayout;
        this.couponLayout = couponLayout;
        this.pointLayout = pointLayout;
        this.contentLayout = contentLayout;
        this.settingsLayout = settingsLayout;
        this.avatarImage = avatarImage;
        this.bar = bar;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.scrollView = scrollView;
        this.divider = divider;
    }

    /**
     * A subclass must implement all six setters, and each must accept null.
     */
    public abstract void setUserName(@Nullable String userName);
    public abstract void setUserAccount(@Nullable String userAccount);
    public abstract void setCouponCount(@Nullable Integer couponCount);
    public abstract void setPointCount(@Nullable Integer pointCount);
    public abstract void setUserInfo(@Nullable UserInfo infoUser);
    public abstract void setReadCountViewModel(@Nullable ReadCountViewModel viewModel);

}
