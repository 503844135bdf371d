/*
 * Declares one method returning a javax.inject Provider of DetailReviewPresenter.
 */
package app.detailreview

import app.detailreview2.DetailReviewPresenter

interface SourceProvider {
    fun provider(): javax.inject.Provider<DetailReviewPresenter>
}
