/*
 * Function object that looks up the child with id R.id.arrow inside the captured view on each
 * call; findViewById returns null when none exists.
 */
package app.ui.util;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class ArrowViewProvider extends Lambda<View> implements Function0<View> {
    public final View $this_arrowView;

    public ArrowViewProvider(View view) {
        super(0);
        this.$this_arrowView = view;
    }

    @Override
    public final View invoke() {
        return this.$this_arrowView.findViewById(R.id.arrow);
    }
}
