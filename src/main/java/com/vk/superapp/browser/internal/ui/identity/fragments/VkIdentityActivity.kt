/*
 * Hosts one fragment in a FrameLayout built in code and passes back presses to that fragment
 * first. onCreate prepares UI startup, the theme and the window before super.onCreate, then
 * creates the container. It opens a fragment only when none was restored into the container, and
 * only if the intent carries a "fragmentClass" extra. containerId is shared with onBackPressed and
 * is set only inside onCreate.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import D1.H_2
import D1.T0_2
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import backhandling.BackHandlingFragment
import hostactivity.FragmentHostActivity
import logging.Logger
import startup.UiStartup

internal open class VkIdentityActivity : FragmentHostActivity() {

    private var containerId = 0

    /**
     * A BackHandlingFragment in the container gets the first chance at a back press; default
     * handling runs when there is no fragment, it has another type, or handleBackPressed returns
     * false.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(containerId)
        if (fragment !is BackHandlingFragment || !fragment.handleBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiStartup.ensureInitialized()
        UiStartup.ensureThemeInitialized()
        setTheme(2132083978)
        val activityWindow = window
        UiStartup.ensureThemeInitialized()
        val windowHelper = H_2(activityWindow.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // Picks the window insets controller implementation for the running API level
        (when {
            sdkInt >= 35 -> T0_2.f_2(activityWindow, windowHelper)
            sdkInt >= 30 -> T0_2.d_2(activityWindow, windowHelper)
            else -> T0_2.c_2(activityWindow, windowHelper)
        }).d(false)
        super.onCreate(savedInstanceState)
        // Fixed id of the fragment container view
        containerId = 2131429992.also {
            setContentView(FrameLayout(this).apply { id = it })
        }
        // The fixed id lets a fragment restored after recreation be found here, so a second copy
        // is not opened.
        if (supportFragmentManager.findFragmentById(containerId) == null) {
            // The extra is only tested for presence; openFragment receives just the container id.
            val fragmentClass = intent?.getSerializableExtra("fragmentClass")
            try {
                if (fragmentClass != null) {
                    openFragment(containerId)
                } else {
                    finish()
                }
            } catch (e: Exception) {
                Logger.logException(e)
                finish()
            }
        }
    }
}
