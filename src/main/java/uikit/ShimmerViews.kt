package uikit

import android.view.View
import app.ui.effects.setViewDisabled

/** The shimmer group the loading rows share: the registry ShimmerLayout.setShimmerGroup takes. */
typealias ShimmerGroup = app.ui.effects.ShimmerLayoutRegistry

/** A placeholder image greyed out and not clickable (ViewDisabler, as the rows' Java twins call it). */
fun View.contentDescription(isEnable: Boolean) = setViewDisabled(isEnable)
