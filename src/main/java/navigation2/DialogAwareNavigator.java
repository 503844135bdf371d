package navigation2;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import b9.n_2;
import b9.q_2;

import c9.c_2;
import c9.d_2;

import com.dravotra.core.navigation.DialogScreen;

import eh.v_2;

import java.util.List;

import app.bundle.h_2;

import live.vkplay.app.R;

import app.mvi.b_2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigator that sends DialogScreen heads to a dialog transaction and all other screens to the
 * base push.
 */
public class DialogAwareNavigator extends d_2 {

    /**
     * Holds state.a from the most recent a(state) call. It is null until a has run once.
     */
    public List<? extends q_2> screens;

    /**
     * This is static so the constructor can work out the manager before the super call, which a
     * Java constructor argument requires.
     */
    @NonNull
    private static FragmentManager fragmentManagerOf(@NonNull b_2 activity) {
        // Fails right away on a null activity instead of inside the base constructor.
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager fragmentManager = activity.i(); Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager"); return fragmentManager;};

    public DialogAwareNavigator(@NonNull b_2 activity) {
        super(fragmentManagerOf(activity), R.id.content, new c_2(activity));
    }

    @Override
    public final void a(@NotNull n_2 state) {
        Intrinsics.checkNotNullParameter(state, "state");
        super.a(state);
        // This is assigned after super.a, so it reflects the state the base class has just
        // handled.
        this.screens = state.a;
    }

    // Pops back to the entry the given number of levels down, or clears the whole back stack.
    @Override
    public final void c(int screens) {


        FragmentManager fm = this.a;

        // With E() = 5 and screens = 2, index is 3. With screens = 0 or screens > 5, index leaves
        // 0..4 and the fallback below runs.
        int index = app.di.E() - screens;
        if (index < 0 || index >= app.di.E()) {
            fm.v(fm.new p_2(null, -1, 0), false);
            return;
        }
        // The id of the entry at index is what R receives.
        int incl = ((FragmentManager.k_2) fm.d.get(index)).getId();
        app.di.R(incl, false);
    }

    // A dialog screen is committed as a dialog on its own back stack entry; the other screens go through the regular push.
    @Override
    public final void d(@NotNull List<? extends q_2> screens) {
        Intrinsics.checkNotNullParameter(screens, "screens");
        q_2 head = (q_2) v_2.R0(screens);
        someblock:
        {
            // Any head that is not a DialogScreen goes straight to super.d with the full list.
            if (!(head instanceof DialogScreen)) break someblock;
            // The rest of the list is handed to the base push first, so the dialog transaction is
            // committed after it.
            super.d(v_2.E0(1, screens));
            FragmentManager fragmentManager = this.a;

            boolean allowStateLoss = false;

            fragmentManager.getClass();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);

            transaction.p = true;
            DialogScreen dialogScreen = (DialogScreen) head;
            // The dialog's back stack entry is keyed by its screenId.
            transaction.c(dialogScreen.screenId);

            h_2 screenDialog = dialogScreen.createDialog();
            screenDialog.C0 = false;
            screenDialog.D0 = true;

            // The dialog flags above are set before add and commit. The result of g is then stored
            // on the dialog in x0.
            transaction.d(0, screenDialog, null, 1);
            screenDialog.B0 = false;
            screenDialog.x0 = transaction.g(allowStateLoss);
            return;
        }


        super.d(screens);
    }

    /**
     * Lets callers supply the manager, container id and callback directly, without an activity.
     */
    public DialogAwareNavigator(FragmentManager manager, int containerId, Function0 callback) {
        super(manager, containerId, callback);
    }
}
