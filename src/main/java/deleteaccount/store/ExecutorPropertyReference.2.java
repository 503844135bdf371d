package deleteaccount.store;

/**
 * Declares no members; GraphApi.bindExecutor is the method that takes this type.
 */
public interface ExecutorPropertyReference extends Element {
}
