/*
 * Renders a chat store state onto a chat list layout and turns taps on it into store events. The
 * constructor builds the message adapter, a bottom-anchored layout manager and a dispatcher
 * holding two message updaters. When the binding supplier returns a view set, it then wires the
 * list, the shimmer and the click listeners once. Each later bind shows or hides the loading
 * shimmer, the list, the bottom panel and the points counter, passes the messages to the
 * dispatcher, and fills the boxes header from the campaign with the highest progress. Events
 * raised by the click handlers and helpers reach the store through dispatch.
 */
package app.chat.boxes;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.config2.ConfigProvider;
import app.layout.AppStateHolder;
import app.mvi.MviView;
import app.progress.views.BoxItem;
import app.progress.views.BoxStatus;
import app.ui.LifecycleHandler;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import binding.ChatListBinding;

import chat.chest.ChatViewArgs;
import chat.chest.ChatViewHolder;
import chat.chest.PointsCounterClickHandler;
import chat.chest.ReadyChestClickHandler;
import chat.deletemessage.ChatMessageNoOp;

import chatmessages.ChatMessageAdapter;
import chatmessages.ChatMessageCallbacks;

import extensions.ViewBindingKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ViewDefaults;

import ui.widgets.ScrollPositionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.chat.presentation.chat.ChatRecyclerView;
import live.sollevel.chatapi.channelpoints.ChannelPointApi;
import com.dravotra.commonui.StickyLinearLayoutManager;
import live.sollevel.commonui.boxes.TvBoxIndicatorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.PointsCounter;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.domain.boxes.CampaignData;
import app.chat.image.NoOpStringLambdaAlt;

public final class ChatBoxesViewHolder extends BaseBinder<ChatListBinding, ChatStore.State, ChatStore.Event> implements MviView<ChatStore.State, ChatStore.Event> {
    public LifecycleOwner lifecycleOwner;
    /**
     * Receives a fresh empty LinkedHashMap and the same NoOpStringLambdaAlt instance for three of
     * its function arguments; it is created once and attached to the list in the constructor.
     */
    public final ChatMessageAdapter messageAdapter;
    /**
     * Dispatcher whose render is called with the message list on every bind; its updaters are
     * added in the constructor.
     */
    public final ChatMessagesDispatcher itemHolder;
    public final ChatViewArgs boxesController;
    /**
     * Anchored to the bottom and set to stack from the end in the constructor, so a short list
     * sits against the bottom edge and fills upward.
     */
    public final StickyLinearLayoutManager layoutManager;
    public final ChatViewHolder boxesBinder;
    public final ConfigProvider chatParams;
    /**
     * When true, bind keeps the bottom content panel gone, whatever the login, points or boxes
     * state.
     */
    public final boolean isReadOnly;

