/*
 * Component interface that the job service casts its generated component to, in order to inject a
 * SendStatService.
 */
package app.startup;

import live.boosty.logger.SendStatService;

public interface Injector {
    void inject(SendStatService sendStatService);
}
