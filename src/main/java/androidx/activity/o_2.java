/*
 * Bundles many small deferred actions into one Runnable. The constructor stores an integer
 * selector and a target object. run() switches on the selector, casts the target to the type that
 * branch expects and performs a single action on it. The selector and target must match, because a
 * mismatched pair fails with a ClassCastException when the runnable runs. Nothing is kept between
 * runs: each run reads only the two final fields.
 */
package androidx.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.firebase.messaging.FirebaseMessaging;

import he.ReportHandler;

import live.sollevel.player.presentation.controls.ControlsVisibilityController;

import ui.holder.StreamCardBinding;
import ui.holder.StreamItemBinding;

import one.video.controls.view.ErrorView;

import kotlin.jvm.internal.Intrinsics;

import player.Player;

public final class o_2 implements Runnable {
    /**
     * Selector for run(). Values 0 to 12 each have their own case, and every other value, negative
     * ones included, takes the default ErrorView branch.
     */
    public final int a;
    /**
     * Target object that each branch casts. Only the branches that call checkNotNullParameter
     * reject a null target up front.
     */
    public final Object b;

    public o_2(int type, Object target) {
        this.a = type;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        boolean z = true;
        switch (i) {
            case 0:
                p_2.a((p_2) this.b);
                return;
            case 1:
                dispatch.ListenerRegistry.Registration registration = (dispatch.ListenerRegistry.Registration) this.b;
                // The removed flag makes this branch idempotent: a second run finds it true and
                // neither notifies the listener again nor touches the registry.
                if (!registration.removed) {
                    dispatch.RemovalListener listener = registration.listener;
                    if (listener != null) {
                        // The listener is told about the key before the registration leaves its
                        // registry's collection.
                        listener.onRemoved(registration.key);
                    }
                    registration.this$0.registrations.remove(registration);
                    registration.removed = true;
                }
                return;
            case 2:
                app.io.Renderer renderer = (app.io.Renderer) this.b;
                // The dirty flag is set before invalidate is called, so it is already set when the
                // invalidation happens.
                renderer.dirty = true;
                renderer.invalidate();
                return;
            case 3:
                scheduler.network.RequirementsTracker tracker = ((scheduler.network.RequirementsTracker.Watcher) this.b).this$0;
                // The check runs only when a callback exists and bit 0 or bit 1 of pendingFeatures
                // is set. For example, pendingFeatures 4 gives 4 & 3 = 0 and is skipped, while 6
                // gives 6 & 3 = 2 and triggers the check.
                if (tracker.callback != null && (tracker.pendingFeatures & 3) != 0) {
                    tracker.checkRequirements();
                }
                return;
            case 4:
                i_2.g(this.b);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 5:
                ((CarouselLayoutManager) this.b).r1();
                return;
            case 6:
                FirebaseMessaging messaging = (FirebaseMessaging) this.b;
                Context context = messaging.d;
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // Setup runs only while the proxy_notification_initialized preference is absent or
                // false. The application context is used for the preference lookup, with the given
                // context as the fallback when it is null.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                            // applicationInfo.metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle bundle = applicationInfo.metaData;
                                if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    // z keeps its initial value true unless the meta-data key is
                                    // present. A NameNotFoundException is swallowed below and also
                                    // leaves z true.
                                    z = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // On API level 29 and above, the delegation task runs with that flag. Older
                    // levels only call TaskResults.completed(null).
                    if (Build.VERSION.SDK_INT >= 29) {
                        jb.TaskSource taskSource = new jb.TaskSource();
                        new he.NotificationDelegationTask(context, z, taskSource).run();
                    } else {
                        jb.TaskResults.completed(null);
                    }
                }
                return;
            case 7:
                ReportHandler.Request request = (ReportHandler.Request) this.b;
                // Logs the intent's action, then completes the request's result with null so the
                // request is finished.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.result.complete(null);
                return;
            case 8:
                com.journeyapps.barcodescanner.a_2.a(((com.journeyapps.barcodescanner.a_2.c) this.b).this$0);
                return;
            case 9:
                task.Connection.dispatch((task.Connection) this.b);
                return;
            case 10:
                StreamCardBinding cardBinding = (StreamCardBinding) this.b;
                // checkNotNullParameter throws a NullPointerException for a null binding before
                // any focus change.
                Intrinsics.checkNotNullParameter(cardBinding, "$this_binding");
                cardBinding.menuButton.requestFocus();
                return;
            case 11:
                ControlsVisibilityController controller = (ControlsVisibilityController) this.b;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.hideControls(true);
                return;
            case 12:
                StreamItemBinding itemBinding = (StreamItemBinding) this.b;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_binding");
                itemBinding.infoButtonC.requestFocus();
                return;
            default:
                ErrorView errorView = (ErrorView) this.b;
                // checkNotNullParameter rejects a null ErrorView before its player is read.
                int flags = ErrorView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(errorView, "this$0");
                Player player = errorView.getPlayer();
                // The restart happens only when a player is attached. With none, this branch does
                // nothing.
                if (player != null) {
                    player.restart();
                    return;
                }
                return;
        }
    }
}
