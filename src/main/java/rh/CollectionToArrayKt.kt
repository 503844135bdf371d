/*
 * Copies a collection into an array, treating size only as a hint: the iterator decides the final
 * length, and the array grows or is trimmed if the collection changes mid-copy.
 */
package rh

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  if (size == 0) {
    return EMPTY_ARRAY
  }
  val iterator = collection.iterator()
  if (!iterator.hasNext()) {
    return EMPTY_ARRAY
  }
  var result = arrayOfNulls<Any?>(size)
  var i = 0
  while (true) {
    result[i++] = iterator.next()
    if (i >= result.size) {
      if (!iterator.hasNext()) {
        return result
      }
      // the collection grew while copying: enlarge by half, up to the largest array size
      var newSize = (i * 3 + 1) ushr 1
      // When i*3+1 overflows, the shifted size can drop to or below i, so it is capped at
      // Int.MAX_VALUE - 2.
      if (newSize <= i) {
        if (i >= Int.MAX_VALUE - 2) {
          throw OutOfMemoryError()
        }
        newSize = Int.MAX_VALUE - 2
      }
      result = result.copyOf(newSize)
    } else if (!iterator.hasNext()) {
      // The collection shrank, so keep only the i elements actually read.
      return result.copyOf(i)
    }
  }
}

fun toArray(collection: Collection<*>, a: Array<Any?>): Array<Any?> {
  val size = collection.size
  if (size == 0) {
    // An empty source nulls the first slot of the caller's array to mark the end.
    if (a.isNotEmpty()) {
      a[0] = null
    }

    return a
  }

  val iterator = collection.iterator()
  if (!iterator.hasNext()) {
    if (a.isNotEmpty()) {
      a[0] = null
    }

    return a
  }

  @Suppress("UNCHECKED_CAST")
  var result: Array<Any?> = when {
    // Reuse the caller's array if it is big enough, else reflectively create one of its component
    // type.
    size <= a.size -> a
    else -> java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<Any?>
  }

  var i = 0
  while (true) {
    result[i++] = iterator.next()
    if (i >= result.size) {
      if (!iterator.hasNext()) {
        return result
      }
      // the collection grew while copying: enlarge by half, up to the largest array size
      var newSize = (i * 3 + 1) ushr 1
      if (newSize <= i) {
        if (i >= Int.MAX_VALUE - 2) {
          throw OutOfMemoryError()
        }
        newSize = Int.MAX_VALUE - 2
      }
      result = result.copyOf(newSize)
    } else if (!iterator.hasNext()) {
      // The caller's array had room, so null the slot after the last element and return that
      // array.
      if (result === a) {
        a[i] = null
        return a
      }
      return result.copyOf(i)
    }
  }
}
