package recorddelegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateItemCallback extends Lambda implements Function1 {

    public static final ErrorStateItemCallback INSTANCE = new ErrorStateItemCallback(1);

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        return LayoutInflater.from(parent.getContext());
    }

    public ErrorStateItemCallback(int arity) {
        super(arity);
    }
}
