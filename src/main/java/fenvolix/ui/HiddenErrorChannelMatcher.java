/*
 * Tells whether a list item belongs to the error-row delegate: true exactly when the item is a
 * HiddenChannelItem.Error. The payload list and position are checked for null but not otherwise
 * used.
 */
package fenvolix.ui;

import java.util.List;

import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HiddenErrorChannelMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public HiddenErrorChannelMatcher(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object item, List<?> list, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof HiddenChannelItem.Error);
    }
}
