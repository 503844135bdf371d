/*
 * Inflates the loading placeholder layout without attaching it and wraps its root in the loading
 * binding.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import live.vkplay.commonui.shimmer.ShimmerLayout
import g3.TopButtonsBlockLoadingBinding
import live.vkplay.app.R

private object TopButtonsBlockLoadingBindingFactory : Function2<LayoutInflater, ViewGroup, TopButtonsBlockLoadingBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TopButtonsBlockLoadingBinding {
        val view = inflater.inflate(R.layout.item_top_buttons_loading, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The root is cast to ShimmerLayout, so the layout's root view must be a shimmer layout or
        // this throws.
        return TopButtonsBlockLoadingBinding(view as ShimmerLayout)
    }
}
