/*
 * Implements EncrypBridge by handing each request-building and response-decrypting call straight
 * to EncryptUtils, and by opening one of two H5 documents for simpleJump. The getRequest and
 * getRequestByResDecry overloads differ only in which EncryptUtils builder receives the arguments.
 * The class keeps no state between calls.
 */
package com.ixdevex.uplive.common

import android.os.Bundle
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.bridge.EncrypBridge
import com.ixdevex.uplive.proto.DataEncry
import com.ixdevex.uplive.webview.WebViewModel
import com.google.protobuf.GeneratedMessageV3
import unnamed.AppContextProvider
import unnamed.AppJumper
import unnamed.EncryptUtils

class EncrypBridgeImpl : EncrypBridge {


    /**
     * The flag is passed through unchanged; its effect is decided inside
     * EncryptUtils.buildRequestWithFlag.
     */
    override fun getRequest(data: GeneratedMessageV3, z: Boolean): DataEncry.Request? {
        return EncryptUtils.buildRequestWithFlag(data, z)

    }


    override fun getRequest(data: GeneratedMessageV3): DataEncry.Request? {
        return EncryptUtils.buildDefaultRequest(data)
    }


    /**
     * Accepts a nullable message and leaves null handling to EncryptUtils.
     */
    override fun getRequestByResDecry(v: GeneratedMessageV3?, z: Boolean): DataEncry.Request? {
        return EncryptUtils.buildRequestWithResponseFlag(v, z)

    }

    override fun getRequestByResDecry(
        v: GeneratedMessageV3?,
        z: Boolean,
        isResDecry: Boolean
    ): DataEncry.Request? {
        return EncryptUtils.buildRequestWithFlags(v, z, isResDecry)

    }


    /**
     * clazz tells EncryptUtils which type to read the decrypted payload into. The result is Any?,
     * so callers cast it themselves.
     */
    override fun decryptResponse(
        response: DataEncry.Response,
        clazz: Class<*>
    ): Any? {
        return EncryptUtils.decryptResponse(response, clazz)
    }

    /**
     * Type 1 opens the privacy policy and type 2 the terms of service. Any other type does
     * nothing, and data is not read in any branch.
     */
    override fun simpleJump(type: Int, data: Bundle?) {

        if (type == 1) {
            val model = WebViewModel()
            // The url comes from APIConfigs and the title from a string resource.
            model.url = APIConfigs.getDocUrl("privacy")
            model.title = AppContextProvider.getContext().resources.getString(R.string.privacyPolicy)
            // Uses the application context from AppContextProvider rather than a caller-supplied
            // one.
            AppJumper.openH5Link(AppContextProvider.getContext(), model)
            return


        } else if (type == 2) {

            val model = WebViewModel()
            model.url = APIConfigs.getTermsOfServiceUrl()
            model.title =
                AppContextProvider.getContext().resources.getString(R.string.comm_convention_new)
            AppJumper.openH5Link(AppContextProvider.getContext(), model)
            return

        }


    }
}