    public ChatBoxesViewHolder(
        Context context,
        LifecycleOwner lifecycleOwner,
        ConfigProvider config2,
        LifecycleHandler renderLifecycleHandler,
        kotlin.jvm.functions.Function0<ChatListBinding> binding,
        boolean isTvMode,
        boolean isReadOnly
    ) {
        super(binding);
        chatParams = config2;
        this.isReadOnly = isReadOnly;
        Context context3 = context;

        boxesController = new ChatViewArgs(context3, this);
        boxesBinder = new ChatViewHolder(this);
        messageAdapter = new ChatMessageAdapter(
            context,
            renderLifecycleHandler,
            lifecycleOwner,
            chatParams,
            new LinkedHashMap<>(),
            NoOpStringLambdaAlt.INSTANCE,
            NoOpStringLambdaAlt.INSTANCE,
            NoOpStringLambdaAlt.INSTANCE,
            new ChatMessageCallbacks(ChatMessageNoOp.INSTANCE, ChatMessageNoOp.INSTANCE, ChatMessageNoOp.INSTANCE, ChatMessageNoOp.INSTANCE, NoOpBiCallback.INSTANCE),
            isTvMode);

        layoutManager = new StickyLinearLayoutManager(context, StickyLinearLayoutManager.Direction.BOTTOM);

        // Both updaters are registered in the constructor, before any bind, so the first
        // render call already reaches them.
        ChatMessagesDispatcher dispatcher = new ChatMessagesDispatcher();

        ArrayList listeners = dispatcher.getBinders();
        listeners.add(new ChatMessagesUpdater(this));
        listeners.add(new ChatLatestMessagesUpdater(this));

        itemHolder = dispatcher;
        ChatScrollToEndListener listener = new ChatScrollToEndListener(this);
        ScrollPositionListener scrollListener = new ScrollPositionListener(this.layoutManager, listener);
        ChatTouchListener touchListener = new ChatTouchListener(this);
        // The supplier may return null; then none of the view wiring below runs, though every
        // field is already set.
        ChatListBinding binding2 = binding.invoke();

        if (binding2 != null) {
            ChatListBinding views = binding2;

            ChatRecyclerView recyclerView = views.chatList;
            recyclerView.setLayoutManager(layoutManager);
            layoutManager.setStackFromEnd(true);
            recyclerView.addOnScrollListener(scrollListener);
            // With no item animator, changed rows are swapped in place without the default item
            // animations.
            recyclerView.setItemAnimator(null);
            // Tells the list that adapter changes never alter its own size, so it can skip a full
            // relayout on each update.
            recyclerView.setHasFixedSize(true);
            recyclerView.setOnInterceptTouchEventListener(touchListener);

            ShimmerLayout shimmerLayout = views.shimmerLayout;
            // Throws if the shimmer view is absent; otherwise the shimmer joins the shared group
            // held by ViewDefaults.
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmer");
            shimmerLayout.setShimmerGroup(ViewDefaults.shimmerRegistry);

            // In TV mode the list is made not focusable, both normally and in touch mode.
            boolean focusable = !isTvMode;
            recyclerView.setFocusable(focusable);
            recyclerView.setFocusableInTouchMode(focusable);
            recyclerView.setAdapter(messageAdapter);

            PointsCounterClickHandler pointsCounterClickHandler = new PointsCounterClickHandler(boxesController);
            // Taps on the secondary counter are debounced to one per 500 ms and handled by a
            // handler that holds the boxes controller.
            ViewExtensionsKt.setDebouncedClickListener(views.secondaryPointsCounter, 500L, false, pointsCounterClickHandler);
            // Tapping the list layout sends OpenShopReward through the controller's chatView.
            final View.OnClickListener listener2 = clicked -> boxesController.chatView.dispatch(ChatStore.Event.ChannelPointEvent.OpenShopReward.INSTANCE);

            views.listLayout.setOnClickListener(listener2);
            views.chestButton.setup();

            // Count animation is switched on here only for the main counter; bind fills the
            // secondary counter instead.
            views.pointsCounter.setAnimationCount(true);
            views.headerLayout.setClickable(true);
        }
    }

    /**
     * Public route for events raised outside the base class; it forwards each event to the
     * inherited dispatchEvent.
     */
    public final void dispatch(ChatStore.Event event) {
        dispatchEvent(event);
    }

    @Override
    public final void bind(ChatListBinding binding, ChatStore.State state) {
        // Fails fast on a null state before any view is touched.
        Intrinsics.checkNotNullParameter(state, "model");

        binding.shimmerLayout.setLoading(state.isLoading());
        // True only when the smiles panel and the keyboard are both visible; the message list is
        // then removed from layout with GONE.
        boolean isKeyboardOpened = state.getSmilesState().getSmilesVisibility() && state.isKeyboardVisible();

        View recyclerView = binding.chatList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "chatMessages");
        recyclerView.setVisibility(!isKeyboardOpened ? View.VISIBLE : View.GONE);

