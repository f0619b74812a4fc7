/*
 * Resolves an implementation of an interface through java.util.ServiceLoader and, when a singleton
 * is asked for, caches the first non-null provider per interface class so later calls skip the
 * lookup. getInterface is synchronized on this object, so the cache check and fill happen under
 * one lock.
 */
package com.ixdevex.uplive.utils

import java.util.ServiceLoader

import unnamed.Logger6

object ClassInterfaceLoader {

    private val interfacesMap: MutableMap<Class<*>, Any> = mutableMapOf()

    /**
     * Returns the live cache map itself, so changes made through it affect later getInterface
     * calls.
     */
    fun getInterfaces(): MutableMap<Class<*>, Any> {
        return interfacesMap
    }

    @JvmStatic
    @JvmOverloads
    @Synchronized
    public fun <T : Any> getInterface(clazz: Class<T>, singleton: Boolean = true): T? {
        if(singleton) {
           // A cached instance is reused when it is an instance of clazz; otherwise a fresh
           // ServiceLoader lookup runs.
           interfacesMap[clazz]?.takeIf{ clazz.isInstance(it)}?.run {
                return this as T
            }
        }
        try {
            // toList walks the whole loader, so every registered provider is instantiated before
            // the first non-null one is returned.
            ServiceLoader.load(clazz).toList().apply {
                Logger6.d("ClassInterface", "getInterface clazz $clazz")
                forEach {
                    if (it != null) {
                        if(singleton) {
                            interfacesMap[clazz] = it
                        }
                        return it
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.d("ClassInterface", e.toString())
        }
        // Reached when no provider is registered or loading threw an Exception.
        return null
    }
}
