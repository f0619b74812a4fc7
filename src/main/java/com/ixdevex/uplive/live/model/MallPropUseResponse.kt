/*
 * Extends the base response model with the returned prop-use entries and a function code.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.live.utils.PackPropFunCode
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.MallPropUseOuterClass

class MallPropUseResponse : ResponseBaseModel() {

    var proUses: List<MallPropUseOuterClass.MallPropUse> = mutableListOf()
    /**
     * Nullable, and starts at PackPropFunCode.DEFAULT until it is set.
     */
    var funcode: Int? = PackPropFunCode.DEFAULT

    override fun toString(): String {
        return super.toString()+"proUses = $proUses "
    }
}
