package boxes

/**
 * Where a campaign product stands for the viewer: still being watched towards its goal, reached
 * and waiting to be taken, taken, or reached again after an earlier take.
 */
enum class BoxProductState {
    PROGRESS,
    AWAITING_RECEIPT,
    RECEIVED,
    GET_AGAIN,
}
