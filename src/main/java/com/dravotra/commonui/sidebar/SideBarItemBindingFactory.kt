/*
 * Supplies a LayoutInflater built from the parent ViewGroup's context, as a reusable function
 * object.
 */
package com.dravotra.commonui.sidebar

import android.view.LayoutInflater
import android.view.ViewGroup

object SideBarItemBindingFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
