/*
 * Inflates a side bar item binding for the given parent without attaching it, leaving attachment
 * to the list.
 */
package com.dravotra.commonui.sidebar

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.SideBarItemBinding

object SideBarItemViewFactory : (LayoutInflater, ViewGroup) -> SideBarItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): SideBarItemBinding {
        return SideBarItemBinding.inflate(layoutInflater, parent, false)
    }
}
