package app.startup;

import statestore.ToolkitParser;

public final class MoshiConverter implements ToolkitParser {
    public final wf.z_2 moshi;

    public MoshiConverter(
            wf.z_2 moshi
    ) {
        this.moshi = moshi;
    }

    @Override
    public String serialize(Object obj) {
        // Uses obj's runtime class, so subclasses use their own adapter. A null obj throws.
        Class cls = obj.getClass();
        wf.z_2 moshi = this.moshi;
        return moshi.b(cls, yf.b_2.a).e(obj);
    }

    @Override
    public Object deserialize(Class cls, String str) {
        return moshi.a(cls).a(str);
    }
}
