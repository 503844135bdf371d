/*
 * Shows a short success toast whenever this broadcast arrives, ignoring the intent's contents.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

internal class ShortcutSuccessReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Toast.makeText(context, com.vk.superapp.browser.R.string.vk_shortcuts_on_success, Toast.LENGTH_SHORT).show()
    }
}
