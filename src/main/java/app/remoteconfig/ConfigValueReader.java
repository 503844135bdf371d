package app.remoteconfig;

import app.remoteconfig.flags.ConfigValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * All readers are suspend functions seen from Java. The result arrives directly or through the
 * continuation, depending on whether the call suspends.
 */
public interface ConfigValueReader {

    final class Defaults {
        // Reads an int value with the flag turned off.
        public static Object readIntValue(ConfigValueReader configValueReader, ConfigValue configValue, Continuation continuation) {
            return configValueReader.readIntValue(configValue, false, continuation);
        }
    }

    Object readIntValue(ConfigValue<Integer> configValue, boolean force, Continuation<? super Integer> continuation);

    Object readValue(ConfigValue configValue, boolean force, ContinuationImpl continuation);

    Object readStringValue(ConfigValue<String> configValue, boolean force, Continuation<? super String> continuation);
}
