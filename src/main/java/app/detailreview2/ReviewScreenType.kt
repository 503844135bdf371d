/*
 * Tells apart two review screen kinds: POSITIVE and NEGATIVE.
 */
package app.detailreview2

enum class ReviewScreenType {
    POSITIVE,
    NEGATIVE,
}
