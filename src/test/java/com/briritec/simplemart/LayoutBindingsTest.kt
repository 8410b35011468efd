/*
 * Inflates every layout in the data-binding mapper's key table and gathers one line per failure. A
 * layout fails if its binding class is not a BindingImpl, if a view or nested-binding field is
 * still null after inflation, or if inflation throws. The test passes only when the list is empty.
 */
package com.briritec.simplemart

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.BririTec.SimpleMart.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    /**
     * Every layout of the app's mapper inflates into its BindingImpl, with each view it maps found.
     * Fragments that layouts host (nav hosts, the map) are plain ones: this is about the layouts.
     */
    @Test
    fun everyLayoutBindsAllItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.create().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        val inflater = activity.layoutInflater
        // Sorting by tag gives the failure report a stable order.
        val failures = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.toSortedMap().mapNotNull { (tag, layoutId) ->
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
                // Walks from the binding class up to, but not including, ViewDataBinding. It keeps
                // non-static fields typed as a View or a binding and reads each one by reflection
                // to list those left null.
                val missing = generateSequence<Class<*>>(binding.javaClass) { it.superclass }
                    .takeWhile { it != ViewDataBinding::class.java }
                    .flatMap { it.declaredFields.asSequence() }
                    .filter { !Modifier.isStatic(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) }
                    .filter { it.isAccessible = true; it.get(binding) == null }
                    .map { it.name }.toList()
                when {
                    !binding.javaClass.simpleName.endsWith("BindingImpl") -> "$tag: ${binding.javaClass.name}"
                    missing.isNotEmpty() -> "$tag: ${binding.javaClass.simpleName} has no $missing"
                    else -> null
                }
            } catch (e: Throwable) {
                "$tag: $e"
            }
        }
        // The joined failures are the assertion message, so one failing run names every broken
        // layout.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
