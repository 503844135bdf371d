/*
 * SubscribeFragmentBase casts its generated component to this type and calls inject during attach.
 */
package app.norvatec;

public interface SubscribeInjector {
    void inject(NorvaTecFragment view);
}
