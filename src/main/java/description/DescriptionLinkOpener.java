/*
 * Handles a click on a description block by dispatching an OpenLink action with the block's image
 * link to the renderer. Blocks whose image link is null or empty produce no action.
 */
package description;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.description.DescriptionCustomBlock;
import live.sollevel.stream.domain.stream.description.DescriptionStore;

public final class DescriptionLinkOpener extends Lambda<Unit> implements Function1<DescriptionCustomBlock, Unit> {
    public final DescriptionRenderer owner;

    public DescriptionLinkOpener(DescriptionRenderer descriptionRenderer) {
        super(1);
        this.owner = descriptionRenderer;
    }

    @Override
    public final Unit invoke(DescriptionCustomBlock descriptionCustomBlock) {
        DescriptionCustomBlock descriptionItem = descriptionCustomBlock;
        Intrinsics.checkNotNullParameter(descriptionItem, "descriptionItem");
        String str = descriptionItem.getImageLinkUrl();
        // Example: a block with an empty image link string returns here without dispatching, even
        // if it has an image source URL.
        if (str != null && str.length() != 0) {
            DescriptionStore.Action.OpenLink action = new DescriptionStore.Action.OpenLink(str);
            this.owner.dispatchEvent(action);
        }
        return Unit.INSTANCE;
    }
}
