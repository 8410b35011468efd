/*
 * Hosts the login navigation graph and reacts to events posted over EventBus. initView stores the
 * isShowBack extra in loading3, and onBackPressed reads it: on loginFragment, back finishes the
 * activity only when that flag is true and is otherwise ignored. Other destinations use the
 * default back handling. LoginSuccessEvent opens the main activity. DeleteUserEvent shows a dialog
 * with a single button, and confirming it opens the event's URL.
 */
package com.evnevo.app.module.login

import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.dialog.CommonUtil
import app.dialog.DialogHelper
import app.dialog.startMainActivity
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.event.DeleteUserEvent
import com.evnevo.app.event.LoginSuccessEvent
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.briritec.simplemart.databinding.ActivityLoginBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AppBaseActivity<ActivityLoginBinding>() {
  val viewModel by viewModels<LoginViewModel>()
  override fun getPageViewModel(): CommonPageViewModel = viewModel
  override fun getLayoutId(): Int = R.layout.activity_login
  override fun initUI() {
  }

  override fun getGraphId(): Int = R.navigation.nav_login

  override fun initView() {
    // The default is false, so a launch without this extra cannot leave the login screen with
    // back.
    val isShowBack = intent.getBooleanExtra("isShowBack", false)
    // loading3 updates asynchronously, so a back press handled before delivery sees its previous
    // value.
    viewModel.loading3.postValue(isShowBack)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    navController.addOnDestinationChangedListener(::onDestinationChanged)
  }

  private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {

  }

  override fun onBackPressed() {
    val currentDestination = navController.currentDestination
    // A null destination skips this branch and gets the default back behaviour.
    if (currentDestination != null && currentDestination.id == R.id.loginFragment) {
      // On the login screen, only leave when a back action is allowed
      if (viewModel.loading3.value == true) {
        finish()
      }
      // Returning here keeps the super call from popping or closing anything on the login screen.
      return
    }
    super.onBackPressed()
  }

  override fun navToLogin() {
  }

  override fun getLoadingDialog(): Dialog {
    return DialogHelper.DialogBuilder(context)
      .inflateLayout(R.layout.layout_dialog_loading)
      .createDialog()
      .getCenteredDialog()
  }

  override fun observeData() {
    super.observeData()
  }

  /**
   * MAIN thread mode delivers on the UI thread, so starting an activity here is allowed whatever
   * thread posted the event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: LoginSuccessEvent) {
    startMainActivity()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: DeleteUserEvent) {

    // With showCancel false, confirm is the only action, and the URL opens only through onOk.
    DialogHelper.DialogBuilder(this).showCustom(
      title = "此帳號已申請刪除",
      message = "此號碼已進入刪除帳號流程，請下載申請書，並於申請後3個月內填妥寄回。若超過期限，示例商店保留取消本次的申請的權力。\n" +
          "\n" +
          "若想取消申請，或有任何疑問，請來電 02-0000-0000 與客服中心聯絡，謝謝。",
      showCancel = false,
      okText = "確認",
      onOk = {
        openDeleteUrl(this, event)
      }
    )
  }

  /**
   * Opens event.url through CommonUtil, using this activity as the context.
   */
  private fun openDeleteUrl(activity: LoginActivity, event: DeleteUserEvent) {
    CommonUtil.openUrl(activity, event.url)
  }
}
