package com.ixdevex.uplive.model.event

/**
 * 热更新下载完成事件
 */
class UpdateZipEvent {
}
