/*
 * Maps a fans-group level, or a popularity rank, to the colors and image resources used to draw
 * it. Levels are bucketed in tiers of ten (0..10, 11..20, up to 81..90). Everything else,
 * including levels above 90 and negative levels, falls into the last tier. All three level methods
 * use the same boundaries, so they always agree on a level's tier. The background color also
 * depends on king mode and on two LiveRoomUtils style flags.
 */
package com.ixdevex.uplive.live.utils

import android.content.Context

import androidx.core.content.ContextCompat

import com.ixdevex.uplive.live.R

import unnamed.LiveRoomUtils

object FansGroupUtils {
    /**
     * This is evaluated once, when the object is first used, so later changes to
     * LiveRoomUtils.isOccStyle() are not seen. LiveRoomUtils.isTranslucentStyle, by contrast, is
     * read on every call.
     */
    private val isOccStyle = LiveRoomUtils.isOccStyle()
    /**
     * Returns an ARGB color int. Outside king mode, every tier returns its opaque color with alpha
     * 0xFF. In king mode, occ style takes precedence and keeps the tier's RGB at alpha 0x33.
     * Otherwise translucent style returns 0x29FFFFFF for every tier, and if neither style applies,
     * the opaque color is returned. Example: level 15 in king mode with occ style gives
     * 0x335CDFA4, and level 15 outside king mode gives 0xFF5CDFA4.
     */
    fun getFansGroupBgColor(isKingMode: Boolean, level: Int): Int {
        return when (level) {
            in 0..10 -> {
                if (isKingMode) {
                    if (isOccStyle) {
                        // Literals such as 0x33A2E591 fit in Int. The 0xFF... literals exceed
                        // Int.MAX_VALUE, so Kotlin types them as Long, and toInt() keeps the same
                        // 32 bits as a negative Int.
                        0x33A2E591
                    } else if (LiveRoomUtils.isTranslucentStyle) {
                        0x29FFFFFF
                    } else {
                        0xFFA2E591.toInt()
                    }
                } else {
                    0xFFA2E591.toInt()
                }

            }
            in 11..20 -> {
                if (isKingMode) {
                    if (isOccStyle) {
                        0x335CDFA4
                    } else if (LiveRoomUtils.isTranslucentStyle) {
                        0x29FFFFFF
                    } else {
                        0xFF5CDFA4.toInt()
                    }
                } else {
                    0xFF5CDFA4.toInt()
                }
            }
            in 21..30 -> {
                // The same three-way choice repeats in every tier, and only the RGB changes. A new
                // tier needs all four results kept in step.
                if (isKingMode) {
                    if (isOccStyle) {
                        0x336ED2FF
                    } else if (LiveRoomUtils.isTranslucentStyle) {
                        0x29FFFFFF
                    } else {
                        0xFF6ED2FF.toInt()
                    }
                } else {
                    0xFF6ED2FF.toInt()
                }
            }
            in 31..40 -> {
                if (isKingMode) {
                    if (isOccStyle) {
                        0x33FFC521
                    } else if (LiveRoomUtils.isTranslucentStyle) {
                        0x29FFFFFF
                    } else {
                        0xFFFFC521.toInt()
                    }
                } else {
                    0xFFFFC521.toInt()
                }
            }
            in 41..50 -> {
                if (isKingMode) {
                    if (isOccStyle) {
                        0x33655CFF
                    } else if (LiveRoomUtils.isTranslucentStyle) {
                        0x29FFFFFF
                    } else {
                        0xFF655CFF.toInt()
                    }
                } else {
                    0xFF655CFF.toInt()
                }
            }
            in 51..60 -> {
                if (isKingMode) {
                    if (isOccStyle) {
                        0x33BC67FF
                    } else if (LiveRoomUtils.isTranslucentStyle) {
                        0x29FFFFFF
                    } else {
                        0xFFBC67FF.toInt()
                    }
                } else {
                    0xFFBC67FF.toInt()
                }
            }
            in 61..70 -> {
                if (isKingMode) {
                    if (isOccStyle) {
                        0x33FF5BFE
                    } else if (LiveRoomUtils.isTranslucentStyle) {
                        0x29FFFFFF
                    } else {
                        0xFFFF5BFE.toInt()
                    }
                } else {
                    0xFFFF5BFE.toInt()
                }

            }
            in 71..80 -> {
                if (isKingMode) {
                    if (isOccStyle) {
                        0x33FF4E7D
                    } else if (LiveRoomUtils.isTranslucentStyle) {
                        0x29FFFFFF
                    } else {
                        0xFFFF4E7D.toInt()
                    }
                } else {
                    0xFFFF4E7D.toInt()
                }
            }
            in 81..90 -> {
                if (isKingMode) {
                    if (isOccStyle) {
                        0x33FF6C3F
                    } else if (LiveRoomUtils.isTranslucentStyle) {
                        0x29FFFFFF
                    } else {
                        0xFFFF6C3F.toInt()
                    }
                } else {
                    0xFFFF6C3F.toInt()
                }
            }
            else -> {
                // Reached for levels above 90 and for any negative level, so level 120 or -1 gives
                // 0xFF332517 outside king mode.
                if (isKingMode) {
                    if (isOccStyle) {
                        0x33332517
                    } else if (LiveRoomUtils.isTranslucentStyle) {
                        0x29FFFFFF
                    } else {
                        0xFF332517.toInt()
                    }
                } else {
                    0xFF332517.toInt()
                }
            }
        }
    }

