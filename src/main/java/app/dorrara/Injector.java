/*
 * Member-injection hook that the Hilt component is cast to when a DorraRaFragment attaches.
 */
package app.dorrara;

public interface Injector {
    void inject(DorraRaFragment dorraRaFragment);
}
