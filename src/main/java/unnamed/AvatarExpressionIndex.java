/*
 * Each target has a SOURCE_ partner of the same name, except MOUTH_PUCKER and MOUTH_SMILE_BOTH, so
 * filling a frame means reading the tracker list at SOURCE_X and writing avatar slot X. Targets
 * run without gaps from 0 to 52, so a frame holding all of them has 53 slots; sources are in
 * another order, so a change on one side must keep its partner in step.
 */
package unnamed;

/**
 * Slots of the avatar's face-expression frame. The targets (EYE_BLINK_LEFT, ...) number the values
 * that AvatarManager sends to the avatar, in the order it fills them; the SOURCE_ ones are positions
 * in the face tracker's list: its blend shapes in the common 52-value order first (brow, cheek, eye,
 * jaw, mouth, nose, tongue), then the values the tracker adds after them (blur and brightness areas,
 * gaze, both-eye and smile values).
 */
public final class AvatarExpressionIndex {

    /**
     * Left eye values take targets 0 to 6 and right ones 7 to 13 in the same order, so a right
     * target is its left partner plus 7 (EYE_WIDE_LEFT 6, EYE_WIDE_RIGHT 13).
     */
    public static final int EYE_BLINK_LEFT = 0;
    public static final int EYE_LOOK_DOWN_LEFT = 1;
    public static final int EYE_LOOK_IN_LEFT = 2;
    public static final int EYE_LOOK_OUT_LEFT = 3;
    public static final int EYE_LOOK_UP_LEFT = 4;
    public static final int EYE_SQUINT_LEFT = 5;
    public static final int EYE_WIDE_LEFT = 6;
    public static final int EYE_BLINK_RIGHT = 7;
    public static final int EYE_LOOK_DOWN_RIGHT = 8;
    public static final int EYE_LOOK_IN_RIGHT = 9;
    public static final int EYE_LOOK_OUT_RIGHT = 10;
    public static final int EYE_LOOK_UP_RIGHT = 11;
    public static final int EYE_SQUINT_RIGHT = 12;
    public static final int EYE_WIDE_RIGHT = 13;
    /**
     * Mouth targets 14 to 21, brow 22 to 24 and nose 25 and 26 form one mixed run, while their
     * sources lie far apart, from 2 for BROW_INNER_UP to 53 for MOUTH_PRESS.
     */
    public static final int MOUTH_SMILE = 14;
    public static final int MOUTH_OPEN = 15;
    public static final int MOUTH_LEFT = 16;
    public static final int MOUTH_RIGHT = 17;
    public static final int MOUTH_FROWN = 18;
    public static final int MOUTH_PRESS = 19;
    public static final int MOUTH_PUCKER = 20;
    public static final int MOUTH_ROLL_LOWER = 21;
    public static final int BROW_INNER_UP = 22;
    public static final int BROW_OUTER_UP_LEFT = 23;
    public static final int BROW_OUTER_UP_RIGHT = 24;
    public static final int NOSE_SNEER_LEFT = 25;
    public static final int NOSE_SNEER_RIGHT = 26;
    public static final int MOUTH_STRETCH_LEFT = 27;
    public static final int MOUTH_STRETCH_RIGHT = 28;
    public static final int MOUTH_DIMPLE_LEFT = 29;
    public static final int MOUTH_DIMPLE_RIGHT = 30;
    public static final int MOUTH_ROLL_UPPER = 31;
    public static final int CHEEK_SQUINT_LEFT = 32;
    public static final int CHEEK_SQUINT_RIGHT = 33;
    public static final int EYE_BLINK_BOTH = 34;
    /**
     * Gaze targets 35 to 38 read sources 55 to 58, 20 places further on, as do EYE_BLINK_BOTH (34
     * from 54) and EYE_CLOSE_BOTH (39 from 59).
     */
    public static final int LOOK_AT_LEFT_X = 35;
    public static final int LOOK_AT_LEFT_Y = 36;
    public static final int LOOK_AT_RIGHT_X = 37;
    public static final int LOOK_AT_RIGHT_Y = 38;
    public static final int EYE_CLOSE_BOTH = 39;
    public static final int CHEEK_PUFF = 40;
    public static final int MOUTH_SMILE_BOTH = 41;
    /**
     * Blur and brightness targets 42 to 52 read sources 60 to 70, each 18 places further on:
     * BLUR_NOSE 46 reads SOURCE_BLUR_NOSE 64.
     */
    public static final int BLUR_CHEEK_LEFT = 42;
    public static final int BLUR_CHEEK_RIGHT = 43;
    public static final int BLUR_FOREHEAD_LEFT = 44;
    public static final int BLUR_FOREHEAD_RIGHT = 45;
    public static final int BLUR_NOSE = 46;
    public static final int BLUR_PANCAKE = 47;
    public static final int BLUR_MOUTH = 48;
    public static final int BLUR_TAIL = 49;
    public static final int BRIGHT_CHEEK_LEFT = 50;
    public static final int BRIGHT_CHEEK_RIGHT = 51;
    public static final int BRIGHT_FOREHEAD_LEFT = 52;

