package app.startup;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import eventlog.EventBuffer;

public final class ErrorsProviderGetter extends rh.i_2 implements Function0 {

    public ErrorsProviderGetter(int i, Object obj, Class owner, String str, String str2, int i2) {
        super(i, obj, owner, str, str2, i2);
    }

    @Override
    public final Object e() {
        // Gets from the held provider and casts to EventBuffer. Other types throw.
        return (EventBuffer) ((Provider) this.b).get();
    }
}
