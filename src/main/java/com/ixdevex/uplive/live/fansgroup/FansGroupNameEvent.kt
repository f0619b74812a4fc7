package com.ixdevex.uplive.live.fansgroup

/**
 * @描述 更新粉丝团名称
 *
 */
data class FansGroupNameEvent(val name: String)
