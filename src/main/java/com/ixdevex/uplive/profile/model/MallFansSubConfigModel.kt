/*
 * Mall price model that also carries an optional fan-group proto SubConfig.
 */
package com.ixdevex.uplive.profile.model

import com.ixdevex.uplive.proto.RechargeFansSubConfigEn

class MallFansSubConfigModel(var subConfig: RechargeFansSubConfigEn.SubConfig? = null) : MallConfigBaseModel()
