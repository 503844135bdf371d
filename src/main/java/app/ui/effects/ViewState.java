/*
 * Value holder for the enabled flag that ViewDisabler saves per view; equality, hash and text form
 * all use that one flag.
 */
package app.ui.effects;


public final class ViewState {
    public final boolean isEnabled;

    public ViewState(boolean z) {
        this.isEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a ViewState, null included, is unequal.
        if (!(obj instanceof ViewState)) {
            return false;
        }
        return this.isEnabled == ((ViewState) obj).isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewState(isEnabled=");
        return sb.append(this.isEnabled).append(")").toString();
    }
}
