/*
 * Setup block for the quality/speed row delegate: given the view holder scope, it registers a
 * QualityItemBindingBlock as the holder's bind action. The three handlers from the constructor
 * pass through unchanged to that block.
 */
package app.player.adapter;

import app.stream.player.PlayerSpeedSelectedHandler;
import app.stream.player.QualityItemSelectedHandler;
import app.stream.player.RequestFocusAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.player.presentation.player.PlayerItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class QualityDelegateBinding extends Lambda implements Function1 {
    /**
     * RequestFocusAction, handed on as the action for the D-pad up listener on row 1.
     */
    public final Function0<Unit> onItemClickAction;
    /**
     * PlayerSpeedSelectedHandler; it becomes the block's onQualityClick and takes SpeedItem
     * values.
     */
    public final Function1<PlayerItem.SpeedItem, Unit> onQualityAction;
    /**
     * QualityItemSelectedHandler; it becomes the block's onTitleClick and takes QualityItem
     * values.
     */
    public final Function1<PlayerItem.QualityItem, Unit> onTitleAction;

    public QualityDelegateBinding(RequestFocusAction requestFocusAction, PlayerSpeedSelectedHandler playerSpeedSelectedHandler, QualityItemSelectedHandler qualityItemSelectedHandler) {
        super(1);
        this.onItemClickAction = requestFocusAction;
        this.onQualityAction = playerSpeedSelectedHandler;
        this.onTitleAction = qualityItemSelectedHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) scope;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // bind stores the block to run on every bind of this holder, so all listeners are
        // recreated for whatever item and position the holder currently shows.
        adapterViewHolder.bind(new QualityItemBindingBlock(adapterViewHolder, this.onItemClickAction, this.onQualityAction, this.onTitleAction));
        return Unit.INSTANCE;
    }
}
