package app.mapping

import live.sollevel.models.data.boxes.BoxProgress
import live.sollevel.models.domain.boxes.CampaignData
import live.sollevel.models.domain.boxes.Product

/**
 * The campaigns of a progress response as the screens hold them: the current rule's progress, goal and
 * products, and the request state of that rule in the campaign's rules ("" when it has none).
 */
fun List<BoxProgress>.toBoxList(): ArrayList<CampaignData> = mapTo(ArrayList()) { box ->
    val rule = box.currentRule
    CampaignData(
        id = box.campaign.id,
        currentProgress = rule.progress.current,
        isGoalReached = rule.progress.goalReached,
        products = rule.products.map { Product(it.id, it.logoUrl, it.title) },
        currentRuleRequestState = box.campaign.rules?.firstOrNull { it.id == rule.id }?.request?.state.orEmpty(),
        goal = rule.progress.goal,
    )
}
