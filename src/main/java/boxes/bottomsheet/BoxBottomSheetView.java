/*
 * The view is built from a binding supplier. When the supplier returns a binding right away, the
 * constructor wires debounced clicks on retry, close and the main button, and sets up the box
 * list. Each state passed to bind goes to a new BoxBottomSheetStateRenderer. showLoadedContent is
 * the static helper that switches the sheet to its loaded look. Events leave through
 * dispatchEvent, which is inherited from BaseBinder.
 */
package boxes.bottomsheet;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseBinder;

import extensions.ViewBindingKt;

import live.vkplay.boxes.databinding.FragmentBoxBottomSheetBinding;

import app.brisator.BoxBottomSheetAdapter;

import com.google.android.material.button.MaterialButton;

import com.dravotra.commonui.list.SpaceItemDecoration;

import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.sollevel.boxes.domain.BoxBottomSheetStore;

import app.mvi2.MviView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DimenUtils;
import app.ui.ViewExtensionsKt;

/**
 * Binds bottom sheet state to a FragmentBoxBottomSheetBinding and turns view clicks into BoxBottomSheetStore
 * events.
 */
public final class BoxBottomSheetView extends BaseBinder<ViewBinding, Object, BoxBottomSheetStore.BoxBottomSheetEvent> implements MviView<Object, BoxBottomSheetStore.BoxBottomSheetEvent> {
    /**
     * Holds pixels, not dp: 212 dp passes through dpToPx once, when the class loads.
     */
    public static final int SHEET_HEIGHT_DP = DimenUtils.dpToPx(212);

    /**
     * One adapter per view instance; the constructor attaches it to boxesRecyclerView.
     */
    public final BoxBottomSheetAdapter adapter = new BoxBottomSheetAdapter();

    public BoxBottomSheetView(kotlin.jvm.functions.Function0 boxBottomSheetViewModelProperty) {
        super(boxBottomSheetViewModelProperty);
        // The supplier is invoked at construction. If it returns null, none of the listeners, the
        // adapter or the decoration below are set by this class.
        ViewBinding viewBinding = (ViewBinding) boxBottomSheetViewModelProperty.invoke();
        if (viewBinding != null) {
            FragmentBoxBottomSheetBinding shimmerListBinding = (FragmentBoxBottomSheetBinding) viewBinding;
            // Each click is debounced by 500 ms. Retry sends RetryEvent, close sends BackEvent,
            // and the sheet button sends GoToShopEvent.
            ViewExtensionsKt.setDebouncedClickListener(shimmerListBinding.errorLayout.retryButton, 500L, false, new BoxTintButtonClickAction(this));
            ViewExtensionsKt.setDebouncedClickListener(shimmerListBinding.close, 500L, false, new BoxImageClickAction(this));
            ViewExtensionsKt.setDebouncedClickListener(shimmerListBinding.boxBottomSheetButton, 500L, false, new UiButtonClickAction(this));
            RecyclerView recyclerView = shimmerListBinding.boxesRecyclerView;
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL));
        }
    }

    @Override
    public final void navigateBack() {
        // System back and the close icon both send BackEvent, so the store decides what back does.
        dispatchEvent(BoxBottomSheetStore.BoxBottomSheetEvent.BackEvent.INSTANCE);
    }

    /**
     * A new renderer is built for every state and renders the state it was built with.
     */
    @Override
    public final void bind(ViewBinding viewBinding, Object model) {
        FragmentBoxBottomSheetBinding shimmerListBinding2 = (FragmentBoxBottomSheetBinding) viewBinding;
        BoxBottomSheetStore.State state2 = (BoxBottomSheetStore.State) model;
        Intrinsics.checkNotNullParameter(state2, "model");
        // The renderer is given this view, so it can reach dispatchEvent and the static helpers
        // with the state it was built for.
        BoxBottomSheetStateRenderer boxBottomSheetStateRenderer = new BoxBottomSheetStateRenderer(shimmerListBinding2, state2, this);
        boxBottomSheetStateRenderer.invoke(state2);
    }

    /**
     * This is static and takes the view as a parameter. The getClass() call below only throws if
     * that view is null.
     */
    public static final void showLoadedContent(BoxBottomSheetView boxBottomSheetView, FragmentBoxBottomSheetBinding shimmerListBinding) {
        boxBottomSheetView.getClass();
        // Leaves the loading look. The footer shimmer stops, the text span effect is turned off on
        // the title, description and button, and the icon is re-enabled through ViewDisabler.
        shimmerListBinding.shimmerFooter.setLoading(false);
        TextView textView = shimmerListBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        TextSpanUtilsKt.setTextSpanEnabled(textView, false);
        ImageView imageView = shimmerListBinding.boxIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "boxIcon");
        ViewDisabler.setViewDisabled(imageView, false);
        TextView textView2 = shimmerListBinding.boxDescription;
        Intrinsics.checkNotNullExpressionValue(textView2, "boxDescription");
        TextSpanUtilsKt.setTextSpanEnabled(textView2, false);
        MaterialButton materialButton = shimmerListBinding.boxBottomSheetButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "boxBottomSheetButton");
        TextSpanUtilsKt.setTextSpanEnabled(materialButton, false);
        // The button tint is set back to R.color.primary, resolved through the binding's context.
        materialButton.setBackgroundTintList(ColorStateList.valueOf(ViewBindingKt.getContext(shimmerListBinding).getColor(R.color.primary)));
        View view = shimmerListBinding.close;
        Intrinsics.checkNotNullExpressionValue(view, "close");
        // 0 is View.VISIBLE, so the close button is shown as part of the loaded content.
        view.setVisibility(0);
    }
}
