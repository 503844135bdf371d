/*
 * Builds a campaign details store from the fragment's arguments and app-level dependencies, then
 * wires the views to it both ways. Clicks become store intents. Each state redraws the loading and
 * error views, the texts and the product list. Labels drive navigation. The store lives from
 * onViewCreated to onDestroyView, where it is disposed and the field cleared, so a recreated view
 * gets a fresh store.
 */
package campaigndetails

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di4.AppComponent
import app.transition.bindFlow
import app.ui.setDebouncedClickListener
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.commonui.views.ActionState
import com.github.terrakok.modo.back
import com.github.terrakok.modo.forward
import dagger.hilt.internal.GeneratedComponentManager
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsArgs
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsStore
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsStore.BoxProduct
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsStoreFactory
import live.sollevel.models.domain.boxes.BoxArgs
import live.sollevel.models.domain.boxes.CampaignData
import live.vkplay.app.R
import live.vkplay.boxes.presentation.campaigndetails.BoxTakeButton

/**
 * A drop campaign's details (BoxCampaignsDetailsScreen): its title and description, then its
 * products with the viewer's progress; a ready product's "take" opens the box sheet, which takes
 * it on the server.
 */
class BoxCampaignDetailsFragment : Fragment(R.layout.fragment_box_campaign_details) {

    /**
     * Kept only so onDestroyView can dispose it; null while no view exists.
     */
    private var store: CampaignDetailsStore? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // From API 33 the class-checked getParcelable is used. Older versions fall back to the
        // untyped call, whose result is inferred as CampaignDetailsArgs. Missing args throw
        // IllegalArgumentException instead of building a store without input.
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", CampaignDetailsArgs::class.java)
        } else {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS")
        } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        // Reaches the app's component through the application context. The casts fail if the
        // application is not a GeneratedComponentManager or its component is not an AppComponent.
        val appComponent = (requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val router = appComponent.router.get()
        // A new store for each view, from the default store factory, the config provider, the
        // campaign API and the args read above.
        val store = CampaignDetailsStoreFactory(
            DefaultStoreFactory(),
            appComponent.configProvider.get(),
            appComponent.boxCampaignApi.get(),
            args,
        ).create()
        // The listeners below capture the local store; the field is used only for disposal.
        this.store = store

        // Tapping take sends ClickBoxIntent with that product. Opening the sheet happens only if
        // the store answers with OpenBoxBottomSheetEffect.
        val adapter = ProductsAdapter { store.accept(CampaignDetailsStore.Intent.ClickBoxIntent(it)) }
        view.findViewById<RecyclerView>(R.id.products).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // Back only sends an intent. The router moves only when the store emits BackEffect.
        view.findViewById<View>(R.id.back).setDebouncedClickListener { store.accept(CampaignDetailsStore.Intent.BackIntent) }
        val errorLayout = view.findViewById<View>(R.id.error_layout)
        // Retry sits inside the error layout, so it can only be tapped while isError keeps that
        // layout visible.
        errorLayout.findViewById<View>(R.id.retry).setDebouncedClickListener { store.accept(CampaignDetailsStore.Intent.RetryIntent) }
        val loading = view.findViewById<View>(R.id.loading)
        val title = view.findViewById<TextView>(R.id.title)
        val description = view.findViewById<TextView>(R.id.description)

        // Every state rewrites all views. A state with no campaign sets the title and description
        // to null text, and the product list is replaced as a whole.
        viewLifecycleOwner.bindFlow(store.states) { state ->
            loading.isVisible = state.isLoading
            errorLayout.isVisible = state.isError
            title.text = state.campaign?.title
            description.text = state.campaign?.description
            adapter.setItems(state.products)
        }
        // Only BackEffect and OpenBoxBottomSheetEffect act; any other label is ignored. The
        // sheet's CampaignData takes the effect's campaignId and products, with 0, false and an
        // empty string filling its other slots.
        viewLifecycleOwner.bindFlow(store.labels) { effect ->
            when (effect) {
                CampaignDetailsStore.Effect.BackEffect -> router.back()
                is CampaignDetailsStore.Effect.OpenBoxBottomSheetEffect -> router.forward(
                    appComponent.boxScreenFactory.get().brisaTor(
                        BoxArgs(CampaignData(effect.campaignId, 0, false, effect.products, ""), effect.boxBottomSheetType),
                    ),
                )
                else -> Unit
            }
        }
    }

    /**
     * Pairs with the store created in onViewCreated. Nulling the field makes a repeated call
     * dispose nothing.
     */
    override fun onDestroyView() {
        store?.dispose()
        store = null
        super.onDestroyView()
    }

    /** A product's title and progress; its "take" button is enabled once the box is ready. */
    private class ProductsAdapter(private val onTake: (BoxProduct) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replaced by setItems, never changed in place.
         */
        private var items: List<BoxProduct> = emptyList()

        fun setItems(items: List<BoxProduct>) {
            this.items = items
            // No diff is computed, so every row rebinds on each state: 20 products rebind 20 rows
            // even if only one changed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        /**
         * Every row uses the same layout. The anonymous holder keeps no references, so views are
         * looked up again on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_box_campaign_product, parent, false),
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.product_title).text = item.product.title
            view.findViewById<TextView>(R.id.product_progress).text =
                view.context.getString(R.string.box_progress, item.progress, item.goal)
            view.findViewById<BoxTakeButton>(R.id.take).apply {
                // Only isReceiptReady decides whether the button is available.
                setState(if (item.isReceiptReady) ActionState.AVAILABLE else ActionState.NOT_AVAILABLE)
                // Reassigned on every bind, so a recycled row always takes the product it now
                // shows.
                onClickAction = { onTake(item) }
            }
        }
    }
}
