package mainnews;

import android.content.Context;
import android.text.method.LinkMovementMethod;

import app.binding.CardBinding;
import app.mvi2.MviView;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.mainnews.MainNewsBottomSheetStore;
import live.sollevel.models.domain.mainNews.Novelty;

public final class MainNewsBottomSheetView extends BaseBinder implements MviView {
    public final og.g_2 textFormatter;

    public MainNewsBottomSheetView(MainNewsBindingProperty mainNewsBindingProperty) {
        super(mainNewsBindingProperty);
        CardBinding cardBinding;
        Context context = getContext();
        og.e_2 textFormatterBuilder = new og.e_2(context);
        textFormatterBuilder.b(new pg.p_2());
        textFormatterBuilder.b(new sg.e_2());
        textFormatterBuilder.b(new og.r_2());
        textFormatterBuilder.b(new zg.a_2(1));
        textFormatterBuilder.b(new zg.a_2(2));
        // Built once per view and reused on every bind.
        this.textFormatter = textFormatterBuilder.a();
        androidx.viewbinding.ViewBinding viewBinding = (androidx.viewbinding.ViewBinding) mainNewsBindingProperty.get();
        // With no binding yet, no click listeners or link handling are set for this instance.
        if (viewBinding != null) {
            cardBinding = (CardBinding) viewBinding;
        } else {
            cardBinding = null;
        }
        if (cardBinding != null) {
            ViewExtensionsKt.setDebouncedClickListener(cardBinding.image, 500L, false, new ImageClickListener(this));
            ViewExtensionsKt.setDebouncedClickListener(cardBinding.button, 500L, false, new ButtonClickListener(this));
            // Without this movement method, links in the formatted title would not respond to
            // taps.
            cardBinding.title.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, Object model) {
        CardBinding cardBinding = (CardBinding) viewBinding;
        MainNewsBottomSheetStore.State state = (MainNewsBottomSheetStore.State) model;
        CardBinding cardBinding2;
        Intrinsics.checkNotNullParameter(state, "model");
        // Reads the current binding rather than the argument; a null binding skips rendering.
        androidx.viewbinding.ViewBinding value = this.binding.getValue();
        if (value != null) {
            cardBinding2 = (CardBinding) value;
        } else {
            cardBinding2 = null;
        }
        if (cardBinding2 != null) {
            Novelty novelty = state.novelty;
            // The novelty description goes into the title view and the novelty title into the
            // subtitle.
            this.textFormatter.m(cardBinding2.title, novelty.description);
            cardBinding2.subtitle.setText(novelty.title);
        }
    }

    @Override
    public final void navigateBack() {
        dispatchEvent(MainNewsBottomSheetStore.Navigation.BackNavigation.INSTANCE);
    }
}
