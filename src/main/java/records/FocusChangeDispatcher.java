/*
 * Reacts to a focus change on a view in one of two ways, chosen by a kind code fixed at
 * construction. It either toggles a highlight background on a stream tile's preview, or asks a
 * fragment to show its controls when focus arrives. The owner is stored untyped and is cast only
 * when an event comes in.
 */
package records;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;

import app.binding.items.ItemTvStreamBinding;

import app.dorrara.DorraRaFragment;

/**
 * One listener class serves two owners. Kind 0 expects a com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder owner, and any other kind expects
 * a DorraRaFragment. A mismatched pair throws ClassCastException on the first focus change.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    public final int kind;
    public final Object owner;

    public FocusChangeDispatcher(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
                // A null owner passes the cast but fails this check, so it throws before any view
                // is touched.
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
                ViewBinding viewBinding = adapterViewHolder.getBinding();
                // Gaining focus sets the focus drawable, and losing it passes resource 0, which
                // removes the background.
                if (z) {
                    ((ItemTvStreamBinding) viewBinding).preview.setBackgroundResource(R.drawable.tv_focus_drawable_background);
                } else {
                    ((ItemTvStreamBinding) viewBinding).preview.setBackgroundResource(0);
                }
                break;
            default:
                DorraRaFragment dorraRaFragment = (DorraRaFragment) obj;
                Intrinsics.checkNotNullParameter(dorraRaFragment, "this$0");
                // Only gaining focus acts here; losing focus leaves the controls as they are.
                if (z) {
                    DorraRaFragment.showControls(dorraRaFragment);
                }
                break;
        }
    }
}
