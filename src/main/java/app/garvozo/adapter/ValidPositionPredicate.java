/*
 * Tests an adapter position: true for anything but -1, RecyclerView's NO_POSITION.
 * SmilesListDelegate hands it to the grid's spacing decoration.
 */
package app.garvozo.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidPositionPredicate extends Lambda<Boolean> implements Function1<Integer, Boolean> {
    public static final ValidPositionPredicate INSTANCE = new ValidPositionPredicate(1);

    public ValidPositionPredicate(int arity) {
        super(arity);
    }

    @Override
    public Boolean invoke(Integer num) {
        return Boolean.valueOf(num.intValue() != -1);
    }
}
