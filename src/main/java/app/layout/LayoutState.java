/*
 * Abstract base for a state tied to a start and an end view id, with a name and a map of custom
 * attributes; subclasses parse XML attributes, apply constraints to a map, clone themselves and
 * collect names into a set.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class LayoutState {
    public HashMap<String, b0.a_2> customAttributes;
    /**
     * Both ids default to -1, the value DebugUtils treats as no id.
     */
    public int startViewId = -1;
    public int endViewId = -1;
    public String name = null;

    public abstract void applyConstraints(HashMap<String, z.c_2> constraintValueHashMap);

    @Override
    public abstract LayoutState clone();

    public abstract void collectNames(HashSet<String> hashSet);

    public LayoutState copyFrom(LayoutState state) {
        this.startViewId = state.startViewId;
        this.endViewId = state.endViewId;
        this.name = state.name;
        // Only the map reference is copied, so both states share one map and a change through
        // either shows in the other.
        this.customAttributes = state.customAttributes;
        return this;
    }

    public abstract void parseAttributes(Context context, AttributeSet attributeSet);

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void setIntegerAttributes(HashMap<String, Integer> hashMap) {
    }
}
