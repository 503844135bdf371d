/*
 * Implements many single-method callback interfaces in one object, built from an int kind and a
 * target object. Most methods cast target to the type their body needs, so an instance works only
 * through the interface that matches its kind and target; a mismatch fails with
 * ClassCastException. The methods apply, c, f and k switch on kind, while a, e, h and j ignore it.
 * The k bodies react to a result bundle and key, mostly by reading an AlertDialogType and turning
 * a confirmed dialog into store intents or back navigation.
 */
package app.callback;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.media3.common.Metadata;

import com.dravotra.core.strings.ResourceString;

import java.nio.charset.Charset;
import java.util.concurrent.ScheduledFuture;

import dashboard5.DashboardFragment;
import kotlin.text.Charsets;
import app.listing.ui.ListingFragment;
import live.boosty.domain.listing.store.ListingStore;
import live.boosty.tv.main.MainTvActivity;
import live.vkplay.app.R;
import live.vkplay.channel.presentation.ChannelFragment;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.PipDisabledAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType;
import live.vkplay.player.presentation.controls.SimpleControlsView;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import app.chat.settings.ViewingSettingsBottomSheetActions;
import app.chat.settings.ViewingSettingsBottomSheetFragment;
import blog.streaminfo.StreamInfoFragment;
import streaminfo.StreamInfoViewModel;
import app.ui2.BaseBinder;
import app.util.AppUtils;

// One class for several callbacks; kind selects which body runs for the captured target.
public final class MultiCallback implements a2.p_2.a_2, p9.q_2.a_2, be.a_2.a_3, jb.a_2, f9.g_2, mg.c0_2, k1.b0_2, p0.a_2.c_2, SimpleControlsView.VisibilityChangeListener, jb.d_2 {
    /**
     * The object the callbacks act on; its runtime type must match the cast made by the method and
     * kind in use.
     */
    public final Object target;
    /**
     * Chooses the branch in apply, c, f and k; any value without its own case runs that method's
     * default branch.
     */
    public final int kind;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a task from the target, the exception, the message and the constant 3, and submits it
     * through the target's l instead of doing the work inline.
     */
    @Override
    public final void a(String str, Exception exc) {
        mg.f_2 this$0 = (mg.f_2) this.target;
        x2.a_2 task = new x2.a_2(this$0, exc, str, 3);
        this$0.l.submit(task);
    }

    @Override
    public final Object apply(Object obj) {
        Object result = null;
        switch (this.kind) {
            case 2: {
                p9.q_2 this$0 = (p9.q_2) this.target;
                Cursor cursor = (Cursor) obj;
                // Reads every remaining row, passing column 0 as an int and column 1 as a string
                // to the target's c with the MESSAGE_TOO_OLD reason; an empty cursor reports
                // nothing and the method returns null.
                while (cursor.moveToNext()) {
                    this$0.c(cursor.getInt(0), l9.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                break;
            }
            default: {
                le.v_2 event = (le.v_2) obj;
                // Every kind other than 2 ignores target: it encodes the event to a string, logs
                // it at debug level, and returns its UTF-8 bytes, so a two-character ASCII string
                // gives a two-byte array.
                String encoded = le.w_2.b.a(event);
                Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                Charset charset = Charsets.UTF_8;
                byte[] array = encoded.getBytes(charset);
                result = array;
            }
        }
        return result;
    }

    @Override
    public final void c(final jb.i_2 task) {
        switch (this.kind) {
            case 0: {
                ScheduledFuture future = (ScheduledFuture) this.target;
                // Passing false lets a run already in progress finish; only runs that have not
                // started are stopped.
                future.cancel(false);
                break;
            }
            default: {
                com.my.tracker.obfuscated.y_2.c_2 this$0 = (com.my.tracker.obfuscated.y_2.c_2) this.target;
                com.my.tracker.obfuscated.y_2.b_2.b(this$0, task);
            }
        }
    }

    @Override
    public final void e(final be.b_2 provider) {
        hd.c_2 this$0 = (hd.c_2) this.target;
        // Level 3 is Log.DEBUG, so the notice is written only when that tag allows debug output;
        // the provider's value is stored either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        this$0.b.set((hd.a_2) provider.get());
    }

    @Override
    public final void f(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 hands the target's M to the received object's U; every other kind treats
                // the target itself as Metadata and hands it to l.
                h2.k0_2 this$1 = (h2.k0_2) this.target;
                ((x1.c0_2.c_2) obj).U(this$1.M);
                break;
            }
            default: {
                Metadata metadata = (Metadata) this.target;
                ((x1.c0_2.c_2) obj).l(metadata);
            }
        }
    }

    @Override
    public final Object h(final jb.i_2 task) {
        jb.j_2 source = (jb.j_2) this.target;
        // When l() is true the task's h() value goes to the source's b; otherwise a non-null g()
        // goes to a, and with neither the source is left as it is; the method always returns null.
        if (task.l()) {
            source.b(task.h());
        } else if (task.g() != null) {
            source.a(task.g());
        }
        return null;
    }

