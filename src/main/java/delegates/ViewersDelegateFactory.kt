package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The adapter-delegates view-binding row delegate under the name and parameter names the points view
 * builds it by (inflater, item matcher, holder set-up, parent's inflater).
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> ViewersDelegateFactory(
    noinline inflaterFactory: Function2<LayoutInflater, ViewGroup, ViewBinding>,
    noinline itemMatcher: Function3<*, *, *, *>,
    noinline bindingFactory: Function1<*, *>,
    noinline parentBindingFactory: Function1<ViewGroup, *>,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding<T, T, ViewBinding>(
    inflaterFactory,
    itemMatcher as (T, List<T>, Int) -> Boolean,
    { parent -> parentBindingFactory(parent) as LayoutInflater },
    bindingFactory as AdapterDelegateViewBindingViewHolder<T, ViewBinding>.() -> Unit,
)
