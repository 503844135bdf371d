/*
 * Shows the change-access state as a vertical list of subscription levels and turns user input
 * into store intents. The constructor builds the list adapter with one delegate, whose clicks go
 * through SubscriptionLevelClickHandler. If the binding is available, it then wires the back
 * button, the title and the RecyclerView. bind pushes each new state's levels into the adapter and
 * then scrolls to the checked one. Back clicks from the button and navigateBack both dispatch
 * ChangeAccessStore.Intent.BackClick.
 */
package changeaccess;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.mvi2.MviView;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import changeaccess.ui.SubscriptionLevelDelegate;
import changeaccess.ui.SubscriptionLevelDiffCallback;
import changeaccess.ui.SubscriptionLevelInflater;
import changeaccess.ui.SubscriptionLevelPredicate;
import changeaccess.ui.SubscriptionLevelViewHolder;
import databinding.ChangeAccessBinding;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;
import subscriptions.RecyclerParentFactory;

public final class ChangeAccessPresenter extends BaseBinder implements MviView {
    /**
     * bind reads this adapter's current items to find the checked level's position.
     */
    public final SubscriptionLevelViewHolder adapter;

    public ChangeAccessPresenter(kotlin.jvm.functions.Function0 changeAccessBindingProvider, boolean z) {
        super(changeAccessBindingProvider);
        SubscriptionLevelClickHandler subscriptionLevelClickHandler = new SubscriptionLevelClickHandler(this);
        DiffItemCallback b = DiffItemCallbackKt.createDiffItemCallback$default(SubscriptionLevelDiffCallback.INSTANCE, null, null, 6);
        SubscriptionLevelViewHolder subscriptionLevelViewHolder = new SubscriptionLevelViewHolder(b);
        SubscriptionLevelInflater subscriptionLevelInflater = SubscriptionLevelInflater.INSTANCE;
        SubscriptionLevelDelegate subscriptionLevelDelegate = new SubscriptionLevelDelegate(subscriptionLevelClickHandler);
        com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate adapterDelegate = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(subscriptionLevelInflater, new SubscriptionLevelPredicate(3), subscriptionLevelDelegate, RecyclerParentFactory.INSTANCE);
        subscriptionLevelViewHolder.delegatesManager.addDelegate(adapterDelegate);
        this.adapter = subscriptionLevelViewHolder;
        ViewBinding viewBinding = (ViewBinding) changeAccessBindingProvider.invoke();
        // Without a binding, the adapter is still built, but no view gets the back click, title or
        // adapter.
        if (viewBinding != null) {
            ChangeAccessBinding changeAccessBinding = (ChangeAccessBinding) viewBinding;
            ImageView imageView = changeAccessBinding.back;
            Intrinsics.checkNotNullExpressionValue(imageView, "back");
            bindClickEvent(imageView, ChangeAccessStore.Intent.BackClick.INSTANCE);
            // z picks the title: true gives the stream access title, false the record access
            // title.
            String string = getContext().getString(z ? R.string.stream_access_title : R.string.record_access_title);
            changeAccessBinding.title.setText(string);
            getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            RecyclerView recyclerView = changeAccessBinding.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(subscriptionLevelViewHolder);
        }
    }

    @Override
    public final void navigateBack() {
        dispatchEvent(ChangeAccessStore.Intent.BackClick.INSTANCE);
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        ChangeAccessBinding changeAccessBinding = (ChangeAccessBinding) viewBinding;
        ChangeAccessStore.State state = (ChangeAccessStore.State) obj;
        Intrinsics.checkNotNullParameter(state, "model");
        // The callback given to setItems takes the first checked level and looks for the adapter
        // item with the same subscription level id. It matches by id, not by instance.
        this.adapter.setItems(state.getSubscriptionsLevels(), () -> {
            ChangeAccessStore.SubscriptionLevel selectedLevel = null;
            for (ChangeAccessStore.SubscriptionLevel level : state.getSubscriptionsLevels()) {
                if (level.isChecked()) {
                    selectedLevel = level;
                    break;
                }
            }
            // With no checked level there is nothing to scroll to.
            if (selectedLevel == null) {
                return;
            }
            java.util.List<ChangeAccessStore.SubscriptionLevel> items = this.adapter.getItems();
            int position = -1;
            for (int i = 0; i < items.size(); i++) {
                if (Intrinsics.areEqual(selectedLevel.getSubscriptionsLevel().getId(), items.get(i).getSubscriptionsLevel().getId())) {
                    position = i;
                    break;
                }
            }
            // Example: items A, B and C with B checked give position 1. If no id matches, position
            // stays -1 and nothing scrolls.
            if (position != -1) {
                changeAccessBinding.levelsRecycler.scrollToPosition(position);
            }
        });
    }
}
