/*
 * Deferred action chosen by kind, with the same shape as DelayedAction. Kind 0 takes target as a
 * StreamSource and calls updateValue(value) on the controller of its handler's owner, skipping the
 * call when the controller is null. Any other kind passes target and value to n1_2.b.
 */
package app.ui.common;

import com.my.tracker.obfuscated.n1_2;

public final class TrackerAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Arguments come as value, kind, target; for any kind other than 0, target must be an n1_2 or
     * run throws ClassCastException.
     */
    public TrackerAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object object = this.target;
        // 0 — обновить значение контроллера источника, иначе — передать значение трекеру
        switch (kind) {
            case 0:
                StreamSourceHandler streamSourceHandler = ((StreamSource) object).handler;
                SourceProvider.Controller controller = streamSourceHandler.owner.controller;
                if (controller != null) {
                    controller.updateValue(value);
                    return;
                }
                return;
            default:
                n1_2.b((n1_2) object, value);
                return;
        }
    }
}
