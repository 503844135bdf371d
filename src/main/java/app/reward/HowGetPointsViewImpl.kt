/*
 * Draws HowGetPointsStore.State into the sheet's binding through BaseBinder, which supplies the
 * binding lambda and dispatchEvent. One adapter, built with the view, picks a delegate by item
 * type: bonus rows, loading placeholders, or the error row. The first bind on a given binding
 * wires the list and the close buttons. Every bind pushes the loading and failure flags and the
 * full item list.
 */
package app.reward

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvi2.MviView
import app.ui.DiffItemCallbackKt
import app.ui2.BaseBinder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemHowGetPointsBonusBinding
import live.vkplay.app.R
import live.vkplay.reward.databinding.FragmentBottomSheetHowGetPointsBinding
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsItem
import reward.howgetpoints.delegate.BonusItemBinder
import reward.howgetpoints.delegate.BonusItemDelegateFactory
import reward.howgetpoints.delegate.BonusItemDiffCallback
import reward.howgetpoints.delegate.HowGetPointsAdapter

/** The how-get-points sheet's view as its binder and base take it. */
typealias HowGetPointsView = MviView<HowGetPointsStore.State, HowGetPointsStore.Intent>

/**
 * The how-get-points sheet: header and closing button follow the loading and failure flags, the
 * list shows the state's items (bonuses, their placeholders, or the error row with retry). Back
 * and both close controls send BackClick.
 */
class HowGetPointsViewImpl(
    binding: () -> FragmentBottomSheetHowGetPointsBinding?,
) : BaseBinder<FragmentBottomSheetHowGetPointsBinding, HowGetPointsStore.State, HowGetPointsStore.Intent>(binding),
    HowGetPointsView {

    // The adapter lives as long as this view, not as long as one binding, so a new binding reuses
    // the same adapter.
    private val adapter = HowGetPointsAdapter(DiffItemCallbackKt.createDiffItemCallback(BonusItemDiffCallback.INSTANCE, null, null, 6)).apply {
        // Bonus rows are view-binding rows whose inflating and binding come from BonusItemBinder
        // and BonusItemDelegateFactory.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<HowGetPointsItem.BonusItem, HowGetPointsItem, ItemHowGetPointsBonusBinding>(
                { inflater, parent -> BonusItemBinder.INSTANCE.invoke(inflater, parent) as ItemHowGetPointsBonusBinding }
            ) { BonusItemDelegateFactory.INSTANCE.invoke(this) }
        )
        // Loading placeholders show only a static layout, so the delegate binds nothing.
        delegatesManager.addDelegate(adapterDelegate<HowGetPointsItem.BonusLoading, HowGetPointsItem>(R.layout.item_how_get_points_bonus_loading) {})
        // The retry button in the error row sends RetryClick through the same event channel as the
        // other controls.
        delegatesManager.addDelegate(adapterDelegate<HowGetPointsItem.Error, HowGetPointsItem>(R.layout.item_refresh_error) {
            findViewById<View>(R.id.retry).setOnClickListener { dispatchEvent(HowGetPointsStore.Intent.RetryClick) }
        })
    }

    // Called for the system back press, and by both close controls wired in bind.
    override fun navigateBack() {
        dispatchEvent(HowGetPointsStore.Intent.BackClick)
    }

    override fun bind(view: FragmentBottomSheetHowGetPointsBinding, model: HowGetPointsStore.State) {
        // The adapter doubles as a "wired" marker. A fresh binding's list has no adapter, so the
        // layout manager and close listeners are attached again. Repeated binds on the same views
        // skip this step.
        if (view.list.adapter !== adapter) {
            view.list.layoutManager = LinearLayoutManager(view.root.context)
            view.list.adapter = adapter
            view.header.setCloseClickListener { navigateBack() }
            view.itsClear.setCloseClickListener { navigateBack() }
        }
        // The header and itsClear get the same failure and loading flags on each bind, so the two
        // stay in step.
        view.header.title = model.channelPointsName
        view.header.isFailure = model.isFailure
        view.header.setLoading(model.isLoading)
        view.itsClear.isFailure = model.isFailure
        view.itsClear.setLoading(model.isLoading)
        // The full item list from the state is handed over on each bind.
        adapter.items = model.itemsList
    }
}
