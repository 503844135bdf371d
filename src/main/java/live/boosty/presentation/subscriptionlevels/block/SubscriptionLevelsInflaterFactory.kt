/*
 * Supplies a LayoutInflater taken from the parent view's context.
 */
package live.boosty.presentation.subscriptionlevels.block

import android.view.LayoutInflater
import android.view.ViewGroup

internal val SubscriptionLevelsInflaterFactory =
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
