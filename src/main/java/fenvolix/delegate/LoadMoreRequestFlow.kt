/*
 * Clamps each page index from an upstream flow into the current list's index range before passing
 * it on.
 */
package fenvolix.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreRequestFlow(
  private val upstream: Flow<Int>,
  private val delegate: FenvoLixStoreImpl,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(LoadMoreRequestCollector<Int>(collector, delegate))
  }

  class LoadMoreRequestCollector<T> internal constructor(
    private val collector: FlowCollector<Int>,
    private val delegate: FenvoLixStoreImpl,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Example with 10 items: 15 becomes 9 and -3 becomes 0; with no items the range is empty
        // and coerceIn throws.
        collector.emit(
          (value as Int).coerceIn(
            0 until delegate.listDiffer.itemCount,
          ),
        )
      }
    }
}
