/*
 * Generic contract for turning a held model into a statistics record of type T.
 */
package com.ixdevex.uplive.statistics;

public interface IStatisticsModelConvert<T> {
    /**
     * Builds a T from the implementation's current state, and both implementations in this package
     * return a newly created object, never null.
     */
    T convertListModel();
}
