/*
 * Holds factory lambdas keyed by class and hands out instances built from them, caching results in
 * interfaces for singleton lookups. A class must have a creator registered before it is looked up,
 * or getInterface returns null.
 */
package com.ixdevex.game.utils

import unnamed.Logger6

object GameInterfaceCreator {
    val interfaces = mutableMapOf<Class<*>, Any>()
    val interfacesCreator = mutableMapOf<Class<*>, () -> Any?>()


    /**
     * A cached singleton is reused when it is an instance of clazz. Otherwise the
     * creator runs again and its result replaces the cached entry.
     */
    fun <T : Any> getInterface(clazz: Class<T>, singleton: Boolean = true): T? {
        var instance: T? = null
        try {
            if (singleton && interfaces.containsKey(clazz)) {
                val it = interfaces[clazz]
                if (clazz.isInstance(it)) {
                    instance = it as T
                }
            }
            if (instance == null) {
                val creator = interfacesCreator[clazz]
                Logger6.d("PPGame", "getInterface clazz $clazz")
                // Yields null when no creator is registered; a null result is not cached, so the
                // next call tries the creator again.
                instance = creator?.invoke() as T?
                if (instance != null && singleton) {
                    interfaces[clazz] = instance
                }
            }
        } catch (e: Exception) {
            Logger6.d("PPGame", e.toString())
            return null
        }
        return instance
    }

    @Synchronized
    fun <T : Any> getViewInterface(clazz: Class<T>): T? {
        // Passing false skips the cache both ways, so each call builds a fresh instance.
        return getInterface(clazz, false)
    }


    fun <T : Any> registerInterfaceCreator(clazz: Class<T>, creator: () -> Any?) {
        // Registering again replaces the creator, but an instance already cached in interfaces is
        // still returned for singleton lookups.
        interfacesCreator[clazz] = creator
    }
}
