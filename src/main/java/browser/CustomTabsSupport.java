/*
 * Single check, implemented by CustomTabsSupportChecker, telling whether Custom Tabs are
 * available.
 */
package browser;

public interface CustomTabsSupport {
    boolean isSupported();
}
