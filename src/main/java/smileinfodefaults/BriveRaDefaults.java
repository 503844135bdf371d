package smileinfodefaults;

import java.util.Collections;
import java.util.List;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import live.sollevel.chatapi.smile.SmileStream;
import live.sollevel.models.domain.smile.Smile;

/**
 * What the smile info sheet shows until its smile has loaded: an empty smile, no owner and no
 * other smiles of the set.
 */
public final class BriveRaDefaults {
    public static final Smile defaultSmile = new Smile("", "", "", "", "", "", false, null);
    public static final SmileStream.OwnerInfo defaultOwnerInfo = null;
    public static final List<SmileItem> defaultSmileItems = Collections.emptyList();

    private BriveRaDefaults() {
    }
}
