package com.ixdevex.uplive.live.model;

/**
 * Up主上传直播间头像、封面、标题等
 */

public class LiveUpdateProfile {
}
