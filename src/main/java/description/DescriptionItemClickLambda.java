/*
 * Turns a clicked adapter position into its DescriptionCustomBlock and passes that block to
 * DescriptionLinkOpener. Clicks therefore resolve against the list the adapter shows at click
 * time.
 */
package description;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.description.DescriptionCustomBlock;

public final class DescriptionItemClickLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    /**
     * Typed as a general block callback, but the constructor accepts only a DescriptionLinkOpener.
     */
    public final Function1<DescriptionCustomBlock, Unit> onItemClick;
    public final DescriptionBlockAdapter adapter;

    public DescriptionItemClickLambda(DescriptionLinkOpener descriptionLinkOpener, DescriptionBlockAdapter descriptionBlockAdapter) {
        super(1);
        this.onItemClick = descriptionLinkOpener;
        this.adapter = descriptionBlockAdapter;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing throws NullPointerException if a null position is passed.
        int intValue = num.intValue();
        Function1<DescriptionCustomBlock, Unit> function1 = this.onItemClick;
        // Reads the adapter's current items at click time, so the position must be valid for that
        // list. An out-of-range index throws.
        Object obj = this.adapter.getItems().get(intValue);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ((Function1) function1).invoke(obj);
        return Unit.INSTANCE;
    }
}
