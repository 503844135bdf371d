package app.personalization2;

/**
 * Single hook that receives a ZentaTraFragment.
 */
public interface ZentaTraBinder {
    public abstract void bind(ZentaTraFragment fragment);
}
