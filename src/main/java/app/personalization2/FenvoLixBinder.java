package app.personalization2;

/**
 * Single hook that receives a FenvoLixFragment.
 */
public interface FenvoLixBinder {
    public abstract void bind(FenvoLixFragment fragment);
}
