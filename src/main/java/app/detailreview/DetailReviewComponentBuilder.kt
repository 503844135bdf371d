package app.detailreview

/**
 * Builds the detail review sheet's component; the sheet gets it injected.
 */
interface DetailReviewComponentBuilder