    /**
     * Uses the same tier boundaries as getFansGroupBgColor. For example, level 10 gives
     * fans_grade_10, level 11 gives fans_grade_20, and level 95 or -1 gives fans_grade_100.
     */
    fun getLevelIconRes(level: Int): Int {
        return when (level) {
            in 0..10 -> R.mipmap.fans_grade_10
            in 11..20 -> R.mipmap.fans_grade_20
            in 21..30 -> R.mipmap.fans_grade_30
            in 31..40 -> R.mipmap.fans_grade_40
            in 41..50 -> R.mipmap.fans_grade_50
            in 51..60 -> R.mipmap.fans_grade_60
            in 61..70 -> R.mipmap.fans_grade_70
            in 71..80 -> R.mipmap.fans_grade_80
            in 81..90 -> R.mipmap.fans_grade_90
            else -> R.mipmap.fans_grade_100
        }
    }

    /**
     * Resolves a color resource through ContextCompat, so the result is a color int like
     * getFansGroupBgColor's, but it comes from resources rather than literals. The tier boundaries
     * match the other two level methods.
     */
    fun getLevelTxtColor(context: Context, level: Int): Int {
        return when (level) {
            in 0..10 -> {
                ContextCompat.getColor(context, R.color.fans_group_level_txt_10)
            }
            in 11..20 -> {
                ContextCompat.getColor(context, R.color.fans_group_level_txt_20)
            }
            in 21..30 -> {
                ContextCompat.getColor(context, R.color.fans_group_level_txt_30)
            }
            in 31..40 -> {
                ContextCompat.getColor(context, R.color.fans_group_level_txt_40)
            }
            in 41..50 -> {
                ContextCompat.getColor(context, R.color.fans_group_level_txt_50)
            }
            in 51..60 -> {
                ContextCompat.getColor(context, R.color.fans_group_level_txt_60)
            }
            in 61..70 -> {
                ContextCompat.getColor(context, R.color.fans_group_level_txt_70)
            }
            in 71..80 -> {
                ContextCompat.getColor(context, R.color.fans_group_level_txt_80)
            }
            in 81..90 -> {
                ContextCompat.getColor(context, R.color.fans_group_level_txt_90)
            }
            else -> {
                ContextCompat.getColor(context, R.color.fans_group_level_txt_100)
            }
        }
    }

    /**
     * Ranks 1 and 2 get their own backgrounds. Every other rank, including 0, negatives and
     * anything above 3, gets the top-3 background.
     */
    fun getPopRankBgRes(rank: Int): Int {
        return when (rank) {
            1 -> R.mipmap.fans_popularity_bg_top1
            2 -> R.mipmap.fans_popularity_bg_top2
            else -> R.mipmap.fans_popularity_bg_top3
        }
    }


    /**
     * Uses the same rank mapping as getPopRankBgRes, returning the icon instead of the background.
     */
    fun getPopRankIconRes(rank: Int): Int {
        return when (rank) {
            1 -> R.mipmap.fans_popularity_icon_top1
            2 -> R.mipmap.fans_popularity_icon_top2
            else -> R.mipmap.fans_popularity_icon_top3
        }
    }


}
