/*
 * Holds three fixed sticker mark strings, each starting with "st_" and ending with
 * "_sticker_mark".
 */
package unnamed;

public class StickerMarks {
    public static final String ANCHOR_STICKER_MARK = "st_anchor_sticker_mark";
    public static final String USER_REWARD_STICKER_MARK = "st_user_reward_sticker_mark";
    public static final String TREASURE_BURST_LAMP_STICKER_MARK = "st_treasure_burst_lamp_sticker_mark";
}
