/*
 * Fills an outer list item with a nested two-column grid of records. invoke builds an adapter
 * whose single delegate inflates TabletStreamBinding rows and sends record clicks to the callback
 * given to the constructor. It then attaches that adapter to the holder's list view and finally
 * binds a HistoryStreamsBinder that holds the layout manager, the holder and the adapter. Each
 * call to invoke creates a fresh adapter and layout manager for that holder.
 */
package subscriptions

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import app.binding.items.TabletStreamBinding
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DiffItemCallbackKt
import app.binding.items.ItemListBinding
import app.dashboard2.RecordDiff
import live.vkplay.app.R
import live.sollevel.models.domain.record.Record
import subscriptions.tablet.OnRecordClick
import records3.RecordItemDelegate as DelegateInitializer
import records.RecordParentInflater as InflaterProvider
import records3.RecordItemMatcher as ItemTypeCheck
import records3.RecordBindingInflater

class SubscriptionsGridDelegate(
  onBind: OnRecordClick,
) : ((AdapterDelegateViewBindingViewHolder<*, *>) -> Unit) {

  @Suppress("UNCHECKED_CAST")
  val onBind: (Record) -> Unit = onBind as (Record) -> Unit

  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
    val onClick = onBind
    val listener = RecordSelectionListener(onClick)
    val config = DiffItemCallbackKt.createDiffItemCallback(RecordDiff.INSTANCE, null, null, 6)
    val adapter = RecordViewHolder(config)
    val clickListener = RecordClickListener(listener)
    @Suppress("UNCHECKED_CAST")
    val delegate = adapterDelegateViewBinding<Record, Record, TabletStreamBinding>(
      RecordBindingInflater.INSTANCE as (LayoutInflater, ViewGroup) -> TabletStreamBinding,
      ItemTypeCheck(3) as (Record, List<Record>, Int) -> Boolean,
      InflaterProvider.INSTANCE as (ViewGroup) -> LayoutInflater,
      DelegateInitializer(null, clickListener) as AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding>.() -> Unit
    )
    adapter.delegatesManager.addDelegate(delegate)
    // A span count of 2 places two records in each grid row.
    val manager = GridLayoutManager(holder.itemView.context, 2)
    val holderBinding = holder.binding as ItemListBinding
    val recyclerView: RecyclerView = holderBinding.list
    recyclerView.adapter = adapter
    recyclerView.layoutManager = manager
    // With nested scrolling off, the inner grid does not take part in nested scrolling with the
    // outer list.
    recyclerView.isNestedScrollingEnabled = false
    val root: View = holderBinding.list
    val params = root.layoutParams as ViewGroup.MarginLayoutParams
    // The bottom margin comes from a dimension resource, converted to whole pixels by
    // getDimensionPixelOffset. Reassigning layoutParams below applies it to the view.
    params.bottomMargin = recyclerView.context.resources
        .getDimensionPixelOffset(R.dimen.padding_subscriptions)
    root.layoutParams = params
    @Suppress("UNCHECKED_CAST")
    holder.bind(HistoryStreamsBinder(manager, holder as AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.HistoryStreams, ItemListBinding>, adapter))
  }
}
