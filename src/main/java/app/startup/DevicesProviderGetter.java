/*
 * Function reference that calls get on its wrapped Provider receiver and returns the result cast
 * to EventBuffer. The cast throws if the provider yields another type.
 */
package app.startup;

import kotlin.jvm.internal.FunctionReferenceImpl;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import eventlog.EventBuffer;

public final class DevicesProviderGetter extends FunctionReferenceImpl implements Function0 {

    public DevicesProviderGetter(int i, Object obj, Class owner, String str, String str2, int i2) {
        super(i, obj, owner, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return (EventBuffer) ((Provider) this.receiver).get();
    }
}
