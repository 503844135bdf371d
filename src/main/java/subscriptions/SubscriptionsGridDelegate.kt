package subscriptions

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DiffItemCallback
import app.binding.items.ItemListBinding
import diff.diffConfig
import live.vkplay.app.R
import live.sollevel.models.domain.record.Record
import subscriptions.tablet.OnRecordClick
import recorddelegate.DelegateInitializer
import recorddelegate.InflaterProvider
import recorddelegate.ItemTypeCheck
import records3.RecordBindingInflater

class SubscriptionsGridDelegate(
  onBind: OnRecordClick,
) : ((AdapterDelegateViewBindingViewHolder<*, *>) -> Unit) {

  val onBind: (Record) -> Unit = onBind

  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
    val onClick = onBind
    val listener = RecordSelectionListener(onClick)
    val config = diffConfig(DiffItemCallback.instance)
    val adapter = SubscriptionsAdapter(config)
    val clickListener = RecordClickListener(listener)
    val delegate = adapterDelegateViewBinding(
      RecordBindingInflater.instance,
      ItemTypeCheck(3),
      InflaterProvider.instance,
      DelegateInitializer(null, clickListener)
    )
    adapter.delegatesManager.addDelegate(delegate)
    // Two columns per row.
    val manager = GridLayoutManager(holder.itemView.context, 2)
    val holderBinding = holder.binding as ItemListBinding
    val recyclerView: RecyclerView = holderBinding.list
    recyclerView.adapter = adapter
    recyclerView.layoutManager = manager
    // With nested scrolling off, the grid does not take scroll gestures from its scrolling parent.
    recyclerView.isNestedScrollingEnabled = false
    val root: View = holderBinding.list
    val params = root.layoutParams as ViewGroup.MarginLayoutParams
    // Replaces any bottom margin declared in the layout with this dimension every time a holder is
    // set up.
    params.bottomMargin = recyclerView.context.resources
        .getDimensionPixelOffset(R.dimen.padding_subscriptions)
    root.layoutParams = params
    // The manager, holder and adapter built above are passed to the binder that holder.bind
    // stores.
    holder.bind(SubscriptionsBinder(manager, holder, adapter))
  }
}
