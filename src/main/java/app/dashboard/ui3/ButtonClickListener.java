/*
 * A view click listener that runs one captured callback. The kind value only picks which branch
 * runs it.
 */
package app.dashboard.ui3;

public final class ButtonClickListener implements android.view.View.OnClickListener {

    // 0: the captured callback is the retry action, otherwise a plain click action
    public final int kind;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public ButtonClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback, int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    @java.lang.Override()
    public void onClick(@androidx.annotation.NonNull()
    android.view.View it) {
        int kind = this.kind;
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.callback;
        // Kind 0 and every other value both invoke the callback. The branch changes only the
        // parameter name that a null callback would report in its NullPointerException.
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onRetry");
                callback.invoke();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onClick");
                callback.invoke();
                return;
        }
    }
}
