package com.ixdevex.uplive.utils.i18n.service

// 类别类型
enum class AlphabeticIndexType {
    /**
     * Callers read this tag to decide how to use the paired string array.
     */
    DEFAULT_TYPE, // 使用系统的默认的排序逻辑
    I18N_TYPE // 要使用国际化ics中提供的排序逻辑
}
