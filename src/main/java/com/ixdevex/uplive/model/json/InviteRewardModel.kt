/*
 * Mutable invite reward data whose nullable goodsType defaults to 1.
 */
package com.ixdevex.uplive.model.json

class InviteRewardModel {
    var amount = 0
    var goodsName = ""
    var validDate = ""
    var url = ""
    var goodsType: Int? = 1
}
