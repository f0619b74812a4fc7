/*
 * Holds one client statistics event as mutable fields: event id, up to six keys, time, d and et.
 * These can be set through the constructor or through the build methods. Each build method assigns
 * one field and returns the same instance, so chained calls all modify one object.
 */
package com.ixdevex.uplive.statistics

/**
 * ex: buildKey3('online').buildKey4("abbbbb")
 */
class ClientStatisticsModel(var eventid: String? = null,
                            var key1: Any? = null,
                            var key2: Any? = null,
                            var key3: Any? = null,
                            var key4: Any? = null,
                            var key5: Any? = null,
                            var key6: Any? = null,
                            var time: Long? = null,
                            var d: Int? = null,
                            var et: Int? = null) {

    fun buildEventId(eventId: String? = null): ClientStatisticsModel {
        this.eventid = eventId
        return this
    }

    fun buildKey1(key1: Any? = null): ClientStatisticsModel {
        this.key1 = key1
        return this
    }

    fun buildKey2(key2: Any? = null): ClientStatisticsModel {
        this.key2 = key2
        return this
    }

    fun buildKey3(key3: Any? = null): ClientStatisticsModel {
        this.key3 = key3
        return this
    }

    fun buildKey4(key4: Any? = null): ClientStatisticsModel {
        this.key4 = key4
        return this
    }

    fun buildKey5(key5: Any? = null): ClientStatisticsModel {
        this.key5 = key5
        return this
    }

    fun buildKey6(key6: Any? = null): ClientStatisticsModel {
        this.key6 = key6
        return this
    }

    fun buildDuration(d: Int? = null): ClientStatisticsModel {
        this.d = d
        return this
    }

    fun buildEventType(et: Int? = null): ClientStatisticsModel {
        this.et = et
        return this
    }

    /**
     * Assigns args by position to key1 through key6. Fewer args leave the remaining keys
     * untouched, and args past the sixth are ignored. The elements are non-null, so this method
     * cannot clear a key.
     */
    fun buildKeys(vararg args: Any): ClientStatisticsModel {
        if (args.isEmpty()) {
            return this
        }
        for (i in args.indices) {
            when (i) {
                0 -> key1 = args[i]
                1 -> key2 = args[i]
                2 -> key3 = args[i]
                3 -> key4 = args[i]
                4 -> key5 = args[i]
                5 -> key6 = args[i]
            }
        }
        return this
    }

    /**
     * Returns a fresh empty instance; nothing from this one is copied into it.
     */
    fun newBuilder(): ClientStatisticsModel {
        return ClientStatisticsModel()
    }

    /**
     * Only eventid and the non-null keys are printed; time, d and et never appear. Example:
     * eventid "a", key1 7 and key3 0 give Statistics(eventid=a, key1=7, key3=0).
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append("Statistics(eventid=$eventid")
        val list = arrayOf(key1, key2, key3, key4, key5, key6)
        list.forEachIndexed { index, any ->
            if (any != null) {
                builder.append(", key${index + 1}=$any")
            }
        }
        builder.append(")")
        return builder.toString()
    }


}
