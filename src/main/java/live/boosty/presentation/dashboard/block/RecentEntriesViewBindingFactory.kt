/*
 * Gives the recent entries loading block its layout, through the binding's inflate taking an
 * inflater and parent.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LampStreamsLoadingBinding

val RecentEntriesViewBindingFactory: (LayoutInflater, ViewGroup) -> LampStreamsLoadingBinding =
    LampStreamsLoadingBinding::inflate
