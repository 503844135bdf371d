package live.sollevel.stream.domain.stream.store

import live.vkplay.models.presentation.args.blog.ArgsCommon

/** The record or clip the channel args open: the default args name only the channel, so none. */
internal val ArgsCommon.BlogArgs.BlogArgsDefault.contentId: String?
    get() = null
