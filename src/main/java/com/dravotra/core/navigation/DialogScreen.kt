/*
 * Lets a DialogFragment act as a Modo AppScreen: createFragment returns whatever createDialog
 * builds, and id is fixed to the constructor's screenId.
 */
package com.dravotra.core.navigation

import androidx.fragment.app.Fragment
import com.github.terrakok.modo.android.AppScreen
import androidx.fragment.app.DialogFragment

abstract class DialogScreen(
    private val screenId: String
) : AppScreen(screenId) {

    abstract fun createDialog(): DialogFragment

    final override val id: String get() = screenId

    override fun createFragment(): Fragment {
        return createDialog()
    }

    override fun toString(): String {
        return "[${screenId}]"
    }
}
