/*
 * Plain holder of a name and parameter map for logged intents. Neither value is checked for null.
 */
package store.logging;

import java.util.Map;

public final class NamedIntentImpl implements NamedIntent {
    public final String name;
    public final Map<String, Object> params;

    public NamedIntentImpl(String str, Map<String, ? extends Object> map) {
        this.name = str;
        // Keeps the caller's map reference, so later changes to that map show through getParams.
        this.params = (Map<String, Object>) map;
    }

    @Override // store.logging.NamedIntent
    public final Map<String, Object> getParams() {
        return params;
    }

    @Override // store.logging.NamedIntent
    public final String getName() {
        return name;
    }
}
