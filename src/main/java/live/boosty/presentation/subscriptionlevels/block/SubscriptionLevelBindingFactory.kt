package live.boosty.presentation.subscriptionlevels.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dravotra.commonui.views.UiButton
import databinding.ItemSubscriptionLevelBinding
import live.vkplay.app.R
import za.e_2

// Inflates the item layout and looks up every required child view.
internal val SubscriptionLevelBindingFactory = { layoutInflater: LayoutInflater, parent: ViewGroup ->
    val view = layoutInflater.inflate(
        R.layout.item_subscription_level,
        parent,
        false
    )
    val chat = e_2.J(view, R.id.chat) as TextView? ?: missingView(view, R.id.chat)
    val cost = e_2.J(view, R.id.cost) as TextView? ?: missingView(view, R.id.cost)
    val description = e_2.J(view, R.id.description) as TextView? ?: missingView(view, R.id.description)
    val image = e_2.J(view, R.id.image) as ImageView? ?: missingView(view, R.id.image)
    val name = e_2.J(view, R.id.name) as TextView? ?: missingView(view, R.id.name)
    val subscribe = e_2.J(view, R.id.subscribe) as UiButton? ?: missingView(view, R.id.subscribe)
    val unsubscribe = e_2.J(view, R.id.unsubscribe) as UiButton? ?: missingView(view, R.id.unsubscribe)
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
 * Fails at inflation with the resource name of the absent id, instead of on a later bind.
 */
private fun missingView(view: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
