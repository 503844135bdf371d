/*
 * Binder-style callback interface that is handed one Bundle per call.
 */
package app.cast;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onBundleReceived(Bundle bundle);
}
