/*
 * Holds either fragment bookkeeping or a message channel, depending on which constructor built it,
 * and reuses the untyped fields for each role. The no-argument constructor creates an
 * added-fragment list, an active map from fragment key to state manager, and a saved-state map in
 * sink, which the fragment methods use. The String constructor validates a namespace and stores it
 * in activeMap, puts a logger in addedList and a synchronized listener list in listeners, and
 * leaves sink null for the message methods. Each method casts the fields to its own role's types,
 * so it should only be called on an instance built for that role.
 */
package app.bundle;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import apicall.ApiCall;
import castclient.CastClient;
import castclient.CastClientImpl;
import castclient.SendMessageCall;
import app.cast.Logger2;
import castcore.MessageSink;
import castcore.NamespaceValidator;
import castcore.ResponseListener;
import castmedia.RemoteMediaSink;
import castmedia.SendCompletionListener;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FragmentStore {

    public final Object addedList;
    public Object sink;
    public Object listeners;
    public final Serializable activeMap;

    public FragmentStore() {
        this.addedList = new ArrayList<>();
        this.activeMap = new HashMap<>();
        this.sink = new HashMap<>();
    }

    public FragmentStore(String str) {
        NamespaceValidator.checkNamespace(str);
        this.activeMap = str;
        this.addedList = new Logger2("MediaControlChannel");
        this.listeners = Collections.synchronizedList(new ArrayList());
    }

    /**
     * Adding a fragment that is already in the list throws IllegalStateException. Otherwise the
     * fragment is appended under the list's lock and its D field is set to true, which
     * removeFragment sets back to false.
     */
    public final void addFragment(Fragment fragment) {
        if (((ArrayList) this.addedList).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (addedList) {
            ((ArrayList) this.addedList).add(fragment);
        }
        fragment.D = true;
    }

    
    /**
     * Returns the fragment of the state manager stored under the key, or null when there is no
     * entry or when removeActiveFragment has set the entry to null.
     */
    public final Fragment findActiveFragment(String str) {
        androidx.fragment.app.i_2 stateManager = (androidx.fragment.app.i_2) ((HashMap) this.activeMap).get(str);
        if (stateManager != null) {
            return stateManager.c;
        }
        return null;
    }

    
    /**
     * Walks every non-null active entry. A fragment whose x equals the key is returned directly;
     * otherwise the lookup is passed to c on the fragment's M.c, and the first non-null result is
     * returned. When nothing matches, the result is null.
     */
    public final Fragment findFragmentRecursive(String str) {
        for (androidx.fragment.app.i_2 stateManager : (Collection<androidx.fragment.app.i_2>) ((HashMap) this.activeMap).values()) {
            if (stateManager != null) {
                Fragment fragment = stateManager.c;
                if (!str.equals(fragment.x)) {
                    fragment = fragment.M.c.c(str);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public final ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (androidx.fragment.app.i_2 stateManager : (Collection<androidx.fragment.app.i_2>) ((HashMap) this.activeMap).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    /**
     * Unlike getActiveFragments, entries set to null by removeActiveFragment become null elements
     * here, so the list can contain nulls and always has the same size as the map.
     */
    public final ArrayList getFragments() {
        ArrayList arrayList = new ArrayList();
        for (androidx.fragment.app.i_2 stateManager : (Collection<androidx.fragment.app.i_2>) ((HashMap) this.activeMap).values()) {
            arrayList.add(stateManager != null ? stateManager.c : null);
        }
        return arrayList;
    }

    /**
     * An empty list returns the shared immutable empty list. Otherwise a copy is made under the
     * list's lock, so callers get a snapshot that later adds and removals do not change.
     */
    public final List getAddedFragments() {
        if (((ArrayList) this.addedList).isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = (ArrayList) this.addedList;
        synchronized (arrayList) {
            arrayList = new ArrayList((Collection) arrayList);
        }
        return arrayList;
    }

    /**
     * Entries are keyed by the fragment's x. An existing non-null entry is kept, so a second
     * manager for the same key is ignored, while a null entry left by removal counts as absent and
     * is replaced.
     */
    public final void addActiveFragment(androidx.fragment.app.i_2 fragmentStateManager) {
        Fragment fragment = fragmentStateManager.c;
        if (((HashMap) this.activeMap).get(fragment.x) == null) {
            ((HashMap) this.activeMap).put(fragment.x, fragmentStateManager);
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "Added fragment to active set " + fragment);
            }
        }
    }

    
    public final void removeActiveFragment(androidx.fragment.app.i_2 fragmentStateManager) {
        Fragment fragment = fragmentStateManager.c;
        if (fragment.T) {
            ((RetainedStateRegistry) this.listeners).removeRetainedFragment(fragment);
        }
        // Clears the entry only when it maps to this exact manager. The key is kept with a null
        // value rather than removed, which is why the lookups above skip or pass through null
        // entries. The log line runs only when the previous value was non-null.
        if (((HashMap) this.activeMap).get(fragment.x) != fragmentStateManager || ((HashMap) this.activeMap).put(fragment.x, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    public final void removeFragment(Fragment fragment) {
        synchronized (addedList) {
            ((ArrayList) this.addedList).remove(fragment);
        }
        fragment.D = false;
    }

    /**
     * A non-null bundle is stored under the key and a null bundle removes the key; either way the
     * previous bundle for that key, or null, is returned.
     */
    public final Bundle setSavedState(Bundle bundle, String str) {
        return bundle != null ? (Bundle) ((HashMap) this.sink).put(str, bundle) : (Bundle) ((HashMap) this.sink).remove(str);
    }

    
    public final void addCallback(ResponseListener listener) {
        ((List) this.listeners).add(listener);
    }

    /**
     * Returns the sink's current counter value and then increments it, so a counter at 5 gives 5,
     * 6 and 7 on three calls. Without a sink, an error is logged and 0 is returned.
     */
    public final long nextRequestId() {
        MessageSink messageSink = (MessageSink) sink;
        if (messageSink != null) {
            return ((RemoteMediaSink) messageSink).requestIdCounter.getAndIncrement();
        }
        Logger2 logger = (Logger2) this.addedList;
        Log.e(logger.tag, logger.format("Attempt to generate requestId without a sink", new Object[0]));
        return 0L;
    }

    
    /**
     * The checks run in order: with no sink the method logs and returns; a sink without a client
     * throws IllegalStateException; then the namespace is validated; an empty or null payload
     * throws; and a payload longer than 524288 characters is logged and rejected with
     * IllegalArgumentException, so a length of 524288 passes and 524289 fails.
     */
    public final void sendTextMessage(String str, long j) {
        MessageSink messageSink = (MessageSink) this.sink;
        if (messageSink == null) {
            Logger2 logger = (Logger2) this.addedList;
            Log.e(logger.tag, logger.format("Attempt to send text message without a sink", new Object[0]));
            return;
        }
        String namespace = (String) this.activeMap;
        RemoteMediaSink remoteSink = (RemoteMediaSink) messageSink;
        CastClient client = remoteSink.client;
        if (client == null) {
            throw new IllegalStateException("Device is not connected");
        }
        CastClientImpl clientImpl = (CastClientImpl) client;
        NamespaceValidator.checkNamespace(namespace);
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("The message payload cannot be null or empty");
        }
        if (str.length() > 524288) {
            Logger2 clientLogger = CastClientImpl.LOG;
            Log.w(clientLogger.tag, clientLogger.format("Message send failed. Message exceeds maximum size", new Object[0]));
            throw new IllegalArgumentException("Message exceeds maximum size524288");
        }
        ApiCall.Builder builder = ApiCall.builder();
        builder.call = new SendMessageCall(clientImpl, namespace, str);
        builder.methodKey = 8405;
        // Only failures are observed: if the send task fails, the SendCompletionListener, built
        // from the sink and the request id j, is called on the main thread.
        TaskImpl task = clientImpl.execute(1, builder.build());
        SendCompletionListener completionListener = new SendCompletionListener(remoteSink, j);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, completionListener);
    }
}
