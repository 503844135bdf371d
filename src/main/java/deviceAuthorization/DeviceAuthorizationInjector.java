/*
 * Hilt injector that fills a DeviceAuthorizationFragment's dependencies.
 */
package deviceAuthorization;

public interface DeviceAuthorizationInjector {
    void inject(DeviceAuthorizationFragment deviceAuthorizationFragment);
}
