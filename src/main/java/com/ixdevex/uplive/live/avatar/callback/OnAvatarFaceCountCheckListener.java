/*
 * Single-method callback that receives an integer face count.
 */
package com.ixdevex.uplive.live.avatar.callback;

public interface OnAvatarFaceCountCheckListener {
    void onAvatarFaceCount(int count);
}
