package recorddelegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordUnbindCallback extends Lambda implements Function1 {
    public static final RecordUnbindCallback INSTANCE = new RecordUnbindCallback(1);

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        return LayoutInflater.from(parent.getContext());
    }

    public RecordUnbindCallback(int arity) {
        super(arity);
    }
}
