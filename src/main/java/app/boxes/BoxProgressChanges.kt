package app.boxes

import live.sollevel.models.data.boxes.BoxProgress
import live.sollevel.models.domain.boxes.CampaignData

/**
 * True when a fetched campaign that [boxes] already holds reports another progress or goal state
 * than the held one. A campaign not held yet counts as no change.
 */
fun List<BoxProgress>.hasProgressChanged(boxes: List<CampaignData>): Boolean = any { box ->
    val held = boxes.firstOrNull { it.id == box.campaign.id } ?: return@any false
    held.currentProgress != box.currentRule.progress.current ||
        held.isGoalReached != box.currentRule.progress.goalReached
}
