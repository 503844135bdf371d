/*
 * Supplies the row's LayoutInflater from the context of its parent.
 */
package live.boosty.presentation.dashboard.live

import android.view.LayoutInflater
import android.view.ViewGroup

object LiveSolvoZoInflater : (ViewGroup) -> LayoutInflater {
  override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
