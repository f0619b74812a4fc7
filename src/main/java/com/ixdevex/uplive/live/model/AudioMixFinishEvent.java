package com.ixdevex.uplive.live.model;

/**
 * description 音频混合文件播放完毕
 */
public class AudioMixFinishEvent {
}
