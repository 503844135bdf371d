package app.dashboard.adapters

import delegates.ViewBindingItemHolder
import ui.widgets.BindingHolder

/** Gives the streams loading block's binding holder the view holder's position at the time it is read. */
class StreamsLoadingHolderCallback(private val holder: ViewBindingItemHolder) : () -> Int {
    override fun invoke(): Int = holder.bindingAdapterPosition
}

/** Sets up the binding holder of the streams loading block. */
fun BindingHolder<*, *>.setUp() = bind()

/** The per-bind step of the streams loading block: runs the binding holder's callback. */
class StreamsLoadingBindCallback(private val bindingHolder: BindingHolder<*, *>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        bindingHolder.bind()
    }
}
