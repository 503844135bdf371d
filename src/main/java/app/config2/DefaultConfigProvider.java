package app.config2;

import ok.c2_2;
import ok.r1_2;
import ok.s0_2;

import tk.r_2;

import app.scheduler.b_2;
import app.scheduler.c_2;

/**
 * Singleton whose getters return static values fixed when the class is first loaded.
 */
public final class DefaultConfigProvider implements ConfigProvider {
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

    public static final c_2 reporter;
    public static final r1_2 policy;
    public static final c2_2 settings;
    public static final b_2 tracker;

    @Override
    public final c2_2 getSettings(){
        return settings;
    }

   @Override
   public final r1_2 getPolicy(){
        return policy;
   }

    @Override
    public final b_2 getTracker(){
        return tracker;
    }

    @Override
    public final c_2 getReporter(){
        return reporter;
    }

    static {
        // These are read from s0_2 and r_2 once, at class load. Later reassignments there are not
        // seen here.
        c_2 reporter1 = s0_2.a;
        reporter = reporter1;
        policy = r_2.a.N0();
        settings = s0_2.b;
        tracker = s0_2.c;
    }
}
