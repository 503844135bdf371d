package chat.banners.reactions;

import android.widget.LinearLayout;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.sollevel.support.PlayerUtils;

import binding.LinearTextImageBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import founder.service.api.catalog.dto.ReactionCount;

/**
 * Click on a reaction item
 */
public final class ReactionItemClick extends Lambda<Unit> implements Function1<LinearLayout, Unit> {

    /**
     * AdapterDelegateViewBindingViewHolder class
     */
    public final AdapterDelegateViewBindingViewHolder<ReactionCount, LinearTextImageBinding> delegate;

    /**
     * Function1 responsible for onClick event
     */
    public final Function1<Integer, Unit> onClick;

    /**
     * Constructor of ReactionItemClick class
     */
    public ReactionItemClick(AdapterDelegateViewBindingViewHolder<ReactionCount, LinearTextImageBinding> holder, Function1<? super Integer, Unit> onClick) {
        super(1);
        this.delegate = holder;
        // The cast narrows the wildcard parameter type and adds no runtime check.
        this.onClick = (Function1<Integer, Unit>) onClick;
    }

    @Override
    public final Unit invoke(LinearLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The holder and the callback both go to PlayerUtils.acceptIfPresent, which decides what
        // value reaches onClick.
        PlayerUtils.acceptIfPresent(this.delegate, this.onClick);
        return Unit.INSTANCE;
    }
}
