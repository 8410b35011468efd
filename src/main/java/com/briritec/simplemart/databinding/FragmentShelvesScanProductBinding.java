/*
 * Declares the view references and the two bindable variables of the shelf scanning layout; a
 * subclass fills them from its bindings array and implements the setters. The constructor passes
 * the binding component, root and local field count to ViewDataBinding and then stores each view,
 * so every view field is final for the binding's life.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Scanning products at a shelf: the camera under the viewfinder, the shelf location, the scanned
 * products (cart) and checkout.
 */
public abstract class FragmentShelvesScanProductBinding extends ViewDataBinding {
    /**
     * Included app bar binding, which the subclass observes as local field 0.
     */
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnCheckout;
    @NonNull
    public final android.widget.RelativeLayout btnProductList;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icList;
    /**
     * The only view tied to a variable: the subclass sets its visibility from mVisible.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView overlayImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgScan;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMyShelves;
    /**
     * CameraX preview surface for the camera feed.
     */
    @NonNull
    public final androidx.camera.view.PreviewView previewView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.evnevo.app.view.AppTextView locationText;
    @NonNull
    public final android.view.View viewStatusBar;
    /**
     * Scanner viewfinder; the subclass looks it up under the zbarView id.
     */
    @NonNull
    public final com.king.mlkit.vision.barcode.ViewfinderView viewfinderView;

    /**
     * Boxed so it can be null; the subclass unboxes null as false.
     */
    @Bindable
    protected Boolean mVisible;

    /**
     * Stored by setLocation; the subclass's executeBindings does not read it.
     */
    @Bindable
    protected String mLocation;

    protected FragmentShelvesScanProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnCheckout,
            android.widget.RelativeLayout btnProductList,
            androidx.appcompat.widget.LinearLayoutCompat btnSearch,
            androidx.appcompat.widget.AppCompatImageView icList,
            androidx.appcompat.widget.AppCompatImageView overlayImage,
            androidx.appcompat.widget.AppCompatImageView imgScan,
            androidx.appcompat.widget.AppCompatImageView ivMyShelves,
            androidx.camera.view.PreviewView previewView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.evnevo.app.view.AppTextView locationText,
            android.view.View viewStatusBar,
            com.king.mlkit.vision.barcode.ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCheckout = btnCheckout;
        this.btnProductList = btnProductList;
        this.btnSearch = btnSearch;
        this.icList = icList;
        this.overlayImage = overlayImage;
        this.imgScan = imgScan;
        this.ivMyShelves = ivMyShelves;
        this.previewView = previewView;
        this.recyclerView = recyclerView;
        this.locationText = locationText;
        this.viewStatusBar = viewStatusBar;
        this.viewfinderView = viewfinderView;
    }

    /**
     * In the subclass, both null and false hide overlayImage.
     */
    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setLocation(@Nullable String location);
}
