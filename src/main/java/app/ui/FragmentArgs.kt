/*
 * Extension form of FragmentArgsKt.setInitialArgs, exposed to Java under the name FragmentArgs.
 */
@file:JvmName("FragmentArgs")

package app.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment

fun Fragment.setInitialArgs(params: Parcelable) = FragmentArgsKt.setInitialArgs(this, params)
