/*
 * Turns an OpenStream action into an OpenStream effect, using the store's current state to decide
 * whether to publish it. The owner's blog URL is read from the state and compared with the current
 * blog's URL, and the effect is published only when they differ. Any other action, or a matching
 * URL, leaves the effect null, and the method returns Unit without publishing.
 */
package app.brivera;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.sollevel.chatapi.smile.SmileStream;
import live.sollevel.models.data.blog.blogStream.Blog;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreComponent;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerChangeEffect implements mvi.Bootstrapper<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect> {
    @Override
    public final Object executeIntent(com.dravotra.mvi.common.SuspendDelegationExecutor storeContext, BriveRaBottomSheetStore.Action obj, Continuation continuation) {
        BriveRaBottomSheetStore.Action action = (BriveRaBottomSheetStore.Action) obj;
        // The effect stays null unless the OpenStream branch builds one, and that null is what
        // makes the method skip publishing below.
        BriveRaBottomSheetStore.Effect.OpenStream openStreamEffect = null;
        BriveRaBottomSheetStore.State state = (BriveRaBottomSheetStore.State) storeContext.getState();
        if (action instanceof BriveRaBottomSheetStore.Action.OpenStream) {
            SmileStream.OwnerInfo ownerInfo = state.getSmileOwnerInfo();
            Blog ownerBlog = ownerInfo != null ? ownerInfo.getBlog() : null;
            // Missing owner info or a missing owner blog both yield a null URL. For example, a
            // current blog URL "a" with no owner info compares "a" against null, the values
            // differ, and the stream is opened.
            String ownerBlogUrl = ownerBlog != null ? ownerBlog.getBlogUrl() : null;
            // The stream is only opened when it belongs to another blog than the current one.
            if (!Intrinsics.areEqual(state.getCurrentBlog().blogUrl, ownerBlogUrl)) {
                // The effect carries the URL taken from the action, not the owner's URL that was
                // used in the comparison.
                openStreamEffect = new BriveRaBottomSheetStore.Effect.OpenStream(((BriveRaBottomSheetStore.Action.OpenStream) action).getBlogUrl());
            }
        }
        if (openStreamEffect == null) {
            return Unit.INSTANCE;
        }
        Object i = storeContext.publish(openStreamEffect, continuation);
        // A suspended publish returns its marker so the coroutine resumes later; a publish that
        // completes at once ends with Unit.
        return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
    }
}
