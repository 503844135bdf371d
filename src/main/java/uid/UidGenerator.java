package uid;

import android.content.Context;
import android.provider.Settings;

/**
 * Makes the device's id from its Android id.
 */
public final class UidGenerator {

    public static String generate(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
