package app.ui.common;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Arguments come as value, kind, target; swapping the two ints silently picks the wrong
     * branch.
     */
    public DelayedAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object object = this.target;
        // 0 — передать значение контроллеру источника, иначе — перевести боковую панель в состояние value
        switch (kind) {
            case 0:
                StreamSourceHandler streamSourceHandler = ((StreamSource) object).handler;
                SourceProvider.Controller controller = streamSourceHandler.owner.controller;
                // The controller is read when the action runs and may be null then, in which case
                // the value is dropped.
                if (controller != null) {
                    controller.setValue(value);
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) object;
                View view = (View) sideSheetBehavior.I.get();
                // If get() yields null by run time, nothing happens.
                if (view != null) {
                    sideSheetBehavior.z(view, value, false);
                    return;
                }
                return;
        }
    }
}