    /**
     * Eye sources pair left and right side by side (blink 8 and 9, wide 20 and 21): a left source
     * is even and its right partner the next number, unlike the targets' left block then right
     * block.
     */
    public static final int SOURCE_EYE_BLINK_LEFT = 8;
    public static final int SOURCE_EYE_LOOK_DOWN_LEFT = 10;
    public static final int SOURCE_EYE_LOOK_IN_LEFT = 12;
    public static final int SOURCE_EYE_LOOK_OUT_LEFT = 14;
    public static final int SOURCE_EYE_LOOK_UP_LEFT = 16;
    public static final int SOURCE_EYE_SQUINT_LEFT = 18;
    public static final int SOURCE_EYE_WIDE_LEFT = 20;
    public static final int SOURCE_EYE_BLINK_RIGHT = 9;
    public static final int SOURCE_EYE_LOOK_DOWN_RIGHT = 11;
    public static final int SOURCE_EYE_LOOK_IN_RIGHT = 13;
    public static final int SOURCE_EYE_LOOK_OUT_RIGHT = 15;
    public static final int SOURCE_EYE_LOOK_UP_RIGHT = 17;
    public static final int SOURCE_EYE_SQUINT_RIGHT = 19;
    public static final int SOURCE_EYE_WIDE_RIGHT = 21;
    /**
     * Smile, open, frown and press sit together at 50 to 53, while MOUTH_LEFT is 32 and
     * MOUTH_RIGHT 38.
     */
    public static final int SOURCE_MOUTH_SMILE = 50;
    public static final int SOURCE_MOUTH_OPEN = 51;
    public static final int SOURCE_MOUTH_LEFT = 32;
    public static final int SOURCE_MOUTH_RIGHT = 38;
    public static final int SOURCE_MOUTH_FROWN = 52;
    public static final int SOURCE_MOUTH_PRESS = 53;
    public static final int SOURCE_MOUTH_ROLL_LOWER = 39;
    /**
     * Brow sources 2 to 4 and the cheek squints at 6 and 7 come before the eyes at 8.
     */
    public static final int SOURCE_BROW_INNER_UP = 2;
    public static final int SOURCE_BROW_OUTER_UP_LEFT = 3;
    public static final int SOURCE_BROW_OUTER_UP_RIGHT = 4;
    public static final int SOURCE_NOSE_SNEER_LEFT = 47;
    public static final int SOURCE_NOSE_SNEER_RIGHT = 48;
    public static final int SOURCE_MOUTH_STRETCH_LEFT = 45;
    public static final int SOURCE_MOUTH_STRETCH_RIGHT = 46;
    public static final int SOURCE_MOUTH_DIMPLE_LEFT = 27;
    public static final int SOURCE_MOUTH_DIMPLE_RIGHT = 28;
    public static final int SOURCE_MOUTH_ROLL_UPPER = 40;
    public static final int SOURCE_CHEEK_SQUINT_LEFT = 6;
    public static final int SOURCE_CHEEK_SQUINT_RIGHT = 7;
    /**
     * Sources from 54 on keep the same order as their targets, which is what makes the fixed
     * offsets of 20 and 18 hold.
     */
    public static final int SOURCE_EYE_BLINK_BOTH = 54;
    public static final int SOURCE_LOOK_AT_LEFT_X = 55;
    public static final int SOURCE_LOOK_AT_LEFT_Y = 56;
    public static final int SOURCE_LOOK_AT_RIGHT_X = 57;
    public static final int SOURCE_LOOK_AT_RIGHT_Y = 58;
    public static final int SOURCE_EYE_CLOSE_BOTH = 59;
    /**
     * CHEEK_PUFF breaks the run: target 40 reads source 5, among the cheek values, not the block
     * from 54.
     */
    public static final int SOURCE_CHEEK_PUFF = 5;
    public static final int SOURCE_BLUR_CHEEK_LEFT = 60;
    public static final int SOURCE_BLUR_CHEEK_RIGHT = 61;
    public static final int SOURCE_BLUR_FOREHEAD_LEFT = 62;
    public static final int SOURCE_BLUR_FOREHEAD_RIGHT = 63;
    public static final int SOURCE_BLUR_NOSE = 64;
    public static final int SOURCE_BLUR_PANCAKE = 65;
    public static final int SOURCE_BLUR_MOUTH = 66;
    public static final int SOURCE_BLUR_TAIL = 67;
    public static final int SOURCE_BRIGHT_CHEEK_LEFT = 68;
    public static final int SOURCE_BRIGHT_CHEEK_RIGHT = 69;
    public static final int SOURCE_BRIGHT_FOREHEAD_LEFT = 70;

    private AvatarExpressionIndex() {
    }
}
