/*
 * Gives the previously visited loading block its layout, as a reference to the binding's inflate
 * taking an inflater and parent.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LampStreamsLoadingBinding

val PreviouslyVisitedViewBindingFactory: (LayoutInflater, ViewGroup) -> LampStreamsLoadingBinding =
    LampStreamsLoadingBinding::inflate
