package com.ixdevex.uplive.family.model

// 成员贡献值
data class FamilyMemberContributeDetail(
        var memberId: Long,                 // 成员Id
        var taskPoint: Long,                // 任务贡献值
        var giftPoint: Long                 // 礼物贡献值
)
