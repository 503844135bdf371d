package live.sollevel.models.presentation.args.blog

import live.vkplay.models.presentation.args.blog.ArgsCommon

/** [BlogArgsMapper.isRecordOrMomentArgs] as the stream-info effects read it: `blogArgs.isRecordOrMomentArgs`. */
val ArgsCommon.BlogArgs.isRecordOrMomentArgs: Boolean
    get() = BlogArgsMapper.isRecordOrMomentArgs(this)

/** The same check in call form, as SubscribeEventsDelegate writes it: `blogArgs.isRecordOrMomentArgs()`. */
@JvmName("checkRecordOrMomentArgs")
fun ArgsCommon.BlogArgs.isRecordOrMomentArgs(): Boolean = BlogArgsMapper.isRecordOrMomentArgs(this)
