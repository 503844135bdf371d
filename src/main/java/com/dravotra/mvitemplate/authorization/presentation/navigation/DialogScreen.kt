/*
 * Navigation screen shown as a dialog fragment; its id is locked to the constructor's screenId,
 * which toString prints in brackets.
 */
package com.dravotra.mvitemplate.authorization.presentation.navigation

import androidx.fragment.app.DialogFragment
import com.github.terrakok.modo.android.AppScreen

abstract class DialogScreen(private val screenId: String) : AppScreen(screenId) {
    final override val id: String
        get() = screenId

    abstract fun createDialog(): DialogFragment

    override fun toString(): String {
        return "[$screenId]"
    }
}
