/*
 * Holds the scan screen's views as public final fields set by the protected constructor: the close
 * button, the camera preview, a view named viewStatusBar and the viewfinder overlay. There is no
 * app bar and no bindable variable, so the screen starts the camera and handles the close click
 * through these references.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Barcode scanning: the camera preview under the viewfinder, and a close button.
 */
public abstract class FragmentScanCodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    /**
     * A CameraX PreviewView, which shows frames only once a preview use case is given its surface
     * provider.
     */
    @NonNull
    public final androidx.camera.view.PreviewView previewView;
    @NonNull
    public final android.view.View viewStatusBar;
    @NonNull
    public final com.king.mlkit.vision.barcode.ViewfinderView scanView;

    protected FragmentScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView btnClose,
            androidx.camera.view.PreviewView previewView,
            android.view.View viewStatusBar,
            com.king.mlkit.vision.barcode.ViewfinderView scanView) {
        // The local field count from the generated subclass sizes the base class's table of
        // observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.previewView = previewView;
        this.viewStatusBar = viewStatusBar;
        this.scanView = scanView;
    }
}
