/*
 * Field-free profile effect: all instances are equal, share one constant hash and print
 * "OpenStreamPersonalizationScreen".
 */
package app.profile2;

public final class OpenStreamPersonalizationEffect extends ProfileContract.ProfileEffect {
    /**
     * Shared instance; the implicit public constructor may still produce others, which equal it
     * because equals checks only the type.
     */
    public static final OpenStreamPersonalizationEffect INSTANCE = new OpenStreamPersonalizationEffect();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenStreamPersonalizationEffect) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1955432682;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OpenStreamPersonalizationScreen";
    }
}
