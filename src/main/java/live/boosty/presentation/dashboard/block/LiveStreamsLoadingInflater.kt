/*
 * Inflates the stream-loading block's layout binding, using the given parent view group and the
 * supplied inflater.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LampStreamsLoadingBinding

/**
 * Создает разметку блока загрузки стримов
 */
internal object LiveStreamsLoadingInflater : (LayoutInflater, ViewGroup) -> LampStreamsLoadingBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): LampStreamsLoadingBinding {
        return LampStreamsLoadingBinding.inflate(layoutInflater, parent)
    }
}