        View linearLayout = binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "bottomLinear");
        ChatStore.State.PointsState pointsState = state.getPointsState();
        List<CampaignData> boxesInfoList = state.getBoxesInfoList();
        boolean isAuthorized = state.getUserAuthorized();
        // Shown only for an authorized, writable chat that has at least one campaign or a channel
        // point. The campaign list here is unfiltered, so a campaign with no products still
        // counts. Example: authorized, not read-only, no campaigns and a channel point present
        // gives VISIBLE; the same with isReadOnly true gives GONE.
        linearLayout.setVisibility(isAuthorized && !isReadOnly && (!boxesInfoList.isEmpty() || pointsState.getChannelPoint() != null)
            ? View.VISIBLE
            : View.GONE);

        List<ChatStream.ChatMessage> messages = state.getMessages();
        // Messages go to the dispatcher on every bind, whether or not they changed.
        itemHolder.render(messages);
        boxesController.getClass();
        ChannelPointApi.ChannelPoint channelPoint = pointsState.getChannelPoint();
        boolean isLoading = pointsState.isLoading();
        boolean pointsError = pointsState.isError();
        // The chest points layout and the counter overlay follow one rule: a channel point exists
        // and it is neither loading nor in error.
        boolean pointsLayoutVisible = channelPoint != null && !isLoading && !pointsError;
        View chestLayout = binding.listLayout;
        Intrinsics.checkNotNullExpressionValue(chestLayout, "chestPointsLayout");
        chestLayout.setVisibility(pointsLayoutVisible ? View.VISIBLE : View.GONE);
        View pointsLayout = binding.overlayLayout;
        
        if (channelPoint == null || isLoading || pointsError) {
            Intrinsics.checkNotNullExpressionValue(pointsLayout, "layoutCounters");
            pointsLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.checkNotNullExpressionValue(pointsLayout, "layoutCounters");
            pointsLayout.setVisibility(View.VISIBLE);
            PointsCounter chestCounter = binding.secondaryPointsCounter;
            Intrinsics.checkNotNullExpressionValue(chestCounter, "pointsCounter");
            // During the points animation the counter is INVISIBLE rather than GONE, so it keeps
            // its space and the layout does not shift.
            chestCounter.setVisibility(pointsState.isAnimation() ? View.INVISIBLE : View.VISIBLE);
            chestCounter.setInfinitePoints(channelPoint.isInfiniteAmount());
            chestCounter.setImagePoint(channelPoint.getMediumUrl());
            chestCounter.setCount(channelPoint.getBalance());
        }
        
        View headerLayout = binding.headerLayout;
        Intrinsics.checkNotNullExpressionValue(headerLayout, "boxLayout");
        // Header visibility follows the unfiltered campaign list, while the box shown inside it
        // comes from the filtered list below.
        headerLayout.setVisibility(!state.getBoxesInfoList().isEmpty() ? View.VISIBLE : View.GONE);
        Iterable<CampaignData> boxes = state.getBoxesInfoList();
        Collection<CampaignData> boxesWithProducts = new ArrayList<>();
        Iterator<CampaignData> boxesIterator = boxes.iterator();

        // Only campaigns that have products are shown as boxes
        while (boxesIterator.hasNext()) {
            CampaignData campaign = boxesIterator.next();
            List products = campaign.getProducts();
            if (!products.isEmpty()) {
                boxesWithProducts.add(campaign);
            }
        }

        List<CampaignData> campaigns = (List<CampaignData>) boxesWithProducts;
        // Capacity comes from the size of campaigns; 10 is only the fallback for iterables that
        // have no size.
        Collection<BoxItem> boxItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(campaigns, 10));

        for (Iterator<CampaignData> campaignIterator = campaigns.iterator(); campaignIterator.hasNext(); ) {
            CampaignData campaign = campaignIterator.next();
            // Each kept campaign becomes a BoxItem built with the state's received-box value, in
            // the original order.
            boxItems.add(AppStateHolder.toBoxItem(campaign, state.getBoxReceived()));
        }

        // Pick the box with the highest progress
        Iterator<BoxItem> itemIterator = ((List<BoxItem>) boxItems).iterator();
        // Strict less-than keeps the earliest item on a tie. Example: percents 40, 70, 70 pick the
        // second item. An empty list gives null, and then the header contents are not touched.
        BoxItem topItem;
        if (!itemIterator.hasNext()) {
            topItem = null;
        } else {
            topItem = itemIterator.next();
            if (itemIterator.hasNext()) {
                int topPercent = topItem.percent;

                do {
                    BoxItem candidate = itemIterator.next();
                    int percent = candidate.percent;
                    if (topPercent < percent) {
                        topItem = candidate;
                        topPercent = percent;
                    }
                } while(itemIterator.hasNext());
            }
        }

        BoxItem boxItem = topItem;
        if (boxItem != null) {
            TextView titleView = binding.titleView;
            // The click handler is replaced on every bind so it holds the current state and the
            // chosen box; taps are debounced to 500 ms.
            ViewExtensionsKt.setDebouncedClickListener(headerLayout, 500L, false, new ReadyChestClickHandler(boxItem, state, boxesBinder));
            BoxStatus status = boxItem.status;
            // Branches on the status ordinal. Only ordinal 1 makes the header focusable, with the
            // solid background and the get-boxes text; 0 and 2 use the transparent background and
            // are not focusable. Any other ordinal leaves the header as it was, yet the indicator
            // below is still updated.
            switch (status.ordinal()) {
                case 0:
                    headerLayout.setFocusable(false);
                    headerLayout.setBackgroundResource(R.drawable.tv_transparent_chat_button_background);
                    titleView.setText(ViewBindingKt.getContext(binding).getString(R.string.boxes));
                    break;

                case 1:
                    headerLayout.setBackgroundResource(R.drawable.tv_chat_button_background);
                    titleView.setText(ViewBindingKt.getContext(binding).getString(R.string.get_boxes));
                    headerLayout.setFocusable(true);
                    break;
                case 2:
                    headerLayout.setFocusable(false);
                    headerLayout.setBackgroundResource(R.drawable.tv_transparent_chat_button_background);
                    titleView.setText(ViewBindingKt.getContext(binding).getString(R.string.box_received));
            }

            // The indicator always gets the status and percent of the chosen box, whichever branch
            // ran.
            TvBoxIndicatorView boxIndicator = binding.boxIndicator;
            boxIndicator.setStatus(status);
            boxIndicator.setProgress(boxItem.percent);
        }
    }
}
