/*
 * Predicate that accepts an item for this delegate only when it is a Record.
 */
package records.ui;

import java.util.List;

import live.sollevel.models.domain.record.Record;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordItemFilter extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {
    @Override // kotlin.jvm.functions.Function3
    public final Boolean invoke(Object item, List<?> noName_1, Integer num) {
        // Position and list are checked for null but otherwise ignored; only the item's type
        // decides.
        num.intValue();
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        return Boolean.valueOf(item instanceof Record);
    }

    public RecordItemFilter(int arity) {
        super(arity);
    }
}
