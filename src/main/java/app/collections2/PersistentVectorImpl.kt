/*
 * Stores a list of more than 32 elements as a trie of 32-slot arrays, plus a tail array for the
 * last chunk of up to 32 elements. get either reads the tail directly or descends from root,
 * lowering the level by 5 each step until it reaches a leaf. listIterator passes the same arrays
 * and a derived height to PersistentVectorIterator.
 */
package app.collections2

import app.ui.checkElementIndex
import app.ui.checkPositionIndex
import collections.ListFactory

public class PersistentVectorImpl<out E>(
    public override val size: Int,
    private val shift: Int,
    private val root: Array<Any?>,
    private val tail: Array<Any?>
) : AbstractPersistentList<E>() {

    init {
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
    }

    public override operator fun get(index: Int): E {
        checkElementIndex(index, size)
        // Indices past the last full 32-element leaf are stored in the tail
        val node = if ((size - 1) and 31.inv() <= index) {
            tail
        } else {
            var currentNode = root
            var level = shift
            while (level > 0) {
                @Suppress("UNCHECKED_CAST")
                currentNode = currentNode[ListFactory.indexAtShift(index, level)] as Array<Any?>
                level -= 5
            }
            currentNode
        }

        @Suppress("UNCHECKED_CAST")
        return node[index and 31] as E
    }

    public override fun listIterator(index: Int): ListIterator<E> {
        checkPositionIndex(index, size)
        val array = root
        val tailArray = tail
        val size = this.size
        // This counts trie levels including the leaves, so shift 5 gives height 2.
        val height = shift / 5 + 1

        return PersistentVectorIterator<E>(
            index = index,
            size = size,
            height = height,
            root = array,
            tail = tailArray
        )
    }
}
