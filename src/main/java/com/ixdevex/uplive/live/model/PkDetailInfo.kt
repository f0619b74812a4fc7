/*
 * Holds one user's PK detail: uid, name, avatar and fight score, plus two flags choosing which
 * detail page and which result-page side are shown.
 */
package com.ixdevex.uplive.live.model

/**
 * class desc:用户pk详情数据模型
 */

class PkDetailInfo {
    var uid: Long = 0
    var username = ""
    var avatar = ""
    var fight: Int = 0

    var isChangeTeamPage = true//默认显示改变队伍详情页面
    var resultPageLeftTeam = true   //结算页面 ：true 显示左边   false 显示右边

    override fun toString(): String {
        return "PkDetailInfo(uid=$uid, username='$username', avatar='$avatar', fight=$fight, isChangeTeam=$isChangeTeamPage, leftTeam=$resultPageLeftTeam)"
    }
}
