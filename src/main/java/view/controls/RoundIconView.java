/*
 * Base class for round icon buttons. The constructor applies 12 dp padding, a white tint and a
 * white circular ripple background. It then sets the image and the content description that each
 * subclass supplies through the two abstract getters.
 */
package view.controls;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import androidx.core.content.ContextCompat;

import live.vkplay.app.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class RoundIconView extends AppCompatImageView {
    public RoundIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 12 dp becomes pixels using the system display
        // metrics, for example 36 px at density 3.
        int toDp = (int) TypedValue.applyDimension(1, 12, Resources.getSystem().getDisplayMetrics());
        setPadding(toDp, toDp, toDp, toDp);
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.one_video_white)));
        setBackgroundResource(R.drawable.one_video_ripple_circle_white);
        // Both abstract getters are called from this constructor, before subclass fields are
        // initialised, so they must return constants rather than read instance state.
        setImageResource(getImageResource());
        Integer r1 = (Integer) getContentDescriptionRes();
        // A resource id of 0 means no description, and the content description is then set to
        // null.
        Integer valueOf = r1.intValue() == 0 ? null : r1;
        setContentDescription(valueOf != null ? getContext().getString(valueOf.intValue()) : null);
    }

    public abstract int getContentDescriptionRes();

    public abstract int getImageResource();
}
