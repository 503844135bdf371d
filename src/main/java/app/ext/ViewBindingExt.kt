/*
 * Returns the Context of any view binding's root view.
 */
package app.ext

import android.content.Context
import androidx.viewbinding.ViewBinding

fun ViewBinding.requireContext(): Context = root.context
