/*
 * Parcelable arguments carrying the single campaign id for the campaign details store.
 */
package live.sollevel.boxes.domain.campaigndetails.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignDetailsArgs(
  val campaignId: Int,
) : Parcelable
