/*
 * Computes the byte size of a file or of a whole directory tree from a path, and makes random
 * ".amr" file names. Directories are walked recursively and each regular file's size is added to
 * the total. An empty path, or any exception along the way, gives 0.
 */
package com.ixdevex.uplive.chat.utils

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.util.UUID

private const val DEFAULT_SIZE = 0L

fun getFileOrFilesSize(filePath: String): Long {
    if (TextUtils.isEmpty(filePath)) return DEFAULT_SIZE
    val file = File(filePath)
    // Exceptions from the recursion or file I/O are printed and turned into a size of 0.
    return try {
        if (file.isDirectory) getFiles(file) else getFileSize(file)
    } catch (e: Exception) {
        e.printStackTrace()
        return 0
    }
}

/**
 * A missing file is created empty as a side effect and counts as 0. An existing file is measured
 * with available() on a newly opened stream, which use closes.
 */
private fun getFileSize(file: File): Long {
    var blockSize = 0L
    if (file.exists()) {
        blockSize = FileInputStream(file).use { it.available().toLong() }
    } else {
        // 不存在则创建改文件
        file.createNewFile()

    }
    return blockSize
}

private fun getFiles(file: File): Long {
    val files = file.listFiles()
    var size = 0L
    files?.let {
        if (it.isNotEmpty()) {
            for (itFile in it) {
                size += if (itFile.isDirectory) getFiles(itFile) else getFileSize(itFile)
            }
        }
    }
    return size
}

fun generateFileName(): String {
    return StringBuilder().append(UUID.randomUUID().toString()).append(".amr").toString()
}
