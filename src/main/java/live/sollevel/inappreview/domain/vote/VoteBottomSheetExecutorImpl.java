/*
 * Handles the vote sheet's actions and click intents for the delegation executor, using the review
 * state store to record that a review was requested. A Dismiss action and a back click both record
 * the request. The back click and the two dialog clicks each publish one effect through the
 * executor passed in. Both methods return Unit or the coroutine suspension marker.
 */
package live.sollevel.inappreview.domain.vote;

import kotlin.coroutines.Continuation;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import review2.ReviewStateStore;

public final class VoteBottomSheetExecutorImpl implements VoteBottomSheetExecutor, VoteBottomSheetBootstrapper {
    public final ReviewStateStore reviewConfigStorage;

    public VoteBottomSheetExecutorImpl(ReviewStateStore reviewConfigStorage) {
        Intrinsics.checkNotNullParameter(reviewConfigStorage, "reviewConfigStorage");
        this.reviewConfigStorage = reviewConfigStorage;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor executor, VoteBottomSheetStore.Action o, Continuation continuation) {
        // Only Dismiss has an effect; every other action returns Unit at once without touching
        // storage or the executor.
        if (Intrinsics.areEqual((VoteBottomSheetStore.Action) o, VoteBottomSheetStore.Action.Dismiss.INSTANCE)) {
            reviewConfigStorage.recordReviewRequest();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object executeIntent(SuspendDelegationExecutor executor, VoteBottomSheetStore.ClickEvent o, Continuation continuation) {
        VoteBottomSheetStore.ClickEvent intent = (VoteBottomSheetStore.ClickEvent) o;
        Object result;
        // Recording comes before publishing, so the request is stored even if publish suspends.
        if (Intrinsics.areEqual(intent, VoteBottomSheetStore.ClickEvent.BackClick.INSTANCE)) {
            reviewConfigStorage.recordReviewRequest();
            result = executor.publish(VoteBottomSheetStore.Effect.Close.INSTANCE, continuation);
            // publish returns COROUTINE_SUSPENDED when it suspends; that marker must be returned
            // unchanged so the caller resumes later, while any other result is replaced by Unit.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else if (Intrinsics.areEqual(intent, VoteBottomSheetStore.ClickEvent.OpenNegativeDialogClick.INSTANCE)) {
            result = executor.publish(VoteBottomSheetStore.Effect.ShowNegativeDialog.INSTANCE, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else if (Intrinsics.areEqual(intent, VoteBottomSheetStore.ClickEvent.OpenPositiveDialogClick.INSTANCE)) {
            result = executor.publish(VoteBottomSheetStore.Effect.ShowPositiveDialog.INSTANCE, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            // Click events other than the three above produce no effect and no storage write.
            result = Unit.INSTANCE;
        }
        return result;
    }
}
