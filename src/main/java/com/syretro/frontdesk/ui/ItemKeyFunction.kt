package com.syretro.frontdesk.ui

// Maps an item index to the key of the item at that position.
internal class ItemKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int) = key(items[index])
}
