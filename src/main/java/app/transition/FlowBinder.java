package app.transition;

import androidx.lifecycle.LifecycleOwner;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;
import com.github.terrakok.modo.Screen;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Shortcuts the screens' binders call: opening a screen above the tabs, and collecting a flow while the owner
 * is started.
 */
public final class FlowBinder {

    private FlowBinder() {
    }

    /** Opens the screens above the whole navigation state (sheets, dialogs and the search screen). */
    public static void launch(Modo router, Screen screen, Screen... screens) {
        ModoExtensionsKt.externalForward(router, screen, screens);
    }

    /** Same as {@link #launch}: dialogs and sheets open above the tabs. */
    public static void navigate(Modo router, Screen screen, Screen... screens) {
        ModoExtensionsKt.externalForward(router, screen, screens);
    }

    /** Passes each item of flow to consumer (a handler written as a plain Function1) while owner is started. */
    public static <T> void bind(LifecycleOwner owner, Flow<? extends T> flow, Function1<?, ?> consumer) {
        BindFlowKt.bindFlow(owner, (Flow<T>) flow, (Function1<T, kotlin.Unit>) consumer);
    }
}
