/*
 * Base response model extended with a single url string.
 */
package com.ixdevex.uplive.model.user

import com.ixdevex.uplive.model.ResponseBaseModel

class UploadParamResponse(var url: String) : ResponseBaseModel()
