/*
 * Diff callback for Unit lists; any two entries count as one item.
 */
package live.boosty.presentation.dashboard.lampStream

import com.dravotra.commonui.ext.diffItemCallback

internal fun unitItemCallback() = diffItemCallback<Unit>(
    areItemsTheSame = { _, _ -> true },
)
