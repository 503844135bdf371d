/*
 * Bind callback for a reaction item. It sets the icon for the item's reaction type and shows
 * either a compact count or, for the NEW entry, a fixed label. It colours the text by selection.
 */
package chat.banners.reactions;

import android.widget.TextView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.ui.CompactNumberFormatter;

import app.sollevel.support.PlayerUtils;

import binding.LinearTextImageBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import founder.service.api.catalog.dto.ReactionCount;

/**
 * Binds a reaction item
 */
public final class ReactionItemBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {

    /**
     * AdapterDelegateViewBindingViewHolder class
     */
    public final AdapterDelegateViewBindingViewHolder<ReactionCount, LinearTextImageBinding> delegate;

    /**
     * Constructor of ReactionItemBinder class
     */
    public ReactionItemBinder(AdapterDelegateViewBindingViewHolder<ReactionCount, LinearTextImageBinding> delegate) {
        super(1);
        this.delegate = delegate;
    }

    @Override
    public final Unit invoke(List<?> it) {
        // The payload list is checked but never read, so every bind redraws all of the views.
        Intrinsics.checkNotNullParameter(it, "it");
        LinearTextImageBinding $this$f = this.delegate.getBinding();
        // getReactionIcon throws for any type that has no case there.
        $this$f.image.setImageResource(ReactionIcons.getReactionIcon(this.delegate.getItem().type));

        String count;
        if (this.delegate.getItem().type != ReactionCount.Reaction.NEW) {
            // The count is compact-formatted, its decimal suffix is trimmed, and dots are replaced
            // with commas.
            String formatted = CompactNumberFormatter.preciseCompactFormat.format(Integer.valueOf(this.delegate.getItem().count));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            count = PlayerUtils.replaceDotsWithCommas(CompactNumberFormatter.trimDecimalSuffix(formatted));
        } else {
            // For NEW the count value is ignored and the reaction string resource is shown
            // instead.
            count = this.delegate.getString(R.string.reaction);
        }

        TextView countView = $this$f.count;
        countView.setText(count);
        // Selected items use the bright colour and all others use additional.
        countView.setTextColor(this.delegate.getItem().selected ? this.delegate.getContext().getColor(R.color.bright) : this.delegate.getContext().getColor(R.color.additional));
        return Unit.INSTANCE;
    }
}
