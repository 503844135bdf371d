package network;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Applies its adapters in order, each to what the one before it returned; the response type is that
 * of the first.
 */
public final class CompositeCallAdapter implements CallAdapter {
    public final CallAdapter[] adapters;

    public CompositeCallAdapter(CallAdapter[] adapters) {
        this.adapters = adapters;
    }

    @Override
    public final Type responseType() {
        return this.adapters[0].responseType();
    }

    @Override
    public final Object adapt(Call call) {
        Object adapted = call;
        for (CallAdapter adapter : this.adapters) {
            adapted = adapter.adapt((Call) adapted);
        }
        return adapted;
    }
}
