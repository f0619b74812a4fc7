/*
 * Describes a filter tab by a start-end range, a type and a label; equality and hashing ignore
 * label, so tabs differing only in label are equal.
 */
package com.ixdevex.uplive.main.model

class HotFilterTabModel(
        var start: Int=0,
        var end:Int = 0,
        var type: Int = 0,
        var label: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        return (other is HotFilterTabModel) && (other.type == type && other.start == start && other.end == end)
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        result = 31 * result + type
        return result
    }
}
