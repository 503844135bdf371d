package app.config4;

/**
 * Holds one final value; the String argument is cast to T unchecked.
 */
public final class ConfigValue<T> {

    public final T value;

    @SuppressWarnings("unchecked")
    public ConfigValue(String value) {
        this.value = (T) value;
    }
}
