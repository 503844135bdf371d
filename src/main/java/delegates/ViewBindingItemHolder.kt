package delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** The adapter-delegates view holder under the name the streams loading binder uses. */
typealias ViewBindingItemHolder = AdapterDelegateViewBindingViewHolder<Any, ViewBinding>
