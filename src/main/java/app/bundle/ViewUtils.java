/*
 * Static helpers for views and string maps, plus transition implementation instances that are
 * created once when the class loads.
 */
package app.bundle;

import android.view.View;

import collections.CollectionHelpers;
import maps.ArrayMap;
import transitions.StoreActionHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

    public static final PlatformTransitionImpl NO_OP_IMPL = new PlatformTransitionImpl();
    public static final FragmentTransitionImpl impl;

    // The support implementation is optional; it stays null when it cannot be created.
    static {
        FragmentTransitionImpl fragmentTransitionImpl;
        try {
            fragmentTransitionImpl = (FragmentTransitionImpl) StoreActionHandler.class.getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            fragmentTransitionImpl = null;
        }
        impl = fragmentTransitionImpl;
    }

    /**
     * Applies the same visibility value to every element of the list, and each element must be a
     * View.
     */
    public static final void setVisibilityAll(int i, ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(i);
        }
    }

    
    /**
     * Collects the entries whose value equals str, using areEqual so a null str matches null
     * values, keeps the map's iteration order, and returns the first of their keys, or null when
     * none match. For example, entries a→x, b→y and c→x, iterated in that order with str x, give
     * a.
     */
    public static final String findKeyByValue(ArrayMap<String, String> arrayMap, String str) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) (Iterable) (ArrayMap.EntrySet) arrayMap.entrySet()) {
            if (Intrinsics.areEqual(entry.getValue(), str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add((String) ((Map.Entry) it.next()).getKey());
        }
        return (String) CollectionHelpers.firstOrNull(arrayList);
    }
}
