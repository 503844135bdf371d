/*
 * Click callback that asks the shared FixedMessageParams to flip the fixed message's expansion.
 * The new value is computed from the view's current expanded flag.
 */
package chat.banners.reactions;

import android.widget.ImageButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView;

/**
 * Toggles the expanded state of the fixed message
 */
public final class FixedMessageToggleClick extends Lambda<Unit> implements Function1<ImageButton, Unit> {

    /**
     * FixedMessageParams store
     */
    public final FixedMessageParams store;

    /**
     * FixedMessageView view
     */
    public final FixedMessageView view;

    /**
     * Constructor of FixedMessageToggleClick class
     */
    public FixedMessageToggleClick(FixedMessageParams store, FixedMessageView view) {
        super(1);
        this.store = store;
        this.view = view;
    }

    @Override
    public final Unit invoke(ImageButton it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<? super Boolean, Unit> function1 = this.store.changeExpanded;
        // The flag is read at click time. If view.expanded is true, changeExpanded receives false.
        boolean expanded = this.view.expanded;

        // The view is not touched here. Two clicks before expanded is updated elsewhere both send
        // the same value.
        function1.invoke(Boolean.valueOf(!expanded));
        return Unit.INSTANCE;
    }
}
