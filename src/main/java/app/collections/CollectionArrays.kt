/*
 * Copies any Collection into an Object array by walking its iterator rather than trusting size().
 * toArray always builds its own array, while toArrayWith fills the caller's array when it is large
 * enough. Both grow the array when the iterator yields more elements than size reported, and trim
 * or null-terminate it when it yields fewer.
 */
package app.collections

import java.util.Arrays

object CollectionArrays {
    /**
     * One shared empty array, returned for every empty collection so no new array is allocated.
     */
    private val EMPTY_ARRAY: Array<Any?> = arrayOf()

    @JvmStatic
    fun toArray(es: Collection<*>): Array<Any?> {
        val est = es.size
        if (est == 0) {
            return EMPTY_ARRAY
        }
        val it = es.iterator()
        // size was nonzero, but the iterator is already empty, so the collection changed after
        // size was read.
        if (!it.hasNext()) {
            return EMPTY_ARRAY
        }
        var elements: Array<Any?>? = arrayOfNulls(est)
        var size = 0
        while (true) {
            val capacity = elements!!.size
            if (size >= capacity) {
                // Grow the array once it is full
                val newCapacity = (capacity * 3 + 1).ushr(1)
                elements = Arrays.copyOf(
                    elements,
                    if (newCapacity > size) newCapacity else if (size < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError()
                )
            }
            elements[size++] = it.next()
            if (!it.hasNext()) {
                // When the iterator yields fewer elements than size promised, the result is
                // trimmed to the count actually read.
                return if (size == elements.size) elements else Arrays.copyOf(elements, size)
            }
        }
    }

    /**
     * Generic array list copy.
     *
     * @param es the instance to copy.
     * @param array the array to reuse.
     */
    @JvmStatic
    fun toArrayWith(es: Collection<*>, array: Array<Any?>): Array<Any?> {
        val est = es.size
        if (est == 0) {
            // Writes null at index 0 so a reused array shows where the empty contents end.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        val it = es.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        // The caller's array is reused when it fits; otherwise a new array with the same component
        // type is built by reflection.
        var elements: Array<Any?> =
            if (est <= array.size) array else java.lang.reflect.Array.newInstance(
                array.javaClass.componentType,
                est
            ) as Array<Any?>
        var size = 0
        while (true) {
            val capacity = elements.size
            if (size >= capacity) {
                // Grow the array once it is full
                val newCapacity = (capacity * 3 + 1).ushr(1)
                elements = Arrays.copyOf(
                    elements,
                    if (newCapacity > size) newCapacity else if (size < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError()
                )
            }
            elements[size++] = it.next()
            if (!it.hasNext()) {
                return if (size == elements.size) {
                    elements
                } else if (elements === array) {
                    // Marks the end of the copied elements; here size is below array.size, so the
                    // index is in range.
                    array[size] = null
                    array
                } else {
                    Arrays.copyOf(elements, size)
                }
            }
        }
    }
}
