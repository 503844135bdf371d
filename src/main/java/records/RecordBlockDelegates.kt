package records

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemTvRecordBlockBinding
import app.binding.items.ItemTvStreamBinding
import app.binding.items.ItemTvViewAllBinding
import live.sollevel.models.domain.record.Record
import live.sollevel.models.domain.record.RecordBlock

/** Which record tile a [RecordAdapter] draws: the stream-card tile or the TV record block (the history row's). */
enum class RecordAdapterType {
    COMMON,
    BLOCK,
}

/** The record row's item delegates: the record tile of each kind and the closing "show all" tile. */
object RecordBlockDelegates {

    /** Hands the clicked position of a stream-card record tile on. */
    class CommonRecordClick(private val onClick: (Int) -> Unit) : (Int) -> Unit {
        override fun invoke(index: Int) = onClick(index)
    }

    /** Hands the clicked position of a TV record block on. */
    class DefaultRecordClick(private val onClick: (Int) -> Unit) : (Int) -> Unit {
        override fun invoke(index: Int) = onClick(index)
    }

    /** Runs the "show all" action. */
    class ClickAction(private val onClick: () -> Unit) : () -> Unit {
        override fun invoke() = onClick()
    }
}

/** A record drawn as a stream card; [onClick] gets the tile's position. */
fun recordDelegate(onClick: (Int) -> Unit) =
    adapterDelegateViewBinding<Record, RecordBlock, ItemTvStreamBinding>(
        viewBinding = TvRecordBlockInflater.INSTANCE,
        on = RecordItemTypeMatcher(3),
        layoutInflater = RecordParentInflater.INSTANCE,
        block = RecordDelegateInit(RecordBlockDelegates.CommonRecordClick(onClick)),
    )

/** A record drawn as a TV record block; [onClick] gets the tile's position. */
fun tvRecordDelegate(onClick: (Int) -> Unit) =
    adapterDelegateViewBinding<Record, RecordBlock, ItemTvRecordBlockBinding>(
        viewBinding = TvRecordBlockBinding.INSTANCE,
        on = RecordItemTypeMatcher(3),
        layoutInflater = RecordParentInflater.INSTANCE,
        block = TvRecordDelegateInit(RecordBlockDelegates.DefaultRecordClick(onClick)),
    )

/** The row's last tile, opening the whole list. */
fun showAllDelegate(onClick: () -> Unit) =
    adapterDelegateViewBinding<RecordBlock.ViewAll, RecordBlock, ItemTvViewAllBinding>(
        viewBinding = ViewAllInflater.INSTANCE,
        on = ViewAllTypeMatcher(3),
        layoutInflater = RecordParentInflater.INSTANCE,
        block = ViewAllClickBinder(RecordBlockDelegates.ClickAction(onClick)),
    )
