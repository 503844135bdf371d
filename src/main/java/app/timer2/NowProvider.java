package app.timer2;

import java.time.LocalDateTime;

import qh.a_2;

import rh.j_2;
import rh.l_2;

public final class NowProvider extends l_2 implements a_2 {
    public static final NowProvider instance = new NowProvider(0);
    
    public NowProvider(int arity) {
        super(arity);
    }
    
    /**
     * Reads the clock on every call, so each result is fresh.
     */
    @Override
    public final Object e() {
        LocalDateTime now = LocalDateTime.now();
        
        j_2.e(now, "now(...)");
        return now;
    }
}
