/*
 * Fragment extensions that delegate to FragmentWindowKt. They find the root parent fragment and
 * the hosting window, which is null when there is none.
 */
@file:JvmName("FragmentWindow")

package app.ui

import android.view.Window
import androidx.fragment.app.Fragment

fun Fragment.findRootFragment(): Fragment = FragmentWindowKt.findRootParentFragment(this)

fun Fragment.findWindow(): Window? = FragmentWindowKt.findWindow(this)
