package fenvolix.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import wh.i_2

internal class LoadMoreRequestFlow(
  private val upstream: Flow<Int>,
  private val delegate: FenvoLixStoreImpl,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    // Each collection wraps its collector, so the differ's item count is read once per emitted
    // value, not once per collection.
    upstream.collect(LoadMoreRequestCollector<Int>(collector, delegate))
  }

  class LoadMoreRequestCollector<T> internal constructor(
    private val collector: FlowCollector<Int>,
    private val delegate: FenvoLixStoreImpl,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The count is taken when the value arrives, so it matches the list size at that moment.
        collector.emit(
          i_2.M(
            (value as Int),
            i_2.P(0, delegate.listDiffer.itemCount),
          ),
        )
      }
    }
}
