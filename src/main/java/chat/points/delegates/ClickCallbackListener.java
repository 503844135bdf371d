/*
 * View click handler that runs a stored callback only when the enabled flag captured at
 * construction is true.
 */
package chat.points.delegates;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickCallbackListener extends Lambda implements Function1 {
    public final Function0<Unit> callback;
    public final boolean enabled;

    public ClickCallbackListener(Function0 function0, boolean z10) {
        super(1);
        this.enabled = z10;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // enabled is fixed per instance, so switching it needs a new listener; when it is false
        // the click is silently ignored.
        if (this.enabled) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
