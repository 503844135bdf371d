/*
 * Fans one device login state out to every renderer in its loaders list, in list order.
 */
package app.tvauth;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import model.loader.ModelLoaderRegistry;
import app.devicelogin.DeviceLoginStore;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryModelDispatcher extends ModelLoaderRegistry<DeviceLoginStore.State> implements ViewRenderer {
    @Override
    public final void render(Object state) {
        // The state must be non-null; each loaders entry must be a ViewRenderer or the cast fails.
        Intrinsics.checkNotNullParameter(state, "model");
        Iterator it = this.loaders.iterator();

        while (it.hasNext()) {
            ((ViewRenderer) it.next()).render(state);
        }
    }
}
