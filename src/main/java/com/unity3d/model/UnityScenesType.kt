package com.unity3d.model

/**
 * Unity场景枚举类
 */
enum class UnityScenesType {
    /*****************
     *****  默认 *****
     *****************/
    /**
     * 默认
     */
    TYPE_NONE,

    /*****************
     *** 个人中心Avatar ***
     *****************/
    /**
     * 个人中心 简洁面板 （无底部菜单）
     */
    TYPE_AVATAR_PROFILE_SIMPLE,

    /**
     * 他人面板 展示
     */
    TYPE_AVATAR_PROFILE_OTHERS,

    /**
     * Avatar 装扮
     */
    TYPE_AVATAR_CUSTOMIZE,

    /**
     * Avatar 直播间观看
     */
    TYPE_AVATAR_LIVE_WATCH,

    /**
     * 多人 Avatar 装扮 或 直播间
     */
    TYPE_AVATAR_LIVE_MULTI_SHOW,

    /**
     * 多人 Avatar 装扮 或 直播间
     */
    TYPE_AVATAR_LIVE_MULTI_WATCH,

    /************
     ****** 游戏 ******
     ************/
    /**
     * Ludo
     */
    TYPE_GAME_LUDO,

    /**
     * Farm
     */
    TYPE_GAME_FARM,

    /**
     * GunHero
     */
    TYPE_GAME_GUN_HERO,

    /**
     * Horse
     */
    TYPE_GAME_HORSE,

    /**
     * TeenPatti
     */
    TYPE_GAME_TEEN_PATTI,

    /**
     * Dice
     */
    TYPE_GAME_DICE,

    /**
     * Greedy
     */
    TYPE_GAME_GREEDY,

    /**
     * Phoenix
     */
    TYPE_GAME_PHOENIX,

    /**
     * Roulette
     */
    TYPE_GAME_ROULETTE,

    /**
     * CasinoGreedy
     */
    TYPE_GAME_CASINO_GREEDY,
}
