/*
 * Builds the RaidFrameBinding for a raid banner row. It inflates R.layout.item_raid against the
 * parent without attaching it, then finds the RaidView with id raid_info. The root is cast to
 * FrameLayout, and one shared INSTANCE serves every caller.
 */
package app.ui.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import binding.RaidFrameBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.chat.presentation.chat.banners.raid.RaidView;

import androidx.viewbinding.ViewBindings;

public final class RaidViewInflater extends Lambda<RaidFrameBinding> implements Function2<LayoutInflater, ViewGroup, RaidFrameBinding> {
    public static final RaidViewInflater INSTANCE = new RaidViewInflater(2);

    public RaidViewInflater(int arity) {
        super(arity);
    }

    @Override
    public RaidFrameBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false the RecyclerView attaches the row itself, while passing the
        // parent still gives the root its layout params.
        View view = layoutInflater.inflate(R.layout.item_raid, parent, false);
        RaidView raidView = (RaidView) ViewBindings.findChildViewById(view, R.id.raid_info);
        if (raidView != null) {
            return new RaidFrameBinding((FrameLayout) view, raidView);
        }
        // When raid_info is absent, the error message carries the missing id's resource name.
        String resourceName = view.getResources().getResourceName(R.id.raid_info);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
