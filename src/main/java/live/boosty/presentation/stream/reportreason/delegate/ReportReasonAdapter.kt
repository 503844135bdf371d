/*
 * Report reasons list, diffed asynchronously by itemCallback(), with every row drawn by one
 * delegate that gets the click handler.
 */
package live.boosty.presentation.stream.reportreason.delegate

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import live.vkplay.reportreason.presentation.ReportReasonItem

class ReportReasonAdapter(onItemClick: (ReportReasonItem) -> Unit) :
    AsyncListDifferDelegationAdapter<ReportReasonItem>(itemCallback(), reportReasonDelegate(onItemClick))
