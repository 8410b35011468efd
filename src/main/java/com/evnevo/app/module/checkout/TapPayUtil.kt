/*
 * Wraps the TPDirect payment SDK in a process-wide singleton that turns card entry, or a wallet
 * app, into a one-time prime for checkout. Construction runs initTapPay, which sets up the SDK and
 * the LINE Pay, JKO Pay and Easy Wallet clients. The card and wallet requests call initTapPay
 * first, then show the fragment's loading state, hide it on success or failure, and report failure
 * through a ShowMessageDialogEvent. Card requests share the awaitingPrime flag and timeoutTimer,
 * so a timeout is acted on only while neither SDK callback has arrived.
 */
package com.evnevo.app.module.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.dialog.TickCountDownTimer
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.android.booster.commons.utils.LogUtils
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.event.ShowMessageDialogEvent
import com.evnevo.security.SecurityUtils
import com.orhanobut.logger.Logger
import com.BririTec.SimpleMart.R
import tech.velreto.tpdirect.api.TPDCard
import tech.velreto.tpdirect.api.TPDEasyWallet
import tech.velreto.tpdirect.api.TPDForm
import tech.velreto.tpdirect.api.TPDJkoPay
import tech.velreto.tpdirect.api.TPDLinePay
import tech.velreto.tpdirect.api.TPDMerchant
import tech.velreto.tpdirect.api.TPDSamsungPay
import tech.velreto.tpdirect.api.TPDServerType
import tech.velreto.tpdirect.api.TPDSetup

class TapPayUtil private constructor(private val context: Context) {

  /**
   * This timer is set by each card request and cleared by cancelTimeout. While it is non-null, a
   * timeout is pending.
   */
  private var timeoutTimer: TickCountDownTimer? = null
  private var tapPayInitialized = false
  /**
   * This flag is true from the start of a card request until its success, failure or timeout is
   * handled.
   */
  private var awaitingPrime = false
  lateinit var linePay: TPDLinePay
  lateinit var jkoPay: TPDJkoPay
  lateinit var easyWallet: TPDEasyWallet
  /**
   * Created on first use by getSamsungPay and reused after that.
   */
  private var samsungPay: TPDSamsungPay? = null

  companion object {
    @SuppressLint("StaticFieldLeak")
    private var instance: TapPayUtil? = null

    /**
     * Returns the first instance ever created. Contexts passed on later calls are ignored, and the
     * first context is kept for the life of the process.
     */
    fun getInstance(
      context: Context
    ): TapPayUtil {
      if (instance == null) {
        instance =
            TapPayUtil(context)
      }
      return instance!!
    }
  }

  /**
   * SDK setup runs during construction, so the lateinit wallet clients are assigned before
   * getInstance returns.
   */
  init {
    initTapPay {}
  }

  /**
   * After the first call, this only runs ok. On the first call, ok runs synchronously once setup
   * is done.
   */
  fun initTapPay(ok: () -> Unit) {
    if (tapPayInitialized) {
      ok()
      return
    }
    tapPayInitialized = true
    Log.i("TapPayUtil", "initTapPay: isProd=${isProduction()}")
    // The app id and key come from SecurityUtils. The server type follows isProduction, which
    // returns true, so Production is chosen.
    TPDSetup.initInstance(
        context,
        SecurityUtils.getTapPayAppIdInt(),
        SecurityUtils.getTapPayAppKey(),
        if (isProduction()) TPDServerType.Production else TPDServerType.Sandbox
    )
    // Each wallet client is bound to its own URI, one per wallet.
    linePay =
        TPDLinePay(context, "smapp://shop.example/linepay")
    jkoPay =
        TPDJkoPay(context, "smapp://shop.example/jkopay")
    easyWallet =
        TPDEasyWallet(context, "smapp://shop.example/easyWallet")
    ok()
  }

  fun isEasyWalletAvailable(): Boolean {
    return TPDEasyWallet.isAvailable(context)
  }

  fun isJkoPayAvailable(): Boolean {
    return TPDJkoPay.isJkoPayAvailable(context)
  }

  /**
   * Goes through initTapPay, then reports Samsung Pay availability asynchronously; the callback's
   * second value is discarded.
   */
  fun checkSamsungPay(
    ok: (Boolean) -> Unit
  ) {
    initTapPay {
      getSamsungPay().isSamsungPayAvailable { isSuccess, _ ->
        ok(isSuccess)
      }
    }
  }

  fun isLinePayAvailable(): Boolean {
    return TPDLinePay.isLinePayAvailable(context)
  }

