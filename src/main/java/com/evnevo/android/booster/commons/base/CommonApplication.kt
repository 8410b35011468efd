/*
 * Application base that, in onCreate, publishes itself and a subclass-supplied
 * CommonApplicationViewModel through companion properties, then registers a Logger adapter gated
 * by that view model's debuggable flag. Both companion properties use Delegates.notNull, so
 * reading either before onCreate runs throws.
 */
package com.evnevo.android.booster.commons.base

import android.app.Application
import com.evnevo.android.booster.commons.base.viewmodel.CommonApplicationViewModel
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import kotlin.properties.Delegates

abstract class CommonApplication : Application() {

    companion object {
        var application: Application by Delegates.notNull()

        var commonApplicationViewModel: CommonApplicationViewModel by Delegates.notNull()
    }

    abstract fun provideCommonApplicationViewModel(application: Application): CommonApplicationViewModel

    private fun init() {
        application = this
        commonApplicationViewModel = provideCommonApplicationViewModel(this)

        // The flag is read once here, so later changes to debuggable do not affect logging.
        val debuggable = commonApplicationViewModel.debuggable
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(
                priority: Int,
                tag: String?
            ): Boolean {
                return debuggable
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        init()
    }
}
