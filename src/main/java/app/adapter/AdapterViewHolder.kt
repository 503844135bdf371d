package app.adapter

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** The adapter-delegates view holder under the name the dashboard's loading delegates use. */
typealias AdapterViewHolder = AdapterDelegateViewBindingViewHolder<Any, ViewBinding>

/** Registers a per-bind block on the holder (the library's bind, under the name the categories shimmer uses). */
fun AdapterViewHolder.addObserver(block: (List<Any>) -> Unit) = bind(block)
