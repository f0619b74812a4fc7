/*
 * A plain class, not a data class, so equality is by reference; every field is mutable.
 */
package com.ixdevex.uplive.model.mall

class FansGroupOrderInfo(var uid: Long, var userName:String, var configId:Int, var buyType: Int)
