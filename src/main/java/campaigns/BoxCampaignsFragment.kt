/*
 * Creates a campaigns store with the view and wires it the same way as the details screen. Back
 * and retry taps become intents. States toggle the loading and error views and refill the list.
 * Labels either go back or push the details screen with the label's args. The adapter flattens
 * grouped items into title rows and campaign rows, all plain TextViews. The store is disposed and
 * dropped with the view.
 */
package campaigns

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.di4.AppComponent
import app.transition.bindFlow
import app.ui.setDebouncedClickListener
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.github.terrakok.modo.back
import com.github.terrakok.modo.forward
import dagger.hilt.internal.GeneratedComponentManager
import live.sollevel.boxes.domain.campaign.BoxCampaignsStore
import live.sollevel.boxes.domain.campaign.BoxCampaignsStore.BoxCampaignsItem
import live.sollevel.boxes.domain.campaign.BoxCampaignsStoreFactory
import live.sollevel.models.domain.boxes.Campaign
import live.vkplay.app.R
import live.vkplay.boxes.presentation.BoxCampaignsDetailsScreen
import live.vkplay.boxes.presentation.campaign.BoxCampaignsLayoutManager

/**
 * The drop campaigns list (BoxCampaignsScreen): each group's title, then its campaigns; a campaign
 * opens its details.
 */
class BoxCampaignsFragment : Fragment(R.layout.fragment_box_campaigns) {

    /**
     * Held for disposal only; the lambdas below capture the local.
     */
    private var store: BoxCampaignsStore? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts fail unless the application is a GeneratedComponentManager whose component is
        // an AppComponent.
        val appComponent = (requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val router = appComponent.router.get()
        // Unlike the details store, this one takes no args: only the default factory, the config
        // provider and the campaign API.
        val store = BoxCampaignsStoreFactory(
            DefaultStoreFactory(),
            appComponent.configProvider.get(),
            appComponent.boxCampaignApi.get(),
        ).create()
        this.store = store

        val adapter = CampaignsAdapter { store.accept(BoxCampaignsStore.Intent.OnCampaignClicked(it)) }
        view.findViewById<RecyclerView>(R.id.campaigns).also {
            it.layoutManager = BoxCampaignsLayoutManager(RecyclerView.VERTICAL).apply { scrollEnabled = true }
            it.adapter = adapter
        }
        // Like retry, back only sends an intent; navigation waits for the Back label.
        view.findViewById<View>(R.id.back).setDebouncedClickListener { store.accept(BoxCampaignsStore.Intent.BackClick) }
        val errorLayout = view.findViewById<View>(R.id.error_layout)
        errorLayout.findViewById<View>(R.id.retry).setDebouncedClickListener { store.accept(BoxCampaignsStore.Intent.RetryClick) }
        val loading = view.findViewById<View>(R.id.loading)

        // Each state replaces the whole row list, and the loading and error views follow the
        // state's flags.
        viewLifecycleOwner.bindFlow(store.states) { state ->
            loading.isVisible = state.isLoading
            errorLayout.isVisible = state.isError
            adapter.setItems(state.items)
        }
        // This when is a statement, so a label other than these two does nothing.
        viewLifecycleOwner.bindFlow(store.labels) { label ->
            when (label) {
                BoxCampaignsStore.Label.Back -> router.back()
                is BoxCampaignsStore.Label.OpenCampaignDetails -> router.forward(BoxCampaignsDetailsScreen(label.args))
            }
        }
    }

    override fun onDestroyView() {
        store?.dispose()
        store = null
        super.onDestroyView()
    }

    /** Group titles and campaign rows in one list; a campaign row is clickable. */
    private class CampaignsAdapter(private val onClick: (Campaign) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * A mix of Title items and Campaign objects; onBindViewHolder tells them apart by type.
         */
        private var rows: List<Any> = emptyList()

        fun setItems(items: List<BoxCampaignsItem>) {
            // Example: [Title A, Campaigns(c1, c2), Title B] gives four rows: Title A, c1, c2,
            // Title B. An empty Campaigns group adds no rows. The when is an expression, so it
            // compiles only because Title and Campaigns cover every BoxCampaignsItem.
            rows = items.flatMap {
                when (it) {
                    is BoxCampaignsItem.Title -> listOf(it)
                    is BoxCampaignsItem.Campaigns -> it.items
                }
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        /**
         * Every row is a bare TextView with no layout params, and titles and campaigns share one
         * view type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            when (val row = rows[position]) {
                is BoxCampaignsItem.Title -> {
                    text.setText(row.title)
                    // Clears any listener a recycled view kept from an earlier campaign row, so
                    // tapping a title does nothing.
                    text.setOnClickListener(null)
                }
                is Campaign -> {
                    text.text = row.title
                    // Set again on every bind, so a recycled view always opens the campaign it
                    // currently shows.
                    text.setDebouncedClickListener { onClick(row) }
                }
            }
        }
    }
}
