/*
 * Shows the screen for one app, chosen by the "app_id" extra, and leaves its content to a
 * ShortcutPresenter. The presenter's auth callback is registered before start and removed in
 * onDestroy, where its disposables are also disposed. The close button finishes the activity.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import authcallbacks.AuthCallbacks
import baseactivity.BaseActivity
import com.vk.superapp.browser.R
import logging.Logger
import shortcutpresenter.ShortcutPresenter
import startup.UiStartup

internal class ShortcutActivity : BaseActivity() {

    private lateinit var presenter: ShortcutPresenter
    private lateinit var container: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        UiStartup.ensureInitialized()
        UiStartup.ensureThemeInitialized()
        setTheme(2132083978)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vk_shortcut_activity)

        // Presence is checked first, so the -1 default below is used only if the stored extra is
        // not a long.
        if (!intent.hasExtra("app_id")) {
            Logger.logError("App id is required param!")
            finish()
            return
        }

        val appId = intent.getLongExtra("app_id", -1L)
        presenter = ShortcutPresenter(this, appId)
        container = findViewById<View>(R.id.body) as ViewGroup

        findViewById<View>(R.id.close_btn).setOnClickListener { finish() }

        AuthCallbacks.addCallback(presenter.authCallback)
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the early finish above, presenter was never assigned, and reading it would throw
        // UninitializedPropertyAccessException.
        if (::presenter.isInitialized) {
            AuthCallbacks.removeCallback(presenter.authCallback)
            presenter.disposables.dispose()
        }
    }

    companion object {
        const val initialFlag = 0
    }
}
