/*
 * A shared, stateless function that returns LayoutInflater.from for the Context of the given
 * parent ViewGroup. Passing anything other than a ViewGroup throws ClassCastException.
 */
package subscriptions.history;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewGroupInflater extends Lambda implements Function1 {

    public static final ViewGroupInflater INSTANCE = new ViewGroupInflater(1);

    public ViewGroupInflater(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
