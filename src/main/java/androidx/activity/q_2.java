/*
 * Another selector-driven Runnable. The constructor stores an integer code and a target, and run()
 * casts the target according to the code and performs one deferred action. The actions range from
 * toolbar and tracker calls to focus requests, submitting connection work and closing a resource.
 * The default branch is the largest: it saves a settings map to its backing file in a small tagged
 * binary format. Codes with no case of their own, such as 0, 5 and anything above 18, reach that
 * default branch, so their target must then be a SettingsStore.
 */
package androidx.activity;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import live.vkplay.player.presentation.player.SolleVelLivePlayer;

import ui.holder.StreamItemBinding;

import p00.DetailsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import w60.SurfaceHolder;

import app.viewbinding.ListItemBinding;

import x4.ViewOwner;

public final class q_2 implements Runnable {
    /**
     * Code choosing the branch in run(). It must match the runtime type of b, or the cast throws a
     * ClassCastException.
     */
    public final int a;
    public final Object b;

    public q_2(int type, Object target) {
        this.a = type;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 1:
                ((Toolbar) this.b).o();
                return;
            case 2:
                scheduler.network.RequirementsTracker tracker = ((scheduler.network.RequirementsTracker.Watcher) this.b).this$0;
                // Unlike the o_2 branch, which also masks pendingFeatures, this one rechecks
                // whenever a callback is set.
                if (tracker.callback != null) {
                    tracker.checkRequirements();
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter((ViewOwner) this.b, "this$0");
                throw null;
            case 4:
                Intrinsics.checkNotNullParameter((x4.TaskOwner) this.b, "this$0");
                throw null;
            case 6:
                com.journeyapps.barcodescanner.b_2 inactivityTimer = (com.journeyapps.barcodescanner.b_2) this.b;
                inactivityTimer.getClass();
                Log.d("b", "Finishing due to inactivity");
                // After logging under tag "b", calls finish() on the object held in the timer's a
                // field.
                inactivityTimer.a.finish();
                return;
            case 7:
                com.my.tracker.obfuscated.d_2.a((com.my.tracker.obfuscated.d_2) this.b);
                return;
            case 8:
                ((com.my.tracker.obfuscated.n1_2) this.b).f();
                return;
            case 9:
                ((com.my.tracker.obfuscated.q1_2) this.b).a();
                return;
            case 10:
                task.Connection connection = (task.Connection) this.b;
                connection.getClass();
                // The connection is not dispatched inline. It is wrapped in an e_2 with selector
                // 14 and submitted to the connection's own executor, so the work runs wherever
                // that executor schedules it.
                e_2 task = new e_2(14, connection);
                connection.executor.submit(task);
                return;
            case 11:
                ((task.ConnectionWorker) this.b).execute();
                return;
            case 12:
                SolleVelLivePlayer.updateState((SolleVelLivePlayer) this.b);
                return;
            case 13:
                ListItemBinding listBinding = (ListItemBinding) this.b;
                int viewType = app.profile.ItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(listBinding, "$this_binding");
                listBinding.container.requestFocus();
                return;
            case 14:
                DetailsBinding detailsBinding = (DetailsBinding) this.b;
                Intrinsics.checkNotNullParameter(detailsBinding, "$this_notNullApply");
                detailsBinding.actionButton.requestFocus();
                return;
            case 15:
                StreamItemBinding itemBinding = (StreamItemBinding) this.b;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_binding");
                itemBinding.infoButtonA.requestFocus();
                return;
            case 16:
                g60.CloseableHolder holder = (g60.CloseableHolder) this.b;
                holder.getClass();
                try {
                    // closeable is set to null only after close returns. If close throws, the
                    // throwable is swallowed and the field keeps its old value.
                    holder.closeable.close();
                    holder.closeable = null;
                } catch (Throwable th) {
                }
                return;
            case 17:
                Function0 function = (Function0) this.b;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The captured function runs on whichever thread executes this runnable.
                function.invoke();
                return;
            case 18:
                SurfaceHolder.Listener surfaceListener = (SurfaceHolder.Listener) this.b;
                Intrinsics.checkNotNullParameter(surfaceListener, "$listener");
                surfaceListener.onUpdate();
                return;
            default:
                k80.SettingsStore store = (k80.SettingsStore) this.b;
                store.getClass();
                Map map;
                DataOutputStream dataOutputStream;
                try {
                    // Takes the current map from the AtomicReference and copies it, so
                    // serialization iterates a copy rather than the map the reference holds.
                    Object obj = ((AtomicReference) store.values.getValue()).get();
                    Intrinsics.checkNotNullExpressionValue(obj, "map.get()");
                    map = kotlin.collections.MapsKt.toMutableMap((Map) obj);
                    // Opening a FileOutputStream truncates the file. Any failure up to this point
                    // returns without writing anything.
                    dataOutputStream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(store.storage.getFile())));
                } catch (Exception unused) {
                    return;
                }
                try {
                    // The layout is an int version 1, an int entry count, then for each entry a
                    // UTF key, an int type tag and the value. For example, {"on"=true} becomes 1,
                    // 1, "on", 2, true.
                    dataOutputStream.writeInt(1);
                    dataOutputStream.writeInt(map.size());
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // writeUTF throws UTFDataFormatException when an encoded key exceeds 65535
                        // bytes, which aborts the save through the handler below.
                        dataOutputStream.writeUTF((String) entry.getKey());
                        Object value = entry.getValue();
                        // Type tags are 2 Boolean, 3 Integer, 4 Long, 5 Float, 6 Double and 1
                        // String, so the String tag has the same value as the leading version
                        // number.
                        if (value instanceof Boolean) {
                            dataOutputStream.writeInt(2);
                            dataOutputStream.writeBoolean(((Boolean) value).booleanValue());
                        } else if (value instanceof Integer) {
                            dataOutputStream.writeInt(3);
                            dataOutputStream.writeInt(((Number) value).intValue());
                        } else if (value instanceof Long) {
                            dataOutputStream.writeInt(4);
                            dataOutputStream.writeLong(((Number) value).longValue());
                        } else if (value instanceof Float) {
                            dataOutputStream.writeInt(5);
                            dataOutputStream.writeFloat(((Number) value).floatValue());
                        } else if (value instanceof Double) {
                            dataOutputStream.writeInt(6);
                            dataOutputStream.writeDouble(((Number) value).doubleValue());
                        } else {
                            if (!(value instanceof String)) {
                                // Any other value type, null included (it fails every instanceof
                                // test), aborts the whole save.
                                throw new IllegalArgumentException("Write unknown type of value " + value);
                            }
                            dataOutputStream.writeInt(1);
                            dataOutputStream.writeUTF((String) value);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Close the stream with the failure attached, then give up on exceptions.
                    try {
                        reflect.cache.CloseableHelpers.closeFinally(dataOutputStream, th);
                        // A rethrown Exception is caught just below, but a Throwable that is not
                        // an Exception, such as an Error, escapes run().
                        throw th;
                    } catch (Exception unused) {
                        return;
                    }
                }
                try {
                    // Buffered bytes reach the file only when the stream is flushed or closed, so
                    // this close completes the write. A failure while closing is ignored.
                    reflect.cache.CloseableHelpers.closeFinally(dataOutputStream, null);
                } catch (Exception unused) {
                }
                return;
        }
    }
}
