/*
 * Runs once for each pinned-message view holder the adapter creates, and wires the view before any
 * bind. It builds two reaction lists. The first, reactionsList, shows the message's reaction
 * counts through ReactionAdapter; its taps reach ReactionClickHandler2. The second, reactionsSet,
 * is a horizontal picker that starts with DEFAULT_REACTIONS; its picks reach ReactionSelectHandler
 * through ReactionIndexClickLambda. It also attaches the touch, roll-up and hide handlers and
 * finally registers FixedMessageBinder as the holder's bind callback. The single
 * FixedMessageParams instance is shared by every handler, so all callbacks end in the same place.
 */
package chat.banners.reactions;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterViewHolder;
import app.adapter.ViewersDelegateFactory;
import app.ui.DifferConfig;
import app.ui.DifferConfigs;
import app.ui.ViewExtensionsKt;
import binding.FixedMessageFrameBinding;
import chat.reactions.ReactionBindingInitializer;
import chat.reactions.ReactionCountAdapter;
import chat.reactions.ReactionCountDiffCallback;
import chat.reactions.ReactionCountPredicate;
import chat.reactions.ReactionIndexClickLambda;
import chat.reactions.ReactionParentFactory;
import chat.reactions.ReactionSetInflater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.chat.ChatStore;
import live.sollevel.chat.presentation.chat.banners.fixedMessage.FixedMessageView;
import live.sollevel.commonui.ErrorHandleFlexboxLayoutManager;

public final class FixedMessageDelegateBinder extends Lambda implements Function1<AdapterViewHolder<ChatStore.State.BannerItem.FixedMessageState, FixedMessageFrameBinding>, Unit> {

    public final FixedMessageParams params;

    public FixedMessageDelegateBinder(FixedMessageParams fixedMessageParams) {
        super(1);
        this.params = fixedMessageParams;
    }

    @Override
    public final Unit invoke(AdapterViewHolder<ChatStore.State.BannerItem.FixedMessageState, FixedMessageFrameBinding> adapterViewHolder) {
        AdapterViewHolder<ChatStore.State.BannerItem.FixedMessageState, FixedMessageFrameBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        final FixedMessageParams fixedMessageParams = this.params;
        // Keeps the holder so the tap handler can read the current binding at click time.
        final ReactionClickHandler2 reactionClickHandler2 = new ReactionClickHandler2(adapterViewHolder2, fixedMessageParams);
        DifferConfig differConfig = DifferConfigs.build(ReactionDiffCallback.instance, null, null, 6);
        // This adapter is later passed to FixedMessageBinder, which refills it on each full
        // rebind.
        final ReactionAdapter reactionAdapter = new ReactionAdapter(differConfig);
        final ReactionClickHandler reactionClickHandler = new ReactionClickHandler(reactionClickHandler2, reactionAdapter);
        final ReactionItemViewFactory reactionItemViewFactory = ReactionItemViewFactory.instance;
        final ReactionBindingSetup reactionBindingSetup = new ReactionBindingSetup(reactionClickHandler);
        final ReactionItemFilter reactionItemFilter = new ReactionItemFilter(3);
        final ReactionListBindingFactory reactionListBindingFactory = ReactionListBindingFactory.instance;
        ViewersDelegateFactory viewersDelegateFactory = new ViewersDelegateFactory<>(reactionItemViewFactory, reactionItemFilter, reactionBindingSetup, reactionListBindingFactory);
        // Without a registered delegate the adapter has no way to create or bind item views.
        reactionAdapter.delegatesManager.addDelegate(viewersDelegateFactory);
        final ReactionSelectHandler reactionSelectHandler = new ReactionSelectHandler(fixedMessageParams);
        DifferConfig differConfig2 = DifferConfigs.build(ReactionCountDiffCallback.INSTANCE, null, null, 6);
        // This adapter is separate from the one above, so the picker and the counts list never
        // share items.
        final ReactionCountAdapter reactionCountAdapter = new ReactionCountAdapter(differConfig2);
        final ReactionIndexClickLambda reactionIndexClickLambda = new ReactionIndexClickLambda(reactionSelectHandler, reactionCountAdapter);
        ReactionSetInflater reactionSetInflater = ReactionSetInflater.INSTANCE;
        final ReactionBindingInitializer reactionBindingInitializer = new ReactionBindingInitializer(reactionIndexClickLambda);
        final ReactionCountPredicate reactionCountPredicate = new ReactionCountPredicate(3);
        ReactionParentFactory reactionParentFactory = ReactionParentFactory.INSTANCE;
        ViewersDelegateFactory viewersDelegateFactory2 = new ViewersDelegateFactory<>(reactionSetInflater, reactionCountPredicate, reactionBindingInitializer, reactionParentFactory);
        reactionCountAdapter.delegatesManager.addDelegate(viewersDelegateFactory2);
        TouchInterceptHandler touchInterceptHandler = new TouchInterceptHandler(fixedMessageParams);
        FixedMessageView fixedMessageView = adapterViewHolder2.binding.fixedMessageView;
        // Reports completed taps anywhere on the banner to onItemClick.
        fixedMessageView.setOnInterceptTouchEventListener(touchInterceptHandler);
        Context context = fixedMessageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ReactionAdapterSetup reactionAdapterSetup = new ReactionAdapterSetup(reactionAdapter, adapterViewHolder2);
        ErrorHandleFlexboxLayoutManager errorHandleFlexboxLayoutManager = new ErrorHandleFlexboxLayoutManager(context, reactionAdapterSetup);
        // Filled once per holder here; FixedMessageBinder never changes these items.
        reactionCountAdapter.setItems(AuthorMessageFormatter.DEFAULT_REACTIONS);
        fixedMessageView.getReactionsList().setLayoutManager(errorHandleFlexboxLayoutManager);
        fixedMessageView.getReactionsList().setAdapter(reactionAdapter);
        // No item animator, so refilling the counts list on each rebind does not animate items.
        fixedMessageView.getReactionsList().setItemAnimator(null);
        RecyclerView reactionsSet = fixedMessageView.getReactionsSet();
        // Orientation 0 is horizontal, and false keeps the normal item order.
        reactionsSet.setLayoutManager(new LinearLayoutManager(fixedMessageView.getContext(), 0, false));
        fixedMessageView.getReactionsSet().setAdapter(reactionCountAdapter);
        ViewExtensionsKt.setDebouncedClickListener(fixedMessageView.getRollUp(), false, new FixedMessageToggleClick(fixedMessageParams, fixedMessageView), 3);
        ViewExtensionsKt.setDebouncedClickListener(fixedMessageView.getHide(), false, new HideMessageClick(fixedMessageParams), 3);
        // Registered last, so both adapters and all listeners exist before the first bind runs.
        adapterViewHolder2.bind(new FixedMessageBinder(adapterViewHolder2, reactionAdapter, fixedMessageParams));
        return Unit.INSTANCE;
    }
}
