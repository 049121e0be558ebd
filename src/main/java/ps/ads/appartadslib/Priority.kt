/*
 * An ArrayList of PriorityItem whose overridden members each just call the ArrayList version, so
 * it behaves as a plain mutable list.
 */
package ps.ads.appartadslib

class Priority : ArrayList<PriorityItem>() {
    /**
     * Removes the first equal item. PriorityItem equality compares both priority and type.
     */
    override fun remove(element: PriorityItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun contains(element: PriorityItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PriorityItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PriorityItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): PriorityItem {
        return super.removeAt(index)
    }
}
