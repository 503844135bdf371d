/*
 * Keeps two device identifiers in SharedPreferences, one from UidGenerator and one random UUID.
 * Each is created on first access when missing, stored, and then read back on later runs.
 */
package device;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import uid.UidGenerator;

/**
 * Provides a unique identification of the device.
 */
public final class DeviceIdentity {

  public final Context context;
  public final SharedPreferences preferences;

  public DeviceIdentity(Context context, SharedPreferences preferences) {
    this.context = context;
    this.preferences = preferences;
  }

  public final Lazy uid = LazyKt.lazy(new Function0() {
    @Override public final Object invoke() {
      // Runs only on the first getValue, because the lazy caches its result. Preferences are read
      // at that point, not when the object is constructed.
      String uid = preferences.getString("KEY_UID", null);
      if (uid == null) {
        uid = UidGenerator.generate(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("KEY_UID", uid);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads already see the value.
        editor.apply();
      }
      return uid;
    }

  });

  public final String getUid() {
    Object value = uid.getValue();
    // Throws if UidGenerator produced null.
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (String) value;
  }

  /**
   * Follows the same pattern as uid, but makes a random UUID and stores it under its own key.
   */
  public final Lazy uuid = LazyKt.lazy(new Function0() {
    @Override public final Object invoke() {
      String uuid = preferences.getString("KEY_UUID", null);
      if (uuid == null) {
        uuid = UUID.randomUUID().toString();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("KEY_UUID", uuid);
        editor.apply();
      }
      Intrinsics.checkNotNull(uuid);
      return uuid;
    }

  });
}
