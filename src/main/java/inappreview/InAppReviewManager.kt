package inappreview

import app.belnolin.BooleanFlowCollector

/**
 * Whether the app may ask for a review now. The category screen holds it as its
 * [BooleanFlowCollector] (the compiled form of the same suspending check).
 */
interface InAppReviewManager : BooleanFlowCollector {

    suspend fun isInAppReviewAvailable(): Boolean

    override suspend fun get(): Boolean = isInAppReviewAvailable()
}
