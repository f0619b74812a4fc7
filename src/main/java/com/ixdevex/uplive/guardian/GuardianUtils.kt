/*
 * Holds one shared GuardianUtils, created when CommonSingletonHolder is first touched and exposed
 * to Java as a static field. Callers use it to keep a GuardianProcessor between calls.
 */
package com.ixdevex.uplive.guardian

/**
 * 守护工具类
 */
class GuardianUtils {

    companion object {

        @JvmField
        val instance = CommonSingletonHolder.holder
    }

    object CommonSingletonHolder {
        val holder = GuardianUtils()
    }

    /**
     * 注意事项:
     *
     * 因为将GuardianUtils单例持有GuardianProcessor会造成内存泄漏，所以在使用过GuardianProcessor对象之后务必置空
     *
     * 例:
     *  GuardianUtils.instance.processor = GuardianUtils.instance.processor ?: GuardianProcessor(...).apply { ... }
     *  GuardianUtils.instance.processor?.xxx()
     *  GuardianUtils.instance.processor = null // 务必置空，防止内存溢出
     *
     */
    var processor: GuardianProcessor? = null

}