  fun isProduction(): Boolean {
    return true
  }

  /**
   * Setting the field to null also disarms the timer callback, because that callback checks
   * timeoutTimer != null.
   */
  fun cancelTimeout() {
    timeoutTimer?.cancel()
    timeoutTimer = null
  }

  /**
   * Entered card and owner details are copied unchanged into the CreditInfo; only the prime and
   * the cardInfo fields come from the SDK. ok receives null on SDK failure or timeout.
   */
  fun requestCreditCardPrime(
    fragment: AppBaseFragment<*>,
    cardTPDForm: TPDForm,
    cardName: String,
    cardNumber: String,
    ownerName: String,
    ownerPhone: String,
    ownerEmail: String,
    month: String,
    year: String,
    cardCCV: String,
    isSave: Boolean,
    ok: (CreditInfo?) -> Unit
  ) {
    initTapPay {
      fragment.showLoading()
      awaitingPrime = true
      // Clears any timer left from an earlier card request before a new one is set.
      cancelTimeout()
      // If the timer reports finished before either SDK callback, loading is hidden, a failure
      // dialog is posted and ok receives null.
      timeoutTimer =
          TickCountDownTimer(20000, { _, finished ->
            if (finished && awaitingPrime && timeoutTimer != null) {
              awaitingPrime = false
              Logger.d("信用卡訊息驗證失敗")
              fragment.hideLoading()
              fragment.postEvent(ShowMessageDialogEvent(
                  message = "信用卡訊息驗證失敗！",
                  showCancel = false,
                  onOk = {},
                  onCancel = {}
              ))
              ok(null)
            }
          })
      // The success path clears the pending flag and cancels the timer before calling ok, so the
      // timer callback no longer acts.
      val card = TPDCard.setup(cardTPDForm).onSuccessCallback { prime, cardInfo, cardToken, merchantInfo ->
        awaitingPrime = false
        cancelTimeout()
        Logger.d("prime:$prime")
        fragment.hideLoading()
        ok(
            CreditInfo().apply {
              this.prime =
                  prime
              card_name =
                  cardName
              cart_no =
                  cardNumber
              name =
                  ownerName
              phone =
                  ownerPhone
              email =
                  ownerEmail
              card_ccv =
                  cardCCV
              this.isSave =
                  isSave
              this.expiry_year =
                  year
              this.expiry_month =
                  month

              // Bank, BIN, card type, issuer and last four digits come from the SDK's cardInfo,
              // not from the form fields.
              this.bank_id =
                  cardInfo.bankId
              this.bin_code =
                  cardInfo.bincode
              this.type =
                  cardInfo.cardType.toString()
              this.issuer_zh_tw =
                  cardInfo.issuerZhTw
              this.last_four =
                  cardInfo.lastFour
            }
        )
      }.onFailureCallback { status, msg ->
        awaitingPrime = false
        // Same cleanup as the success path. The SDK status code becomes the dialog title and its
        // message becomes the body.
        cancelTimeout()
        Logger.d("primeOnFailure:$msg")
        fragment.hideLoading()
        fragment.postEvent(ShowMessageDialogEvent(
            title = status.toString(),
            message = msg,
            showCancel = false,
            onOk = {},
            onCancel = {}
        ))
        ok(null)
      }
      // The timer starts only after both callbacks are attached, immediately before the prime
      // request.
      timeoutTimer?.start()
      card.getPrime()
    }
  }

  /**
   * Checks that the wallet app is available, then asks it for a prime. ok is called only on
   * success. A missing app or a failure produces only a dialog.
   */
  fun requestEasyWalletPrime(
    fragment: AppBaseFragment<*>,
    ok: (String) -> Unit
  ) {
    initTapPay {
      fragment.showLoading()
      if (!isEasyWalletAvailable()) {
        fragment.hideLoading()
        fragment.postEvent(ShowMessageDialogEvent(
            message = "不支持悠遊付",
            showCancel = false,
            onOk = {},
            onCancel = {}
        ))
        // This leaves the initTapPay lambda, so ok is never called when Easy Wallet is
        // unavailable.
        return@initTapPay
      }
      easyWallet.getPrime(
          { prime ->
            ok(prime)
            fragment.hideLoading()
          }, { status, msg ->
        fragment.hideLoading()
        fragment.postEvent(ShowMessageDialogEvent(
            message = msg,
            showCancel = false,
            onOk = {},
            onCancel = {}
        ))
      }
      )
    }
  }

