package app.content;

public interface ContentSource {
    /**
     * Takes the caller's continuation and returns an untyped Object.
     */
    Object convert(kotlin.coroutines.Continuation continuation);

    kotlinx.coroutines.flow.MutableSharedFlow source();
}
