/*
 * Single-slot holder behind each AppConfig setting: getValue returns the slot or throws when it is
 * empty, and setValue fills it only while it is empty.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class PropertyDelegate<T> {
    public T value;

    public final T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        T current = this.value;
        Intrinsics.checkNotNull(current);
        return current;
    }

    // Only the first assignment is kept; later ones are ignored
    public final void setValue(Object value, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // A null argument leaves the slot empty, so a later non-null call can still fill it.
        if (this.value == null) {
            this.value = (T) value;
        }
    }
}
