/*
 * Turns avatar eye-expression weights into a rotation quaternion for the eye gaze. Yaw comes from
 * the left eye's outward and inward weights, and pitch from its up weight minus its down weight.
 * Each is scaled by the static radian limits, then amplified (yaw by 1.2, pitch by 2), with roll
 * fixed at 0. The limits are public, static and mutable, so a change affects every caller.
 */
package unnamed;

import com.sensetime.effectsavatar.avatars.enums.STAvatarExpression;
import com.sensetime.effectsavatar.avatars.model.EulerAngles;
import com.sensetime.effectsavatar.avatars.model.Quaternion;

public class EyeGazeRotation {

    /**
     * 32 degrees is about 0.5585 radians.
     */
    public static float yawLeftLimit = (float) Math.toRadians(32.0);// 左
    public static float yawRightLimit = (float) Math.toRadians(32.0);// 右
    /**
     * The pitch limits are about -0.4363 and 0.4363 radians.
     */
    public static float pitchMinLimit = (float) Math.toRadians(-25.0);//下
    public static float pitchMaxLimit = (float) Math.toRadians(25.0);// 上


    /**
     * If min is greater than max, the result is always min.
     */
    public static float clamp(float x, float min, float max) {
        return Math.max(min, Math.min(max, x));
    }

    public static float clamp01(float x) {
        return clamp(x, 0.0f, 1.0f);
    }
    /**
     * 根据眼睛注视方向计算偏差角的四元数
     */
    public static Quaternion eyeGazeToQuaternion(float[] expressions) {
        float yaw = 0;
        // Outward winning gives a positive yaw, and a tie falls to the inward branch. For example,
        // outward 0.5 and inward 0.2 give 0.5 × 0.5585 ≈ 0.279, which is about 0.335 after the 1.2
        // factor.
        if (expressions[STAvatarExpression.ST_AVATAR_EYE_LEFT_OUTWARD.ordinal()] > expressions[STAvatarExpression.ST_AVATAR_EYE_LEFT_INWARD.ordinal()]) {
            yaw = expressions[STAvatarExpression.ST_AVATAR_EYE_LEFT_OUTWARD.ordinal()] * yawLeftLimit;
            float rightInward = expressions[STAvatarExpression.ST_AVATAR_EYE_RIGHT_INWARD.ordinal()];
        } else {
            yaw = -expressions[STAvatarExpression.ST_AVATAR_EYE_LEFT_INWARD.ordinal()] * yawRightLimit;
            float rightOutward = expressions[STAvatarExpression.ST_AVATAR_EYE_RIGHT_OUTWARD.ordinal()];
        }
        // Example: up 0.7 and down 0.2 give a bias of 0.5.
        float leftUpBias = expressions[STAvatarExpression.ST_AVATAR_EYE_LEFT_UP.ordinal()] - expressions[STAvatarExpression.ST_AVATAR_EYE_LEFT_DOWN.ordinal()];

        float pitch = 0;
        float upDownScale = 1.0f;

        float absBias = Math.abs(leftUpBias);

        // A positive bias (up) is multiplied by the negative pitchMinLimit: a bias of 0.5 gives
        // 0.5 × -0.4363 ≈ -0.218, which becomes -0.436 after doubling. Only pitch goes through
        // clamp01; yaw uses the raw weights.
        if (leftUpBias > 0) {
            pitch = clamp01(absBias * upDownScale) * pitchMinLimit;
        } else {
            pitch = clamp01(absBias * upDownScale) * pitchMaxLimit;
        }
        // These gains let the final pitch reach twice its limit, about ±50 degrees.
        yaw *= 1.2;
        pitch *= 2;

        float roll = 0f;

        // The angles are passed in the order yaw, roll, pitch.
        return new EulerAngles(yaw, roll, pitch).ToQuaternion();
    }
}
