/*
 * Bind action for a quality or speed row, run each time the holder is bound. It sets the row text,
 * shows the check mark only for the selected item, and installs key, focus and debounced click
 * listeners. Each of these listeners reads the holder's current item and binding.
 */
package app.player.adapter;

import android.view.View;

import feed.stream.delegates.NoOpKeyListener;
import app.player.binding.QualityItemBinding;
import app.ui.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.player.presentation.player.PlayerItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
public final class QualityItemBindingBlock extends Lambda implements Function1 {
    /**
     * The holder whose binding, item and adapter position are read at each bind.
     */
    public final AdapterDelegateViewBindingViewHolder<PlayerItem, QualityItemBinding> adapterDelegate;
    public final Function0<Unit> onItemClick;
    public final Function1<PlayerItem.SpeedItem, Unit> onQualityClick;
    public final Function1<PlayerItem.QualityItem, Unit> onTitleClick;

    public QualityItemBindingBlock(AdapterDelegateViewBindingViewHolder<PlayerItem, QualityItemBinding> adapterViewHolder, Function0<Unit> onItemClick, Function1<? super PlayerItem.SpeedItem, Unit> onQualityClick, Function1<? super PlayerItem.QualityItem, Unit> onTitleClick) {
        super(1);
        this.adapterDelegate = adapterViewHolder;
        this.onItemClick = onItemClick;
        this.onQualityClick = (Function1<PlayerItem.SpeedItem, Unit>) onQualityClick;
        this.onTitleClick = (Function1<PlayerItem.QualityItem, Unit>) onTitleClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object payloads) {
        // The payload list is only null-checked; every bind redoes the full setup whatever the
        // payloads say.
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<PlayerItem, QualityItemBinding> adapterViewHolder = this.adapterDelegate;
        QualityItemBinding qualityItemBinding = adapterViewHolder.getBinding();
        // The listener is replaced on every bind, not only for row 1, because a recycled view that
        // was at position 1 would otherwise keep the up-key action.
        if (adapterViewHolder.getBindingAdapterPosition() == 1) {
            qualityItemBinding.root.setOnKeyListener(new DpadCloseKeyListener(this.onItemClick));
        } else {
            qualityItemBinding.root.setOnKeyListener(new NoOpKeyListener());
        }
        qualityItemBinding.text.setText(adapterViewHolder.getItem().getText());
        View selectableImage = qualityItemBinding.selectableImage;
        Intrinsics.checkNotNullExpressionValue(selectableImage, "selectableImage");
        // 0 is View.VISIBLE and 8 is View.GONE, so an unselected row's check mark takes up no
        // space.
        selectableImage.setVisibility(adapterViewHolder.getItem().isSelected() ? 0 : 8);
        // Recolors text and icon as focus enters or leaves this row.
        View.OnFocusChangeListener selectableFocusChangeListener = new SelectableFocusChangeListener(qualityItemBinding, adapterViewHolder);
        View root = qualityItemBinding.root;
        root.setOnFocusChangeListener(selectableFocusChangeListener);
        // PlayerItemClickHandler receives the holder and both selection callbacks. It is
        // registered through the debounced helper with a 500 ms value.
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, false, (Function1) new PlayerItemClickHandler(adapterViewHolder, this.onQualityClick, this.onTitleClick));
        return Unit.INSTANCE;
    }
}
