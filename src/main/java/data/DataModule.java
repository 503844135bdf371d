/*
 * Opens one private preferences file named after the package; for example, package a.b gives the
 * file a.b_preferences.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

// The app's stored settings
public final class DataModule {

    public final SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
