/*
 * Two sheet kinds: box details and a ready box.
 */
package boxes

enum class BoxBottomSheetType {
    BOXES_DETAIL,
    BOX_READY,
}
