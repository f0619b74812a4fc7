package com.ixdevex.uplive.model.event

/**
 * type 弹框类型
 * isAuto 是否是自动弹出
 */
data class SharkHomeDialogEvent<T>(var type: Int, var data: T, var isAuto: Boolean = false)
