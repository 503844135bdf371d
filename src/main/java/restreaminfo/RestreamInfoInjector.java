/*
 * Lets the DI graph fill the injected fields of the restream info bottom sheet.
 */
package restreaminfo;

import stream.restreaminfo.RestreamInfoBottomSheet;

public interface RestreamInfoInjector {
    void inject(RestreamInfoBottomSheet fragment);
}
