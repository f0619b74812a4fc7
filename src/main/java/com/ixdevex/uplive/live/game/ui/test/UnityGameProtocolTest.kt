/*
 * In debug builds only, uses reflection to create a ServiceProtocol through its no-arg
 * constructor, look up its sendProtocolToGame(String, String) method and pass manager to its
 * setHandler(Handler) method. Any lookup or call failure is printed and stops the remaining steps,
 * so fields not yet assigned stay null. sendProtocolToGame then invokes the stored Method on the
 * stored instance.
 */
package com.ixdevex.uplive.live.game.ui.test

import android.os.Handler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import unnamed.BaseView
import unnamed.DebugConfig2

/**
 * 测试代码
 */
class UnityGameProtocolTest(manager: BaseView) {

    var instance: Any? = null
    var protocolToGame: Method? = null

    init {
        if (DebugConfig2.isDebug()) {
            try {

                val c = Class.forName("com.ixdevex.unityplugin.utils.ServiceProtocol")
                val declaredConstructor = c.getDeclaredConstructor()
                // Allows the constructor to be called even when it is not public.
                declaredConstructor.isAccessible = true
                instance = declaredConstructor.newInstance()

                protocolToGame = c.getMethod("sendProtocolToGame",
                        String::class.java, String::class.java)

                val setHandler = c.getMethod("setHandler", Handler::class.java)
                setHandler.invoke(instance, manager)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun sendProtocolToGame(method: String, jsonParams: String) {
        // Does nothing when the lookup never ran or failed; exceptions thrown by the target method
        // arrive wrapped in InvocationTargetException.
        protocolToGame?.invoke(instance, method, jsonParams)
    }
}
