package solvozo;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.play_billing.p0_2;

public final class ViewUtils {

    /**
     * Overwrites only the width of the existing layout params. A view without layout params throws
     * NullPointerException.
     */
    public static final void setViewWidth(View view, float f) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = p0_2.u(f);
        view.setLayoutParams(layoutParams);
    }
}
