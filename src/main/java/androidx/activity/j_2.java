/*
 * Delivers an activity result for a request code. It finds the key registered for that code and
 * does nothing if there is none. If the key's entry has a callback, that callback runs only when
 * the key could be removed from d. Otherwise the key is removed from g and the result is stored in
 * f under that key.
 */
package androidx.activity;

public final class j_2 implements Runnable {
    public final l_2$a f$0;
    public final int f$1;
    public final e.a_2.a_3 f$2;

    public j_2(l_2$a registry, int requestCode, e.a_2.a_3 activityResult) {
        this.f$0 = registry;
        this.f$1 = requestCode;
        this.f$2 = activityResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object result = this.f$2.a;
        d.f_2 registry = this.f$0;
        String key = (String) registry.a.get(this.f$1);
        if (key != null) {
            d.f_2.a_2 entry = (d.f_2.a_2) registry.e.get(key);
            if (entry != null) {
                d.a_2 callback = entry.a;
                if (callback != null) {
                    if (registry.d.remove(key)) {
                        callback.onActivityResult(result);
                    }
                    return;
                }
            }
            registry.g.remove(key);
            registry.f.put(key, result);
        }
    }
}
