/*
 * Carries one family operation as an immutable value: a Type plus an optional family id, a numeric
 * extra and a string extra, whose meaning depends on the Type chosen.
 */
package com.ixdevex.uplive.family.model

/**
 * Omitted arguments default to 0, 0 and null, so a receiver cannot tell an omitted familyId or
 * extra from an explicit 0.
 */
class FamilyOptEvent(val type: FamilyOptEvent.Type,
                     val familyId: Long = 0,
                     val extra: Long = 0,
                     val extraStr: String? = null) {

    enum class Type {
        /**
         * 用户退出某一个家族后, 更新该家族成员的人数
         */
        UPDATE_EXIT,

        /**
         * 成功修改了自己家族信息后，通知更新
         */
        SUCCESS_MODIFY,

        /**
         * 成功创建了自己家族，通知更新
         */
        SUCCESS_CREATE,

        /**
         * 用户是自己家族的长老点击 河家 后
         */
        TO_DESTROY,

        /**
         * 私聊弹窗点击家族后，关闭私聊弹出家族页面
         */
        TO_EXIT,

        /**
         * 当前为家族成员，改查看其他人家族，弹窗提示后，点击直接跳转
         */
        TO_FINISH_WHEN_JOIN,

        /**
         * 生成家族群/退出后，需要通知刷新家族成员人数
         */
        REFRESH_MEMBER_COUNT,

        /**
         * 用户退出自己的家族, 被踢出家族
         */
        BE_KICK_OUT,

        /**
         * 删除家族后，更新家族列表
         */
        REFRESH_FAMILY_LIST,

        /**
         * 家族审核有新的成员申请加入，需要更新owner和长老界面
         */
        REFRESH_NEW_APPLY_STATUS,

        /**
         * 取消创建家族
         */
        CREATE_CANCEL,
    }
}
