/*
 * Supplies an inflater from the parent's context for the offline-blog rows.
 */
package live.boosty.presentation.subscriptions.block.offline

import android.view.LayoutInflater
import android.view.ViewGroup

internal val OfflineBlogParentFactory: (ViewGroup) -> LayoutInflater =
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
