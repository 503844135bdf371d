/*
 * Builds ItemSubscriptionLevelBinding by hand for the adapter delegate. It inflates
 * item_subscription_level against the parent without attaching it, because the RecyclerView
 * attaches item views itself. It then looks up the seven child views by id and passes them, with
 * the root cast to CardView, into the binding constructor. Any lookup that returns null stops
 * construction through missingView, so a binding is never built with a missing child.
 */
package live.boosty.presentation.subscriptionlevels.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import live.vkplay.commonui.views.UiButton
import databinding.ItemSubscriptionLevelBinding
import live.vkplay.app.R
import androidx.viewbinding.ViewBindings

// Inflates the item layout and looks up every required child view.
internal val SubscriptionLevelBindingFactory = { layoutInflater: LayoutInflater, parent: ViewGroup ->
    val view = layoutInflater.inflate(
        R.layout.item_subscription_level,
        parent,
        false
    )
    val chat = ViewBindings.findChildViewById<TextView>(view, R.id.chat) ?: missingView(view, R.id.chat)
    val cost = ViewBindings.findChildViewById<TextView>(view, R.id.cost) ?: missingView(view, R.id.cost)
    val description = ViewBindings.findChildViewById<TextView>(view, R.id.description) ?: missingView(view, R.id.description)
    val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image) ?: missingView(view, R.id.image)
    val name = ViewBindings.findChildViewById<TextView>(view, R.id.name) ?: missingView(view, R.id.name)
    val subscribe = ViewBindings.findChildViewById<UiButton>(view, R.id.subscribe) ?: missingView(view, R.id.subscribe)
    val unsubscribe = ViewBindings.findChildViewById<UiButton>(view, R.id.unsubscribe) ?: missingView(view, R.id.unsubscribe)
    ItemSubscriptionLevelBinding(
        view as CardView,
        chat,
        cost,
        description,
        image,
        name,
        subscribe,
        unsubscribe
    )
}

/**
 * Because it returns Nothing, it can sit on the right side of ?: and keep each looked-up view
 * non-null; the exception message carries the resource name of the missing id.
 */
private fun missingView(view: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
