/*
 * Sets a click listener on the bound view's root so each tap runs the given callback.
 */
package live.boosty.tv.dashboard.adapter.delegate.common

import g3.ViewAllViewHolder

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Forwards clicks on the "view all" item to [onClick]. */
internal class ViewAllClickBinder(
    private val onClick: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    /**
     * Casts the binding to ViewAllViewHolder; any other binding type throws ClassCastException
     * here.
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        (holder.binding as ViewAllViewHolder).root.setOnClickListener {
            onClick.invoke()
        }
    }
}
