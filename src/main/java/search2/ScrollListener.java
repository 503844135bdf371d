/*
 * Hides the soft keyboard whenever the watched view scrolls, by passing a NestedScrollView taken
 * from the held binding to hideIme. One listener class serves two binding types, chosen by
 * variant. The scroll offsets are ignored, so every scroll event, however small, triggers the
 * hide.
 */
package search2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingHolder;
import binding.SearchBinding;
import app.ui.KeyboardUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollListener implements View.OnScrollChangeListener {

    // 0 for the search screen binding, anything else for the scroll content binding.
    public final int variant;
    /**
     * Cast in onScrollChange to the type that matches variant, so the binding and the variant must
     * agree at construction.
     */
    public final ViewBinding binding;

    public ScrollListener(ViewBinding viewBinding, int i) {
        this.variant = i;
        this.binding = viewBinding;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int variant = this.variant;
        ViewBinding binding = this.binding;
        switch (variant) {
            case 0: {
                // If variant 0 is paired with any other binding type, this cast throws
                // ClassCastException.
                SearchBinding searchViewBinding = (SearchBinding) binding;
                Intrinsics.checkNotNullParameter(searchViewBinding, "$this_binding");
                NestedScrollView scroll = searchViewBinding.scroll;
                Intrinsics.checkNotNullExpressionValue(scroll, "scroll");
                KeyboardUtilsKt.hideIme(scroll);
                return;
            }
            // Any variant other than 0 must come with the TV search binding, or the cast throws
            // ClassCastException.
            default: {
                BindingHolder scrollContentBinding = (BindingHolder) binding;
                Intrinsics.checkNotNullParameter(scrollContentBinding, "$this_binding");
                NestedScrollView scroll = scrollContentBinding.scroll;
                Intrinsics.checkNotNullExpressionValue(scroll, "scroll");
                KeyboardUtilsKt.hideIme(scroll);
                return;
            }
        }
    }
}
