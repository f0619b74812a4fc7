/*
 * Stand-in for the SenseTime avatar SDK's rotation quaternion (com.sensetime.effectsavatar, which
 * no registry serves): the x, y, z, w components that the avatar bridge sends on.
 */
package com.sensetime.effectsavatar.avatars.model;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
