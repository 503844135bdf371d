/*
 * Marks intents that LoggingStore logs under a name with a map of parameters.
 */
package store.logging;

import java.util.Map;

public interface NamedIntent {
    Map<String, Object> getParams();

    String getName();
}
