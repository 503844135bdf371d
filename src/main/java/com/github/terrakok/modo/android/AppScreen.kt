/*
 * Parcelable screen keyed by id that builds its own fragment and by default joins the back stack.
 */
package com.github.terrakok.modo.android

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.github.terrakok.modo.Screen

abstract class AppScreen(override val id: String) : Screen, Parcelable {
    override fun toString() = "[$id]"
    abstract fun createFragment() : Fragment
    open val addToBackStack = true
}
