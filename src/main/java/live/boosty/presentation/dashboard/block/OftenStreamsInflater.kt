/*
 * Inflates the frequent-streams layout binding, using the given parent view group and the supplied
 * inflater.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LiveStreamsBinding

/**
 * Создает разметку блока частых стримов
 */
internal object OftenStreamsInflater : (LayoutInflater, ViewGroup) -> LiveStreamsBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): LiveStreamsBinding {
        return LiveStreamsBinding.inflate(layoutInflater, parent)
    }
}
