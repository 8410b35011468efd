/*
 * Provides shared helpers for observing LiveData, converting dp and sp to pixels, looking up
 * resources, handling views, setting RxJava schedulers and passing navigation results. The
 * conversion and resource helpers read the shared application object, so they need it to be set
 * first. setResult and getAndResetResult work as a pair through saved state on the back stack.
 */
package com.evnevo.android.booster.commons.ktx

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.evnevo.android.booster.commons.base.CommonApplication.Companion.application
import com.evnevo.android.booster.commons.net.RetryWithDelay
import com.evnevo.android.booster.commons.utils.Debounce

import java.util.concurrent.TimeUnit

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Observe LiveData on live of Fragment
 */
fun <T> Fragment.observe(data: LiveData<T>, observer: Observer<T>) {
    // Binding to viewLifecycleOwner removes the observer when the fragment's view is destroyed, so
    // a recreated view does not pile up observers.
    data.observe(this.viewLifecycleOwner, observer)
}
fun <T> Fragment.observeForever(data: LiveData<T>, observer: Observer<T>) {
    data.observeForever(observer)
}
/**
 * Observe LiveData on live of AppCompatActivity
 */
fun <T> AppCompatActivity.observe(data: LiveData<T>, observer: Observer<T>) {
    data.observe(this, observer)
}
fun <T> AppCompatActivity.observeForever(data: LiveData<T>, observer: Observer<T>) {
    data.observeForever(observer)
}

/**
 * applyDimension multiplies DIP values by the display density, so 16 at density 2.0 gives 32f.
 */
fun Int.toPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), application.resources.displayMetrics)
/**
 * toInt truncates the result, so 1.5 dp at density 1.5 is 2.25 and becomes 2.
 */
fun dp2px(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
    dp, application.resources.displayMetrics).toInt()
fun Float.toPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, application.resources.displayMetrics)
fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
/**
 * SP values are scaled by the user's font scale as well as by density.
 */
fun sp2px(sp: Float): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    sp, application.resources.displayMetrics)
    .toInt()
fun sp2px(sp: Int): Int = sp2px(sp.toFloat())
fun getColor(colorResId: Int): Int = ContextCompat.getColor(application, colorResId)
/**
 * The !! turns a null drawable into a NullPointerException.
 */
fun getDrawable(resId: Int): Drawable = ContextCompat.getDrawable(application, resId)!!
fun getString(resId: Int): String = application.resources.getString(resId)
fun View.gone() {
    visibility = View.GONE
}
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}
/**
 * With debounce on, block runs only when Debounce.canPerform accepts this view. With debounce off,
 * every click runs block.
 */
fun View.click(isDebounce:Boolean = true, block: () -> Unit) {
    setOnClickListener {
        if (isDebounce){
            if (Debounce.canPerform(it)) {
                block()
            }
        } else {
            block()
        }
    }
}
fun mapToBundle(map:Map<String, String>) = Bundle().apply {
    map.forEach {
        putString(it.key, it.value)
    }
}
/**
 * retryWhen passes errors to RetryWithDelay, which decides whether to resubscribe. Work runs on
 * the io scheduler and results reach the observer on the Android main thread.
 */
fun <T> Observable<T>.composeDefaultHandler(observer: io.reactivex.Observer<T>) {
    this.compose<T> {
        it.retryWhen(RetryWithDelay(2, 2000)).
                delay(0, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }.subscribe(observer)
}
fun <T> Observable<T>.subscribeWithDefaultSchedulerTransformer(observer: io.reactivex.Observer<T>) {
    this.compose<T>{
        it.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }.subscribe(observer)
}
/**
 * The same with the request as the first argument, the form view models call.
 */
@JvmName("subscribeRequestWithDefaultSchedulerTransformer")
fun <T> subscribeWithDefaultSchedulerTransformer(observable: Observable<T>, observer: io.reactivex.Observer<T>) =
    observable.subscribeWithDefaultSchedulerTransformer(observer)
/**
 * Reads k from the current entry, creating it with v if the key is absent, then stores null. A
 * second call therefore returns null rather than v, because the key now exists.
 */
fun <T>NavController.getAndResetResult(k: String, v: T?): T? {


    val result = currentBackStackEntry?.savedStateHandle?.getLiveData<T?>(k, v)?.value
    currentBackStackEntry?.savedStateHandle?.getLiveData<T?>(k, v)?.value = null
    return result
}

/**
 * Writes to the previous entry, so the screen below reads the value with getAndResetResult once
 * this one is popped.
 */
fun <T> NavController.setResult(k: String, v: T) {
    previousBackStackEntry?.savedStateHandle?.getLiveData<T>(k)?.value = v
}

fun View.enablePopBackStack(): View {
    setOnClickListener {
        it.findNavController().popBackStack()
    }
    return this
}

fun <T> Fragment.hideInputMethod() {
    // Without a view there is no window token to hide the keyboard from.
    if (view == null) return
    val imm = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}
