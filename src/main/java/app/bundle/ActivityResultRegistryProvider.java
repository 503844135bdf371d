/*
 * Supplies the activity result registry a fragment should use: the host's own registry when the
 * host implements d.g_2, otherwise the registry reached through the fragment's P().
 */
package app.bundle;

import androidx.fragment.app.Fragment;

public final class ActivityResultRegistryProvider implements p.a_2<Void, d.f_2> {
    public final Fragment fragment;

    public ActivityResultRegistryProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Fragment fragment = this.fragment;
        k1.r_2 host = fragment.L;
        return host instanceof d.g_2 ? ((d.g_2)host).getActivityResultRegistry() : fragment.P().getActivityResultRegistry();
    }
}
