/*
 * Builds a Context whose configuration uses the locale chosen by a saved integer language code,
 * for use when attaching a base context. getAttachBaseContext reads the code, getLocale maps it to
 * a Locale, and updateResources sets that locale on the configuration and creates a new
 * configuration context from it. changeResLanguage instead updates the given context's Resources
 * in place.
 */
package com.evnevo.android.booster.commons.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import com.evnevo.android.booster.commons.base.CommonApplication
import java.util.Locale

object LanguageUtils {

    /**
     * The code is read again on each call, so a changed setting applies only to contexts created
     * afterwards.
     */
    fun getAttachBaseContext(context: Context): Context {
        return getAttachBaseContext(
            context,
            CommonApplication.commonApplicationViewModel.lang
        ) // 获取保存的语言设置
    }

    private fun getAttachBaseContext(context: Context, lang: Int): Context {
        return updateResources(context, lang)
    }

    /**
     * TargetApi only silences lint. There is no runtime version check here.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, lang: Int): Context {
        var context = context
        val resources = context.getResources()

        // 创建新的语言环境
        val locale: Locale = getLocale(lang)

        val configuration = resources.configuration

        configuration.setLocale(locale)
        // The returned Context is new. The caller must use it, for example by passing it to
        // super.attachBaseContext, for the locale to take effect.
        context = context.createConfigurationContext(configuration)

        return context
    }

    private fun changeResLanguage(context: Context, language: Int) {
        val resources = context.getResources()
        val config = resources.configuration
        val displayMetrics = resources.displayMetrics
        config.setLocale(getLocale(language))
        resources.updateConfiguration(config, displayMetrics)
    }

    /**
     * For example, 2 gives SIMPLIFIED_CHINESE, and 5 falls through to the device default.
     */
    private fun getLocale(lang: Int): Locale {
        return when (lang) {
            1 -> Locale.TRADITIONAL_CHINESE
            2 -> Locale.SIMPLIFIED_CHINESE
            0 -> Locale.ENGLISH
            else -> Locale.getDefault()
        }
    }
}
