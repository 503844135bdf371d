/*
 * Visual styles for ActionButton, each naming the layout it inflates.
 */
package com.dravotra.commonui.views

import live.vkplay.app.R

enum class ActionStyle {

    PRIMARY;

    val layoutRes: Int
        get() =
            when (this) {
                PRIMARY -> R.layout.button_primary_action
            }
}
