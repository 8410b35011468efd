package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.TransferType;
import com.evnevo.app.module.share.viewmodel.TransferDetailViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.InputLayoutView;

/**
 * Base class for the layout's generated binding. A subclass must pass the views in exactly this
 * parameter order, because each argument is cast from a fixed binding slot.
 */
public abstract class FragmentTransferDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayoutCompat layoutTransferType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final InputLayoutView inputLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final LinearLayoutCompat layoutFooter;

  @NonNull
  public final AppCompatTextView tvFooter;

  /**
   * Setting these is done through setViewModel and setType, which the subclass implements to
   * schedule a rebind.
   */
  @Bindable
  public TransferDetailViewModel mViewModel;

  @Bindable
  public TransferType mType;

  public FragmentTransferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, AppButton btnAction, LinearLayoutCompat layoutContainer,
      FrameLayout frameContent, LinearLayoutCompat layoutTransferType, AppCompatTextView tvTitle,
      InputLayoutView inputLayout, RecyclerView rvItems, LinearLayoutCompat layoutBottom,
      FrameLayout frameBottom, LinearLayoutCompat layoutFooter, AppCompatTextView tvFooter) {
    // _localFieldCount is the number of observables this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.layoutContainer = layoutContainer;
    this.frameContent = frameContent;
    this.layoutTransferType = layoutTransferType;
    this.tvTitle = tvTitle;
    this.inputLayout = inputLayout;
    this.rvItems = rvItems;
    this.layoutBottom = layoutBottom;
    this.frameBottom = frameBottom;
    this.layoutFooter = layoutFooter;
    this.tvFooter = tvFooter;
  }

  public abstract void setViewModel(@Nullable TransferDetailViewModel viewModel);

  public abstract void setType(@Nullable TransferType type);
}
