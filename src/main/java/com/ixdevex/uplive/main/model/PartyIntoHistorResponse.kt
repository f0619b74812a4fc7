/*
 * Response body holding a nullable mutable list of party history entries.
 */
package com.ixdevex.uplive.main.model

import com.ixdevex.uplive.model.ResponseBaseModel

class PartyIntoHistorResponse(var followInfoList: MutableList<PartyIntoHistorModel>? = null ): ResponseBaseModel()
