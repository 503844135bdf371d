/*
 * Tells whether a list item belongs to the empty-placeholder delegate: true exactly when the item
 * is a HiddenCategoryItem.EmptyPlaceholder. The payload list and position are checked for null but
 * not otherwise used.
 */
package fenvolix.ui;

import java.util.List;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPlaceholderTypeMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public EmptyPlaceholderTypeMatcher(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object item, List<?> list, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof HiddenCategoryItem.EmptyPlaceholder);
    }
}
