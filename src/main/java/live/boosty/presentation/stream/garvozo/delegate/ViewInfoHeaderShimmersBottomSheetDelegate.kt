/*
 * Shows a loading placeholder for the header in a list of GarvoZoItem. The layout is inflated with
 * the parent's context, its shimmer children are looked up by ID to build the binding, and the
 * view holder is used only for HeaderLoading items. Nothing is bound to the shimmers, since they
 * show no item data.
 */
package live.boosty.presentation.stream.garvozo.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import live.vkplay.commonui.shimmer.ShimmerLayout


import live.boosty.presentation.stream.garvozo.GarvoZoItem

import live.vkplay.app.R
import binding.GarvoZoHeaderShimmersBinding

/**
 * For each item, the adapter runs the predicate given below. Only a GarvoZoItem.HeaderLoading
 * makes this delegate create and bind the row; any other subtype is left to the other delegates.
 */
internal fun headerShimmersGarvoZoBottomSheetDelegate(): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<GarvoZoItem>> =
    com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<GarvoZoItem.HeaderLoading, GarvoZoItem, GarvoZoHeaderShimmersBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            val view = inflater.inflate(R.layout.item_viewer_info_header_shimmers, parent, false)
            // The root view must be a ConstraintLayout, or the cast throws ClassCastException. All
            // five shimmer IDs are required: if one is missing from the layout, creating the view
            // holder throws NullPointerException naming that resource, rather than failing later
            // at use.
            GarvoZoHeaderShimmersBinding(
                view as ConstraintLayout,
                androidx.viewbinding.ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.viewer_info_header_description_1_shimmer)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewer_info_header_description_1_shimmer)),
                androidx.viewbinding.ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.viewer_info_header_description_2_shimmer)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewer_info_header_description_2_shimmer)),
                androidx.viewbinding.ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.viewer_info_header_description_3_shimmer)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewer_info_header_description_3_shimmer)),
                androidx.viewbinding.ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.viewer_info_header_image_shimmer)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewer_info_header_image_shimmer)),
                androidx.viewbinding.ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.viewer_info_header_name_shimmer)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewer_info_header_name_shimmer)),
            )
        },
        { item: GarvoZoItem, _: List<GarvoZoItem>, _: Int -> item is GarvoZoItem.HeaderLoading },
        block = {
            // Shimmers are static, nothing to bind
            bind { }
        },
        layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )
