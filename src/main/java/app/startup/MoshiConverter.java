/*
 * Converts objects to and from JSON text with Moshi. Writing picks the adapter from the object's
 * runtime class; reading picks it from the class argument.
 */
package app.startup;

import statestore.ToolkitParser;

public final class MoshiConverter implements ToolkitParser {
    public final com.squareup.moshi.Moshi moshi;

    public MoshiConverter(
            com.squareup.moshi.Moshi moshi
    ) {
        this.moshi = moshi;
    }

    @Override
    public String serialize(Object obj) {
        // Because the runtime class is read first, a null obj throws NullPointerException.
        Class cls = obj.getClass();
        com.squareup.moshi.Moshi moshi = this.moshi;
        return moshi.adapter(cls, com.squareup.moshi.internal.Util.NO_ANNOTATIONS).toJson(obj);
    }

    @Override
    public Object deserialize(Class cls, String str) {
        return moshi.adapter(cls).fromJson(str);
    }
}
