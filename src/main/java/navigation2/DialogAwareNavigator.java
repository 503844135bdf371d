package navigation2;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravotra.core.navigation.DialogScreen;
import com.github.terrakok.modo.NavigationState;
import com.github.terrakok.modo.Screen;
import com.github.terrakok.modo.android.ModoRender;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import live.vkplay.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigator that sends DialogScreen heads to a dialog transaction and all other screens to the
 * base push.
 */
public class DialogAwareNavigator extends ModoRender {

    /**
     * Holds the chain from the most recent render(state) call. It is null until render has run once.
     */
    public List<? extends Screen> screens;

    public DialogAwareNavigator(@NonNull FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), R.id.content, () -> {
            activity.finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void render(@NonNull NavigationState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        super.render(state);
        // This is assigned after super.render, so it reflects the state the base class has just
        // handled.
        this.screens = state.getChain();
    }

    // Pops back to the entry the given number of levels down, or clears the whole back stack.
    @Override
    protected final void pop(int screens) {
        FragmentManager fm = getFragmentManager();

        // With 5 entries and screens = 2, index is 3. With screens = 0 or screens > 5, index leaves
        // 0..4 and the fallback below runs.
        int index = fm.getBackStackEntryCount() - screens;
        if (index < 0 || index >= fm.getBackStackEntryCount()) {
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return;
        }
        fm.popBackStack(fm.getBackStackEntryAt(index).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    // A dialog screen is committed as a dialog on its own back stack entry; the other screens go through the regular push.
    @Override
    protected final void push(@NonNull List<? extends Screen> screens) {
        Intrinsics.checkNotNullParameter(screens, "screens");
        Screen head = CollectionsKt.last(screens);
        // Any head that is not a DialogScreen goes straight to super.push with the full list.
        if (!(head instanceof DialogScreen)) {
            super.push(screens);
            return;
        }
        // The rest of the list is handed to the base push first, so the dialog transaction is
        // committed after it.
        super.push(CollectionsKt.dropLast(screens, 1));
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setReorderingAllowed(true);
        DialogScreen dialogScreen = (DialogScreen) head;
        // The dialog's back stack entry is keyed by its screen id.
        transaction.addToBackStack(dialogScreen.getId());

        DialogFragment screenDialog = dialogScreen.createDialog();
        screenDialog.show(transaction, null);
    }

    /**
     * Lets callers supply the manager, container id and callback directly, without an activity.
     */
    public DialogAwareNavigator(FragmentManager manager, int containerId, Function0 callback) {
        super(manager, containerId, callback);
    }
}
