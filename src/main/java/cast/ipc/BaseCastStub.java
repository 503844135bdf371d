/*
 * Abstract base joining v_2 with ICastRouter; it passes null to the superclass constructor.
 */
package cast.ipc;

import com.google.android.gms.internal.cast.v_2;

public abstract class BaseCastStub extends v_2 implements ICastRouter {

    public static final int ID;

    static {
        ID = 0;
    }

    protected BaseCastStub() {
        super(null);
    }
}
