/*
 * Holds weak references to shimmer layouts together with an animator and its progress value.
 * removeLayout builds a new list that leaves out the given layout and, in the same pass, drops
 * entries whose layout has been collected. The list is replaced rather than changed in place, and
 * it starts as the shared empty list.
 */
package app.ui.effects;

import android.animation.ValueAnimator;

import kotlin.collections.EmptyList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import live.vkplay.commonui.shimmer.ShimmerLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerLayoutRegistry {


    public float animatorProgress;

    public ValueAnimator animator;
    public List<? extends WeakReference<ShimmerLayout>> layouts = EmptyList.INSTANCE;

    public final void removeLayout(ShimmerLayout shimmerLayout) {
        Intrinsics.checkNotNullParameter(shimmerLayout, "shimmerLayout");
        Iterable iterable = (Iterable) this.layouts;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ShimmerLayout shimmerLayout2 = (ShimmerLayout) ((WeakReference) obj).get();
            if (shimmerLayout2 != shimmerLayout && shimmerLayout2 != null) {
                arrayList.add(obj);
            }
        }
        // The filtered copy replaces the old list.
        this.layouts = arrayList;
    }
}
