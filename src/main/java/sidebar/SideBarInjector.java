/*
 * Injection entry point; SideBarBaseFragment casts its generated component to this type on attach.
 */
package sidebar;

public interface SideBarInjector {
    void inject(SideBarFragment fragment);
}
