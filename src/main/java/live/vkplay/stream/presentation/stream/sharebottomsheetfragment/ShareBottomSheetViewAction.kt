/*
 * Click sources of the share sheet, each mapped to one store action by ShareBottomSheetViewImpl.
 */
package live.vkplay.stream.presentation.stream.sharebottomsheetfragment

internal enum class ShareBottomSheetViewAction {
    CLOSE,
    SHARE,
    HOST,
}
