package app.logging2;

/**
 * Single-method sink for string key/value pairs, implemented by CustomKeySetterImpl.
 */
public interface CustomKeySetter {
    void setCustomKey(final String key, final String value);
}
