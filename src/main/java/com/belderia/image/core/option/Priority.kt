/*
 * Ranks image load requests from LOW up to HIGH, and each constant's ordinal follows that order.
 */
package com.belderia.image.core.option

/**
 * 图片加载优先级
 */
enum class Priority {
    LOW,
    MEDIUM,
    HIGH
}
