/*
 * Creates the record row's view binding for an adapter delegate. invoke casts its two untyped
 * arguments to LayoutInflater and the parent ViewGroup, then inflates without attaching.
 */
package recorddelegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.binding.items.ItemRecordStreamBinding;

/** Inflates the phone record row that RecordDelegateInitializer binds. */
public final class RecordTypeMatcher extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every delegate; 2 is the arity Lambda records.
     */
    public static final RecordTypeMatcher INSTANCE = new RecordTypeMatcher(2);

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        return ItemRecordStreamBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, false);
    }

    public RecordTypeMatcher(int arity) {
        super(arity);
    }
}
