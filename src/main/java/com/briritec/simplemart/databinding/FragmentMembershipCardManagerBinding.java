/*
 * Holds the membership card management screen's app bar binding, a bind button, the card list and
 * a status bar view, each supplied once by a subclass constructor; no variables are declared, so
 * these fields are the only state this class adds.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;

public abstract class FragmentMembershipCardManagerBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnBind;

  @NonNull
  public final RecyclerView rlMembershipCard;

  @NonNull
  public final View viewStatusBar;

  protected FragmentMembershipCardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton btnBind,
      RecyclerView rlMembershipCard,
      View viewStatusBar) {
    // The base binding is built before the four references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBind = btnBind;
    this.rlMembershipCard = rlMembershipCard;
    this.viewStatusBar = viewStatusBar;
  }
}
