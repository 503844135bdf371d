package live.boosty.presentation.stream.pelreza.chat.fixedmessage

import founder.service.api.catalog.dto.ReactionCount

/** The pinned message's reaction picker, in display order; NEW (which opens the picker) is not among them. */
val fixedMessageReactions: List<ReactionCount.Reaction> = listOf(
    ReactionCount.Reaction.LIKE,
    ReactionCount.Reaction.DISLIKE,
    ReactionCount.Reaction.HEART,
    ReactionCount.Reaction.FIRE,
    ReactionCount.Reaction.LAUGHT,
    ReactionCount.Reaction.POO,
    ReactionCount.Reaction.CLOWN,
)
