package rf

import androidx.recyclerview.widget.RecyclerView
import sf.AdapterViewHolder
import sf.ViewersDelegateFactory

/**
 * Defines an adapter delegate for a [RecyclerView] adapter.
 *
 * @param T entity of data set
 * @param I item of data set, [I] should be derived from [T]
 * @param VH view holder type
 */
public abstract class DelegateAdapterBase<I : T, T, VH : RecyclerView.ViewHolder> : AdapterDelegate() {

  /**
   * Both methods expect items to be a List, and any other type fails the cast.
   */
  final override fun isForPosition(position: Int, items: Any?): Boolean = (this as ViewersDelegateFactory)
    .delegate
    .matches((items as List<*>)[position], items, position)
  final override fun onBindItem(items: Any?, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
    val v = (items as List<*>)[position]
    val h = holder as AdapterViewHolder
    // A null item fails here, because it is cast to non-null Any before binding.
    h.item = v as Any
    h.onBind?.invoke(payloads)
  }
}
