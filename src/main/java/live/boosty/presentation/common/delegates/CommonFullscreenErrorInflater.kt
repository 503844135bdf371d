/*
 * Lambda that inflates the fullscreen error binding into the given parent with the supplied
 * inflater.
 */
package live.boosty.presentation.common.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FullscreenErrorBinding

val CommonFullscreenErrorInflater = { inflater: LayoutInflater, parent: ViewGroup ->
	FullscreenErrorBinding.inflate(inflater, parent)
}
