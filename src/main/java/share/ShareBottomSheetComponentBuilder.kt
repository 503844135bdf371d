package share

import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetArgs

/**
 * Builds the share sheet's component for the given args; the sheet reads its presenter from it.
 */
interface ShareBottomSheetComponentBuilder {
    fun build(args: ShareBottomSheetArgs): Any
}
