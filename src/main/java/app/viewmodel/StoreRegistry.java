/*
 * Implements a state keeper for stores. register records each store with a unique key and a
 * function that saves its state. restore reads a Parcelable under a key from the bundle that was
 * restored for the owner. attach stores the owner and registers a StoreStateSaver with the owner's
 * SavedStateRegistry, using the owner's class name as the key. Both providers and the lazy bundle
 * read owner when they are invoked, so attach with a non-null owner must come before the first
 * restore. clearStores drops the entries whose stores report shouldClear.
 */
package app.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import core.LazyValue;
import core.Pair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.savedstate.SavedStateRegistry;
import savedstate.StoreOwner;

import com.arkivanov.essenty.statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.Store;

public final class StoreRegistry implements StateKeeper {
    /**
     * The owner is read each time this provider is invoked, not when it is created. Invoking it
     * before attach, or after attach(null), throws NullPointerException.
     */
    public final Function0<SavedStateRegistry> savedStateRegistryProvider = new Function0<SavedStateRegistry>() {
        @Override // Function0
        public final SavedStateRegistry invoke() {
            StoreOwner storeOwner = StoreRegistry.this.owner;
            Intrinsics.checkNotNull(storeOwner);
            return storeOwner.getSavedStateRegistry();
        }
    };
    public final Function0<String> classNameProvider = new Function0<String>() {
        @Override // Function0
        public final String invoke() {
            StoreOwner storeOwner = StoreRegistry.this.owner;
            Intrinsics.checkNotNull(storeOwner);
            return storeOwner.getClass().getName();
        }
    };
    public StoreOwner owner;
    public final LinkedHashMap<Store<?, ?, ?>, Pair<String, Function1<?, ? extends Parcelable>>> stores = new LinkedHashMap<>();
    public final LazyValue<Bundle> restoredBundle = new LazyValue<>(new Function0<Bundle>() {
        @Override // Function0
        public final Bundle invoke() {
            StoreRegistry storeRegistry = StoreRegistry.this;
            // consumeRestoredState hands over the bundle saved under the owner's class name and
            // removes it from the registry. It returns null if nothing was saved, in which case
            // restore returns null for every key.
            return storeRegistry.savedStateRegistryProvider.invoke().consumeRestoredState(storeRegistry.classNameProvider.invoke());
        }
    });

    public final void attach(StoreOwner storeOwner) {
        this.owner = storeOwner;
        if (storeOwner != null) {
            // SavedStateRegistry rejects a second provider under the same key. Attaching twice to
            // owners of the same class, without the first registration being removed, throws
            // IllegalArgumentException.
            this.savedStateRegistryProvider.invoke().register(this.classNameProvider.invoke(), new StoreStateSaver(this));
        }
    }

    @Override // statekeeper.StateKeeper
    public void clearStores() {
        Set<? extends Map.Entry<Store<?, ?, ?>, ?>> entrySet = this.stores.entrySet();
        // Matching entries are collected first and removed in a second pass, because removing from
        // the LinkedHashMap while iterating its entry set would throw
        // ConcurrentModificationException.
        Collection<Map.Entry<Store<?, ?, ?>, ?>> toClear = new ArrayList<>();
        Iterator<? extends Map.Entry<Store<?, ?, ?>, ?>> it = entrySet.iterator();
        while (true) {
            boolean shouldClear = false;
            if (!it.hasNext()) {
                break;
            }
            Map.Entry<Store<?, ?, ?>, ?> entry = it.next();
            if (entry.getKey().shouldClear()) {
                shouldClear = true;
            }
            if (shouldClear) {
                toClear.add(entry);
            }
        }
        Iterator<Map.Entry<Store<?, ?, ?>, ?>> clearIterator = toClear.iterator();
        while (clearIterator.hasNext()) {
            this.stores.remove(clearIterator.next().getKey());
        }
    }

    @Override // statekeeper.StateKeeper
    public <P extends Parcelable> P restore(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle value = this.restoredBundle.getValue();
        if (value != null) {
            // getParcelable returns null for a missing key. The unchecked cast to P means a value
            // of the wrong type only fails with ClassCastException where the caller uses the
            // result.
            return (P) value.getParcelable(key);
        }
        return null;
    }

    @Override // statekeeper.StateKeeper
    public <P extends Parcelable, S extends Store<?, ?, ?>> void register(S store, String key, Function1<? super S, ? extends P> stateSaver) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(key, "key");
        LinkedHashMap<Store<?, ?, ?>, Pair<String, Function1<?, ? extends Parcelable>>> linkedHashMap = this.stores;
        boolean alreadyRegistered = false;
        // Keys are checked for uniqueness by a linear scan of the stored pairs. For example,
        // register(a, "k", f) followed by register(b, "k", g) throws, even though a and b are
        // different stores.
        if (!linkedHashMap.isEmpty()) {
            Iterator<Map.Entry<Store<?, ?, ?>, Pair<String, Function1<?, ? extends Parcelable>>>> it = linkedHashMap.entrySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next().getValue().first, key)) {
                        alreadyRegistered = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (alreadyRegistered) {
            throw new IllegalStateException("Store with this key already registered. Please check store key.".toString());
        }
        // Entries are keyed by store, so registering the same store again under a new, unused key
        // replaces its earlier key and saver. The map keeps registration order.
        this.stores.put(store, new Pair<>(key, stateSaver));
    }
}
