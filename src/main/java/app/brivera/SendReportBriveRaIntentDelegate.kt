/*
 * On SendReport, publishes a success effect with the action's description as raw text, then may
 * flip the user's subscription to the smile owner's blog. Every other Action is ignored.
 */
package app.brivera

import com.dravotra.core.strings.ResourceString
import live.vkplay.commonapi.channel.ChannelStatusApi
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore.Action
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore.Effect
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore.State
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult
import mvi.Bootstrapper
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class SendReportBriveRaIntentDelegate(
    private val channelSource: ChannelStatusApi,
) : Bootstrapper<Action, State, BriveRaBottomSheetResult, Effect> {

    override suspend fun executeIntent(context: StoreContext<in Action, *, State, BriveRaBottomSheetResult, Effect>, action: Action) {
        val state = context.state
        when (action) {
            is Action.SendReport -> {
                // Published first, so the success message appears whether or not a subscription
                // call follows.
                context.publish(Effect.ShowSuccess(ResourceString.Raw(action.description)))
                // Toggles the subscription to the smile owner's channel when a user is present
                if (state.userId != null) {
                    // With no user id or no owner info, only the success effect happens.
                    val ownerInfo = state.smileOwnerInfo
                    if (ownerInfo != null) {
                        // The choice uses the subscription flag from the current state snapshot;
                        // this delegate dispatches no result, so that flag is not updated here.
                        val isSubscribe = ownerInfo.blog.isSubscribed
                        val blogUrl = ownerInfo.blog.blogUrl
                        if (isSubscribe) {
                            // If the flag was true, the call is unsubscribe; if false, subscribe.
                            channelSource.unsubscribe(blogUrl)
                        } else {
                            channelSource.subscribe(blogUrl)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
