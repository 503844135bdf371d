/*
 * Bundles several unrelated deferred tasks into one Runnable. The constructor stores three untyped
 * arguments and an integer kind, and run casts the arguments to the types that kind expects, then
 * performs that task. Kinds 0 to 5 each have their own branch, and any other value falls through
 * to the message-forwarding branch. Callers must pass the arguments in the order and with the
 * types the chosen branch casts to, or run fails with a ClassCastException.
 */
package app.bundle;

import android.content.Intent;
import android.view.View;

import com.my.tracker.campaign.CampaignService;

import java.util.Iterator;
import java.util.List;

import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;

import app.binding.BindingHolder;
import bridge.MessageDispatcher;
import bridge.MessageRouter;
import changeaccess.ChangeAccessPresenter;
import databinding.ChangeAccessBinding;
import messaging.IntentTaskService;
import search2.SearchModel;
import app.search.ui.SearchFragment;
import com.google.android.gms.tasks.TaskCompletionSource;
import work.WorkQueue;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch that run executes. The three Object fields are read only by that branch,
     * so what they hold depends on kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(
            Object first,
            Object second,
            Object third,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    
    public final void run() {
        int kind = this.kind;
        Object rawValue = null;
        Object thirdArgument = third;
        Object secondArgument = second;
        Object firstArgument = first;
        switch (kind) {
            case 0:
                androidx.fragment.app.k_2.b_2 operation = (androidx.fragment.app.k_2.b_2) secondArgument;
                List list = (List) firstArgument;
                androidx.fragment.app.b_2 controller = (androidx.fragment.app.b_2) thirdArgument;
                Intrinsics.checkNotNullParameter(list, "$awaitingContainerChanges");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // The operation is handled only while it is still in the awaiting list. Because it
                // is removed first, a second run for the same operation, or a run after another
                // path has already removed it, skips the call below.
                if (list.contains(operation)) {
                    list.remove(operation);
                    View view = operation.c.X;
                    int index = operation.a;
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    androidx.datastore.preferences.protobuf.f_2.e(index, view);
                }
                return;
            case 1:
                WorkQueue workQueue = (WorkQueue) firstArgument;
                workQueue.process();
                return;
            case 2:
                IntentTaskService service = (IntentTaskService) firstArgument;
                Intent intent = (Intent) secondArgument;
                TaskCompletionSource completionSource = (TaskCompletionSource) thirdArgument;
                int i = IntentTaskService.serviceCount;
                // The finally block completes the TaskCompletionSource with null whether
                // handleIntent returns or throws, so anything waiting on its task is released
                // either way. An exception still propagates out of run after that.
                try {
                    service.handleIntent(intent);
                    return;
                } finally {
                    completionSource.setResult(null);
                }
            case 3:
                CampaignService campaignService = (CampaignService) firstArgument;
                String campaignValue = (String) secondArgument;
                Runnable runnable = (Runnable) thirdArgument;
                CampaignService.a(campaignService, campaignValue, runnable);
                return;
            case 4:
                SearchFragment searchFragment = (SearchFragment) firstArgument;
                BindingHolder holder = (BindingHolder) secondArgument;
                SearchModel searchModel = (SearchModel) thirdArgument;
                // These Kotlin null checks throw, naming the quoted parameter, if any argument is
                // null, and they do so before any view is touched.
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_with");
                Intrinsics.checkNotNullParameter(searchModel, "$model");
                SearchFragment.setPopularSectionVisible(holder, searchModel.arePopularStreamsVisible);
                return;
            case 5:
                ChangeAccessStore.State state = (ChangeAccessStore.State) firstArgument;
                ChangeAccessPresenter presenter = (ChangeAccessPresenter) secondArgument;
                ChangeAccessBinding binding = (ChangeAccessBinding) thirdArgument;
                Intrinsics.checkNotNullParameter(state, "$model");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Takes the first subscription level whose isChecked is true. If none is checked,
                // rawValue stays null and the branch returns without scrolling.
                Iterator it = state.subscriptionsLevels.iterator();
                while (it.hasNext()) {
                    Object candidate = it.next();
                    if (((ChangeAccessStore.SubscriptionLevel) candidate).isChecked) {
                        rawValue = candidate;
                        break;
                    }
                }
                ChangeAccessStore.SubscriptionLevel selectedLevel = (ChangeAccessStore.SubscriptionLevel) rawValue;
                if (selectedLevel != null) {
                    List items = presenter.adapter.e.f;
                    Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                    Iterator itemIterator = items.iterator();
                    // Linear search for the adapter item whose subscriptionsLevel id equals the
                    // selected one, using areEqual, so two null ids also match. The position ends
                    // as the index of the match or as -1. For example, item ids 7, 9 and 12 with
                    // selected id 9 give position 1, which is passed to l0 on levelsRecycler; an
                    // id that is absent from the items leaves -1, and nothing is called.
                    int position = 0;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(selectedLevel.subscriptionsLevel.id, ((ChangeAccessStore.SubscriptionLevel) itemIterator.next()).subscriptionsLevel.id)) {
                            break;
                        } else {
                            position++;
                        }
                    }
                    if (position != -1) {
                        binding.levelsRecycler.l0(position);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 0 to 5 lands here. The dispatcher's listener is cast to
                // MessageRouter.DispatcherListener, and when the listener or its outer router's
                // callback is null, the key and value are dropped without notice.
                MessageDispatcher dispatcher = (MessageDispatcher) firstArgument;
                String messageKey = (String) secondArgument;
                String messageValue = (String) thirdArgument;
                MessageDispatcher.Listener listener = dispatcher.listener;
                if (listener != null) {
                    MessageRouter.Callback callback = ((MessageRouter.DispatcherListener) listener).outer.callback;
                    if (callback != null) {
                        callback.onMessage(messageKey, messageValue);
                    }
                    return;
                }
                return;
        }
    }
}