  /**
   * Follows the same flow as requestEasyWalletPrime, but checks for JKO Pay and uses the jkoPay
   * client.
   */
  fun requestJkoPayPrime(
    fragment: AppBaseFragment<*>,
    ok: (String) -> Unit
  ) {
    initTapPay {
      fragment.showLoading()
      if (!isJkoPayAvailable()) {
        fragment.hideLoading()
        fragment.postEvent(ShowMessageDialogEvent(
            message = "不支持JkoPay",
            showCancel = false,
            onOk = {},
            onCancel = {}
        ))
        return@initTapPay
      }
      jkoPay.getPrime(
          { prime ->
            ok(prime)
            fragment.hideLoading()
          }, { status, msg ->
        fragment.hideLoading()
        fragment.postEvent(ShowMessageDialogEvent(
            message = msg,
            showCancel = false,
            onOk = {},
            onCancel = {}
        ))
      }
      )
    }
  }

  /**
   * Follows the same flow as requestEasyWalletPrime, but checks for LINE Pay and uses the linePay
   * client.
   */
  fun requestLinePayPrime(
    fragment: AppBaseFragment<*>,
    ok: (String) -> Unit
  ) {
    initTapPay {
      fragment.showLoading()
      if (!isLinePayAvailable()) {
        fragment.hideLoading()
        fragment.postEvent(ShowMessageDialogEvent(
            message = "不支持LinePay",
            showCancel = false,
            onOk = {},
            onCancel = {}
        ))
        return@initTapPay
      }
      linePay.getPrime(
          { prime ->
            ok(prime)
            fragment.hideLoading()
          }, { status, msg ->
        fragment.hideLoading()
        fragment.postEvent(ShowMessageDialogEvent(
            message = msg,
            showCancel = false,
            onOk = {},
            onCancel = {}
        ))
      }
      )
    }
  }

  /**
   * The merchant is built once. It accepts Visa, MasterCard, JCB and American Express in TWD, with
   * its ids taken from SecurityUtils.
   */
  fun getSamsungPay(): TPDSamsungPay {
    if (samsungPay == null) {
      val merchant =
          TPDMerchant().apply {
            supportedNetworks = arrayOf(
                TPDCard.CardType.Visa, TPDCard.CardType.MasterCard, TPDCard.CardType.JCB,
                TPDCard.CardType.AmericanExpress
            )
            // Because isProduction returns true, the merchant name is just the app name.
            merchantName =
                if (isProduction()) getString(
                    R.string.app_name
                ) else "${getString(R.string.app_name)} - PROD"
            samsungMerchantId =
                SecurityUtils.getSamsungServiceCode()
            currencyCode =
                "TWD"
          }
      samsungPay =
          TPDSamsungPay(
              context, SecurityUtils.getSamsungServiceId(),
              merchant
          )
    }
    return samsungPay!!
  }

  /**
   * Unlike the other requests, this one does not go through initTapPay and does not show a loading
   * state. ok receives (success, flag, prime, status, message). On success it is called as (true,
   * false, prime, 0, "").
   */
  fun requestSamsungPayPrime(
    fragment: AppBaseFragment<*>,
    totalAmount: Int,
    itemTotalAmount: Int,
    shippingPrice: Int,
    tax: Int,
    ok: (Boolean, Boolean, String, Int, String) -> Unit,
  ) {
    // Amounts are passed to the SDK as decimal strings in the order items, shipping, tax, total.
    // For example, 500, 60, 0 and 560 become "500", "60", "0" and "560".
    getSamsungPay().getPrime(
        itemTotalAmount.toString(), shippingPrice.toString(), tax.toString(),
        totalAmount.toString(), { prime, _, _, _ ->
          LogUtils.i("payment().三星支付.getSamsungPaymentPrime().Prime=${prime}")
          ok(
              true,
              false,
              prime,
              0,
              ""
          )
        }, { status, msg ->
      LogUtils.i("payment().三星支付.getSamsungPaymentPrime().Status=${status} \tMsg=$msg")
      // Status 88012 sets the second flag and posts no dialog. Any other status sets that flag to
      // false, calls ok, and then posts a "支付失敗！" dialog.
      when (status) {
        88012 -> {
          ok(false, true, "", status, msg)
        }
        else -> {
          ok(false, false, "", status, msg)
          fragment.postEvent(
              ShowMessageDialogEvent(
                  message = msg,
                  title = "支付失敗！",
                  showCancel = false,
                  onOk = {},
                  onCancel = {
                  }
              )
          )
        }
      }
    })
  }
}
