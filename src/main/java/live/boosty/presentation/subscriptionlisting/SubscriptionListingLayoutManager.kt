/*
 * A plain grid layout manager built with the given span count and no context.
 */
package live.boosty.presentation.subscriptionlisting

import androidx.recyclerview.widget.GridLayoutManager

class SubscriptionListingLayoutManager(spanCount: Int) : GridLayoutManager(null, spanCount)
