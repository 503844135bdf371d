package app.di4;

import uc.l0;

// Returns the empty value for both options
public final class NullOptionsComponent extends SharedComponentBase {

    @Override
    public final l0 getDefaultValue() {
        return l0.z;
    }

    /**
     * This returns the same l0.z as the default, so the fallback never differs from it.
     */
    @Override
    public final l0 getFallbackValue() {
        return l0.z;
    }
}
