/*
 * Stand-in for the SenseTime avatar SDK's Euler angles (com.sensetime.effectsavatar, which no
 * registry serves): yaw, roll and pitch in radians, turned into the rotation quaternion.
 */
package com.sensetime.effectsavatar.avatars.model;

public class EulerAngles {
    public float yaw;
    public float roll;
    public float pitch;

    public EulerAngles(float yaw, float roll, float pitch) {
        this.yaw = yaw;
        this.roll = roll;
        this.pitch = pitch;
    }

    /** Roll about x, pitch about y, yaw about z, applied in the order z-y-x. */
    public Quaternion ToQuaternion() {
        double cy = Math.cos(yaw * 0.5), sy = Math.sin(yaw * 0.5);
        double cp = Math.cos(pitch * 0.5), sp = Math.sin(pitch * 0.5);
        double cr = Math.cos(roll * 0.5), sr = Math.sin(roll * 0.5);
        return new Quaternion(
                (float) (sr * cp * cy - cr * sp * sy),
                (float) (cr * sp * cy + sr * cp * sy),
                (float) (cr * cp * sy - sr * sp * cy),
                (float) (cr * cp * cy + sr * sp * sy));
    }
}
