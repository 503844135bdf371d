package app.component;

/**
 * Factory method to create instance of component by provided container.
 */
public interface ComponentFactory<T> {
    /**
     * Runs on every provider get, each time with a fresh container for that component.
     */
    Object create(ComponentContainer componentContainer);
}
