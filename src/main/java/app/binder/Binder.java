package app.binder;

/**
 * Takes a model and binds it; composite binders pass it on to each registered binder.
 */
public interface Binder {
    void bind(Object model);
}
