/*
 * Binds the main news bottom sheet card: the constructor builds a Markdown renderer and hooks the
 * image and button clicks, and bind renders the store State's novelty into the card. Clicks and
 * navigateBack all dispatch BackNavigation. Both the constructor and bind reach views through the
 * binding function and do nothing when it yields null.
 */
package mainnews;

import android.content.Context;
import android.text.method.LinkMovementMethod;

import app.binding.CardBinding;
import app.mvi2.MviView;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import io.noties.markwon.Markwon;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.mainnews.MainNewsBottomSheetStore;
import live.sollevel.models.domain.mainNews.Novelty;

public final class MainNewsBottomSheetView extends BaseBinder implements MviView {
    public final Markwon textFormatter;

    public MainNewsBottomSheetView(kotlin.jvm.functions.Function0<? extends androidx.viewbinding.ViewBinding> mainNewsBindingProperty) {
        super(mainNewsBindingProperty);
        CardBinding cardBinding;
        Context context = getContext();
        // Starts with no plugins and adds CorePlugin explicitly first, then strikethrough, soft
        // breaks rendered as new lines, and two linkify passes.
        Markwon.Builder textFormatterBuilder = Markwon.builderNoCore(context);
        textFormatterBuilder.usePlugin(CorePlugin.create());
        textFormatterBuilder.usePlugin(StrikethroughPlugin.create());
        textFormatterBuilder.usePlugin(SoftBreakAddsNewLinePlugin.create());
        textFormatterBuilder.usePlugin(LinkifyPlugin.create(1));
        textFormatterBuilder.usePlugin(LinkifyPlugin.create(2));
        this.textFormatter = textFormatterBuilder.build();
        // When the binding function returns null, no click listeners are set and the title keeps
        // its default movement method.
        androidx.viewbinding.ViewBinding viewBinding = (androidx.viewbinding.ViewBinding) mainNewsBindingProperty.invoke();
        if (viewBinding != null) {
            cardBinding = (CardBinding) viewBinding;
        } else {
            cardBinding = null;
        }
        if (cardBinding != null) {
            // Both clicks go through a 500 ms debounce, and both dispatch BackNavigation.
            ViewExtensionsKt.setDebouncedClickListener(cardBinding.image, 500L, false, new ImageClickListener(this));
            ViewExtensionsKt.setDebouncedClickListener(cardBinding.button, 500L, false, new ButtonClickListener(this));
            // LinkMovementMethod makes the links that the Markdown renderer puts into the title
            // respond to taps.
            cardBinding.title.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, Object model) {
        CardBinding cardBinding = (CardBinding) viewBinding;
        MainNewsBottomSheetStore.State state = (MainNewsBottomSheetStore.State) model;
        CardBinding cardBinding2;
        // Throws on a null state; the passed viewBinding is cast but never read, since views are
        // reached through this.binding.
        Intrinsics.checkNotNullParameter(state, "model");
        androidx.viewbinding.ViewBinding value = (androidx.viewbinding.ViewBinding) this.binding.invoke();
        if (value != null) {
            cardBinding2 = (CardBinding) value;
        } else {
            cardBinding2 = null;
        }
        if (cardBinding2 != null) {
            Novelty novelty = state.getNovelty();
            // The novelty's description goes into title, rendered as Markdown, and its plain title
            // goes into subtitle.
            this.textFormatter.setMarkdown(cardBinding2.title, novelty.getDescription());
            cardBinding2.subtitle.setText(novelty.getTitle());
        }
    }

    @Override
    public final void navigateBack() {
        // Sends the same event as the image and button click listeners.
        dispatchEvent(MainNewsBottomSheetStore.Navigation.BackNavigation.INSTANCE);
    }
}
