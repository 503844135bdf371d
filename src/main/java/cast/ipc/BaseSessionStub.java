/*
 * Abstract base joining v_2 with ICastSession; it passes null to the superclass constructor.
 */
package cast.ipc;

import com.google.android.gms.internal.cast.v_2;

public abstract class BaseSessionStub extends v_2 implements ICastSession {

    public static final int ID;

    static {
        ID = 0;
    }

    protected BaseSessionStub() {
        super(null);
    }
}
