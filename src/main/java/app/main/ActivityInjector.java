/*
 * Injection entry point that the activity's generated component is cast to in order to attach a
 * MainTvActivity.
 */
package app.main;

import live.boosty.tv.main.MainTvActivity;

public interface ActivityInjector {

    void attach(MainTvActivity activity);
}
