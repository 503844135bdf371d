package uid;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Makes the device's id from its Android id. DeviceIdentity takes the id as never null (it saves it once and checks it),
 * so where the platform has no Android id (a host without one) a random id stands in, saved the same way.
 */
public final class UidGenerator {

    public static String generate(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : UUID.randomUUID().toString();
    }
}
