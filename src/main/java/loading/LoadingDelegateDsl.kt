package loading

import androidx.viewbinding.ViewBinding

/**
 * What a loading block's setup works on: the holder's current item, its binding, and [onBind],
 * which the delegate runs on each bind when the setup sets it. [source] is what the holder hands
 * in besides (its context or position).
 */
class LoadingDelegateDsl<T, B : ViewBinding>(
    val item: () -> T,
    val binding: B,
    val source: () -> Any,
) {
    var onBind: (() -> Unit)? = null
}
