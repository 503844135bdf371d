/*
 * Binds store state to the delete-message sheet and turns user actions into store intents. The
 * constructor wires debounced click handlers once: the primary button and close icon send Dismiss,
 * and the secondary button sends Confirm. On each bind, the message is formatted into the title
 * view only the first time the state holds one, guarded by initialized. The progress bar and the
 * secondary button are updated on every bind from deletingInProgress. The formatter receives an
 * InvalidationScheduler, which can start loops that redraw the title every 50 ms on the shared
 * handler.
 */
package chat.deletemessage;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.image.ChatTextFormatter;
import app.config2.ConfigProvider;
import app.mvi2.MviView;
import app.ui.LifecycleHandler;
import app.ui.TextTruncationListener;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import binding.ConstraintButtonsBinding;

import chatmessages.ChatMessageCallbacks;

import live.boosty.presentation.stream.pelreza.chat.message.types.CharSequenceAnimatedSmilesUtilsKt;

import androidx.viewbinding.ViewBinding;

import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore;
import live.vkplay.commonui.views.UiButton;
import live.sollevel.models.data.ChatStream;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DeleteMessageRenderer extends BaseBinder<ViewBinding, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Intent> implements MviView<DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Intent> {
    /**
     * Set to true after the first formatting, so later binds do not format the title again or add
     * another layout listener.
     */
    public boolean initialized;
    public final LifecycleOwner context;
    public final ConfigProvider dispatchers;
    /**
     * The invalidation loops post here; the handler is the lifecycle handler passed in.
     */
    public final Handler handler;
    /**
     * Created empty and handed to the chat text formatter; it lives as long as the renderer.
     */
    public final LinkedHashMap viewsById;

    public DeleteMessageRenderer(LifecycleOwner context, ConfigProvider configProvider, LifecycleHandler lifecycleHandler, kotlin.jvm.functions.Function0<? extends ViewBinding> bindingProvider) {
        super(bindingProvider);
        this.context = context;
        this.dispatchers = configProvider;
        this.handler = lifecycleHandler;
        this.viewsById = new LinkedHashMap();
        // The binding is read only here; if it is null, no click handlers are attached, and
        // nothing else in this class attaches them.
        ViewBinding viewBinding = bindingProvider.invoke();
        if (viewBinding != null) {
            ConstraintButtonsBinding constraintButtonsBinding = (ConstraintButtonsBinding) viewBinding;
            DismissButtonHandler dismissHandler = new DismissButtonHandler(this);
            UiButton primaryButton = constraintButtonsBinding.primaryButton;
            // All three listeners get the same debounce arguments (500, false), so repeated taps
            // on any of them are filtered the same way.
            ViewExtensionsKt.setDebouncedClickListener(primaryButton, 500L, false, dismissHandler);

            CloseIconHandler closeHandler = new CloseIconHandler(this);
            ImageView iconView = constraintButtonsBinding.iconView;
            ViewExtensionsKt.setDebouncedClickListener(iconView, 500L, false, closeHandler);
            ConfirmButtonHandler confirmHandler = new ConfirmButtonHandler(this);
            UiButton secondaryButton = constraintButtonsBinding.secondaryButton;
            ViewExtensionsKt.setDebouncedClickListener(secondaryButton, 500L, false, confirmHandler);
        }
    }

    @Override // app.mvi2.MviView
    public final void navigateBack() {
        this.dispatchEvent(DeleteMessageBottomSheetStore.Intent.Dismiss.INSTANCE);
    }

    @Override
    public final void bind(ViewBinding viewBinding, DeleteMessageBottomSheetStore.State model) {
        ConstraintButtonsBinding constraintButtonsBinding = (ConstraintButtonsBinding) viewBinding;
        DeleteMessageBottomSheetStore.State state = (DeleteMessageBottomSheetStore.State) model;
        Intrinsics.checkNotNullParameter(state, "model");
        ChatStream.ChatMessage chatMessage = state.getMessage();
        // With no message in the state, the title is left as it is and only the progress widgets
        // below are updated.
        if (chatMessage != null) {
            TextView textView = constraintButtonsBinding.titleView;
            CharSequence text = textView.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");

            // Called only before the first formatting, on whatever text the title view currently
            // holds.
            if (!this.initialized) {
                CharSequenceAnimatedSmilesUtilsKt.stopWebpAnimations(text);
            }

            // A new scheduler is built on every bind that has a message, but it reaches the
            // formatter only on the first pass.
            InvalidationScheduler scheduler = new InvalidationScheduler(constraintButtonsBinding, this);
            if (!this.initialized) {
                LifecycleOwner context = this.context;
                ConfigProvider dispatchers = this.dispatchers;
                LinkedHashMap viewsById = this.viewsById;
                ChatStream.ChatMessage message = state.getMessage();

                ArrayList arrayList = new ArrayList();
                ArrayList chatEmojies = new ArrayList();
                ChatMessageCallbacks callbacks = new ChatMessageCallbacks(0);

                ZeroIntProvider widthProvider;
                widthProvider = ZeroIntProvider.INSTANCE;
                // The title view fills both view slots, the width provider always yields 0, two
                // empty lists and default callbacks are supplied, ChatMessageNoOp fills both
                // function slots, and 4096 is passed through as it stands.
                ChatTextFormatter.bindChatMessage(context, dispatchers, viewsById, message, textView, textView, widthProvider, arrayList, chatEmojies, callbacks, scheduler, false, ChatMessageNoOp.INSTANCE, ChatMessageNoOp.INSTANCE, 4096);
                ViewTreeObserver observer = textView.getViewTreeObserver();
                // The truncation listener is added once, together with the formatting, and
                // receives the title view and an ellipsis string.
                observer.addOnGlobalLayoutListener(new TextTruncationListener(textView, "..."));
                this.initialized = true;
            }
        }
        boolean deletingInProgress = state.getDeletingInProgress();
        UiButton secondaryButton = constraintButtonsBinding.secondaryButton;
        // For example, deletingInProgress true gives a non-clickable secondary button and progress
        // visibility 0 (VISIBLE); false gives a clickable button and visibility 8 (GONE).
        secondaryButton.setClickable(!deletingInProgress);
        View deleteProgress = constraintButtonsBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(deleteProgress, "deleteProgress");
        deleteProgress.setVisibility(!deletingInProgress ? 8 : 0);
    }

}
