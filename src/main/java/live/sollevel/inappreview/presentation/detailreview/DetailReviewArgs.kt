/*
 * Parcelable launch arguments holding only the ReviewScreenType for the detail review screen.
 */
package live.sollevel.inappreview.presentation.detailreview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.detailreview2.ReviewScreenType

@Parcelize
internal data class DetailReviewArgs(
    val screenType: ReviewScreenType,
) : Parcelable
