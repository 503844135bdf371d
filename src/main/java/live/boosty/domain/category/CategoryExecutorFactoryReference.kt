package live.boosty.domain.category

// Reference to the factory's executorFactory property; yields the property value itself.
internal class CategoryExecutorFactoryReference(private val receiver: CategoryStoreFactory) : () -> Any {
    /**
     * Reads the property on each call, not when the reference is built.
     */
    override fun invoke(): Any = receiver.executor
}