    @Override
    public final boolean j() {
        b9.q_2 sheetEntry = (b9.q_2) this.target;
        // True only for a non-null target whose id is exactly "Config"; calling equals on the
        // literal makes a null id give false without throwing.
        return "Config".equals(sheetEntry != null ? sheetEntry.getId() : null);
    }

    @Override
    public final void k(Bundle bundle, String str) {
        Parcelable parcelable = null;
        switch (this.kind) {
            case 7: {
                ListingFragment this$0 = (ListingFragment) this.target;
                Parcelable parcelable1;
                // API 33 and later use the typed getParcelable; older versions keep the raw value
                // only if it is an AlertDialogType, so a missing or foreign value becomes null
                // instead of throwing.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable1 = bundle.getParcelable(str, AlertDialogType.class);
                } else {
                    Parcelable parcelable2 = bundle.getParcelable(str);
                    parcelable1 = (AlertDialogType) (parcelable2 instanceof AlertDialogType ? parcelable2 : parcelable);
                }
                AlertDialogType type = (AlertDialogType) parcelable1;
                // Only a hide-channel result acts; null or any other dialog type fails instanceof
                // and nothing happens.
                if (type instanceof HideChannelAlertDialogType) {
                    // The confirmation intent goes first, then HideChannel with the channel id and
                    // ready-made success and error messages, the channel name formatted into the
                    // success text.
                    this$0.getBinder().dispatchEvent(ListingStore.Intent.HideChannelConfirmed.INSTANCE);
                    BaseBinder binder = this$0.getBinder();
                    HideChannelAlertDialogType hideType = (HideChannelAlertDialogType) type;
                    String channelId = hideType.channelId;
                    String successText = this$0.getString(R.string.hide_channel_is_success, hideType.channelName);
                    ResourceString.Raw successMessage = new ResourceString.Raw(successText);
                    String errorText = this$0.getString(R.string.error_occurred);
                    ResourceString.Raw errorMessage = new ResourceString.Raw(errorText);
                    binder.dispatchEvent(new ListingStore.Intent.HideChannel(channelId, successMessage, errorMessage));
                }
                break;
            }
            case 9: {
                MainTvActivity this$0 = (MainTvActivity) this.target;
                // Kind 9 ignores the bundle and key and just pops the back stack of the activity's
                // navigator.
                AppUtils.popBackStack(this$0.getModo());
                break;
            }
            case 10: {
                ChannelFragment this$0 = (ChannelFragment) this.target;
                Parcelable parcelable1;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable1 = bundle.getParcelable(str, AlertDialogType.class);
                } else {
                    Parcelable parcelable2 = bundle.getParcelable(str);
                    parcelable1 = (AlertDialogType) (parcelable2 instanceof AlertDialogType ? parcelable2 : parcelable);
                }
                // On an unfollow result the stream info is refreshed first, then UnFollowIntent is
                // sent with the notice text taken from the binder's context.
                if ((AlertDialogType) parcelable1 instanceof UnfollowAlertDialogType) {
                    ((StreamInfoViewModel) this$0.streamInfoViewModel.getValue()).refresh();
                    BaseBinder viewModel = this$0.getBinder();
                    String string = viewModel.getContext().getString(R.string.you_unfollow);
                    viewModel.dispatchEvent(new StreamInfoStore.Intent.UnFollowIntent(string));
                }
                break;
            }
            case 11: {
                ViewingSettingsBottomSheetFragment this$0 = (ViewingSettingsBottomSheetFragment) this.target;
                Parcelable parcelable1;
                if (Build.VERSION.SDK_INT >= 33) {
                    // Kind 11 ignores the supplied key and reads this fixed one, so it reacts only
                    // to a result stored under that name.
                    parcelable1 = bundle.getParcelable("stream_settings_key_pip_disabled_alert_dialog", AlertDialogType.class);
                } else {
                    Parcelable parcelable2 = bundle.getParcelable("stream_settings_key_pip_disabled_alert_dialog");
                    parcelable1 = (AlertDialogType) (parcelable2 instanceof AlertDialogType ? parcelable2 : parcelable);
                }
                if ((AlertDialogType) parcelable1 instanceof PipDisabledAlertDialogType) {
                    AppUtils.popBackStack(((ViewingSettingsBottomSheetActions) this$0.actions.getValue()).navigator);
                }
                break;
            }
            case 12: {
                DashboardFragment this$0 = (DashboardFragment) this.target;
                this$0.getBinder().dispatchEvent(DashboardStore.Event.RefreshCategoryEvent.INSTANCE);
                break;
            }
            default: {
                // Every kind not listed above lands here, so a target that is not a
                // StreamInfoFragment throws.
                StreamInfoFragment this$0 = (StreamInfoFragment) this.target;
                this$0.getViewModel().refresh();
                break;
            }
        }
    }
}
