/*
 * Action states, which ActionButton maps to enabled and progress flags.
 */
package com.dravotra.commonui.views

enum class ActionState {
    AVAILABLE,
    IN_PROGRESS,
    NOT_AVAILABLE,
}
