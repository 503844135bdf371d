/*
 * Inflates the tablet top-buttons layout and wraps its views in a TopButtonsBinding, throwing when
 * the layout lacks any required view. Lookups run in a fixed order, each only after the previous
 * one succeeded, and missingId always holds the id being looked up, so the message names the first
 * view that was not found.
 */
package topbuttons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ui.binding2.TopButtonsBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.commonui.views.UiButton;

/**
 * <pre>
 * Top Buttons binder of Chips: allStreams, lifestyle, games, and the portal button.
 * Throws if a required view is missing from the inflated layout.
 * </pre>
 */
public final class TabletTopButtonsBinder extends Lambda implements Function2 {

    /**
     * One stateless instance is shared by every caller.
     */
    public static final TabletTopButtonsBinder instance = new TabletTopButtonsBinder(2);

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the caller adds the row to its parent itself; passing parent
        // still lets the root's layout attributes resolve against it.
        View view = layoutInflater.inflate(R.layout.item_tablet_top_buttons, parent, false);
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.all_streams;
        Chip chip = ViewBindings.findChildViewById(view, R.id.all_streams);
        if (chip != null) {
            // The chip group is only checked for presence; it is not kept in the binding.
            missingId = R.id.chip_group;
            if ((ChipGroup) ViewBindings.findChildViewById(view, R.id.chip_group) != null) {
                missingId = R.id.lifestyle;
                Chip chip2 = ViewBindings.findChildViewById(view, R.id.lifestyle);
                if (chip2 != null) {
                    missingId = R.id.portal_button;
                    UiButton uiButton = ViewBindings.findChildViewById(view, R.id.portal_button);
                    if (uiButton != null) {
                        missingId = R.id.video_games;
                        Chip chip3 = ViewBindings.findChildViewById(view, R.id.video_games);
                        if (chip3 != null) {
                            // Argument order is the all-streams chip, the video_games chip, the
                            // lifestyle chip, then the portal button; the root must be a
                            // LinearLayout or the cast throws.
                            return new TopButtonsBinding((LinearLayout) view, chip, chip3, chip2, uiButton);
                        }
                    }
                }
            }
        }
        // Example: if lifestyle is missing, missingId was set to R.id.lifestyle just before that
        // lookup, so the message names lifestyle although all_streams and chip_group were found.
        String string = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public TabletTopButtonsBinder(int arity) {
        super(arity);
    }
}
