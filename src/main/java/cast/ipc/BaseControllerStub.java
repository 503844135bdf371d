/*
 * Abstract base joining v_2 with IControllerService; it passes null to the superclass constructor.
 */
package cast.ipc;

import com.google.android.gms.internal.cast.v_2;

public abstract class BaseControllerStub extends v_2 implements IControllerService {

    public static final int ID;

    static {
        ID = 0;
    }

    protected BaseControllerStub() {
        super(null);
    }
}
