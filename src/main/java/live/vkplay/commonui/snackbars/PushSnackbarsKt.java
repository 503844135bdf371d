/*
 * Asks for a push snackbar by posting a fragment result under the push_snackbar key on the host
 * activity's support fragment manager. The result carries a Params object holding the message
 * text, an icon and an optional color. The three show*Snackbar methods differ only in the icon and
 * color they pass, and showError, showSuccess and showInfo just call them. What happens to the
 * result depends on whatever listener is registered for that key on the activity's manager.
 */
package live.vkplay.commonui.snackbars;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravotra.core.strings.ResourceString;

import kotlin.Pair;

import androidx.fragment.app.FragmentActivity;

import live.vkplay.app.R;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

public final class PushSnackbarsKt {

    public static final void showErrorSnackbar(Fragment fragment, String description) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(description, "description");
        FragmentActivity activity = fragment.getActivity();
        // A fragment that is not attached to an activity gets null here, and the message is then
        // dropped without any error.
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // Error variant: the error icon plus the alert color. The description is wrapped as raw
        // text, not looked up as a resource.
        PushSnackbar.Params params = new PushSnackbar.Params(new ResourceString.Raw(description), R.drawable.ic_error, R.color.alert);
        Pair[] pairArr = {new Pair<>("push_snackbar", params)};
        // The same "push_snackbar" string is both the bundle key and the request key, so
        // changing one alone splits them apart.
        Bundle result = BundleKt.bundleOf(pairArr);
        fragmentManager.setFragmentResult("push_snackbar", result);
    }

    public static final void showCheckSnackbar(Fragment fragment, String description) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(description, "description");
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // Passes null for the color, unlike the error and success variants, which both name one.
        PushSnackbar.Params params = new PushSnackbar.Params(new ResourceString.Raw(description), R.drawable.ic_check, null);
        Pair[] pairArr = {new Pair<>("push_snackbar", params)};
        Bundle result = BundleKt.bundleOf(pairArr);
        fragmentManager.setFragmentResult("push_snackbar", result);
    }

    public static final void showSuccessSnackbar(Fragment fragment, String description) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(description, "description");
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // Uses the same check icon as showCheckSnackbar but adds the pushSuccess color.
        PushSnackbar.Params params = new PushSnackbar.Params(new ResourceString.Raw(description), R.drawable.ic_check, R.color.pushSuccess);
        Pair[] pairArr = {new Pair<>("push_snackbar", params)};
        Bundle result = BundleKt.bundleOf(pairArr);
        fragmentManager.setFragmentResult("push_snackbar", result);
    }

    public static final void showError(Fragment fragment, String description) {
        showErrorSnackbar(fragment, description);
    }

    public static final void showSuccess(Fragment fragment, String description) {
        showSuccessSnackbar(fragment, description);
    }

    /**
     * Info maps to the check variant, so it shows the check icon with no color.
     */
    public static final void showInfo(Fragment fragment, String description) {
        showCheckSnackbar(fragment, description);
    }
}
