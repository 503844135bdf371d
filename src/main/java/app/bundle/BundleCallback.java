/*
 * Single-method callback that receives a Bundle together with a string key.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(
            Bundle bundle,
            String key);
}
