/*
 * Field-free profile effect: every instance equals every other, hashes to one constant and prints
 * "OpenSettings".
 */
package app.profile2;

public final class OpenSettingsEffect extends ProfileContract.ProfileEffect {
    /**
     * Shared instance; the implicit public constructor can still create more, and those compare
     * equal to it.
     */
    public static final OpenSettingsEffect INSTANCE = new OpenSettingsEffect();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenSettingsEffect) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -139915555;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OpenSettings";
    }
}
