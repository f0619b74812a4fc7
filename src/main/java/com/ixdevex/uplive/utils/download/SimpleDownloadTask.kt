/*
 * Describes one download request. Equality, hashing and the string form use only url,
 * targetFilePath and md5.
 */
package com.ixdevex.uplive.utils.download

import unnamed.DownloadListener

class SimpleDownloadTask(
        val url: String?,  // 文件连接
        val targetFilePath: String?, //文件存储路径
        val md5: String?, //该文件md5值
        var listener: DownloadListener?,
        var currentTaskListener: DownloadListener?
) {
    /**
     * The listeners are left out. So requests for the same file with different listeners count as
     * equal, and SimpleDownloadFile's waiting set holds only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SimpleDownloadTask
        if (url != other.url) return false
        if (targetFilePath != other.targetFilePath) return false
        if (md5 != other.md5) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (targetFilePath?.hashCode() ?: 0)
        result = 31 * result + (md5?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SimpleDownloadTask(url=$url, targetFilePath=$targetFilePath, md5=$md5)"
    }
}
