/*
 * Iterates both ways over elements stored in a tree of nested arrays. The path array keeps the
 * chain of arrays from the root down to the leaf holding the element at index. When index equals
 * size, reachedEnd is set and the path stays on the last leaf, so previous() can step back without
 * a rebuild.
 */
package app.collections2

import app.trie.indexSegment

internal class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int,
) : TrieIteratorBase<E>(index, size) {

    private var height: Int = height
    private var path: Array<Any?> = arrayOfNulls(height)
    private var reachedEnd: Boolean = index == size

    init {
        path[0] = root
        // At the end position the path is built for index - 1, so the last leaf is already in
        // place.
        fillPath(index - if (reachedEnd) 1 else 0, 1)
    }

    /**
     * The deepest array in path is the leaf, and the low five bits of index pick the slot: index
     * 37 reads slot 5.
     */
    private fun currentValue(): E = (path[height - 1] as Array<Any?>)[index and 0x1F] as E

    @Suppress("UNCHECKED_CAST")
    private fun fillPath(index: Int, startLevel: Int) {
        // The shift drops by 5 per level below startLevel: for height 3 from level 1, the shift is
        // 10 and then 5.
        var shift: Int = (height - startLevel) * 5
        var level: Int = startLevel
        while (level < height) {
            path[level] = (path[level - 1] as Array<Any?>)[index.indexSegment(shift)]
            shift -= 5
            level++
        }
    }

    private fun alignPath(segment: Int) {
        var level: Int = 0
        while (index.indexSegment(level) == segment) {
            level += 5
        }
        if (level > 0) fillPath(index, height - 1 - level / 5 + 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val item = currentValue()
        index++
        if (index == size) reachedEnd = true else alignPath(0)
        return item
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (reachedEnd) {
            reachedEnd = false
        } else {
            alignPath(31)
        }
        return currentValue()
    }
}
