package com.ixdevex.uplive.live.model;

/**
 * One level of a gift's combo effect (effect_lv1..effect_lv3 of the gift's resource JSON): the
 * effect's webp animation and its sound, each with the MD5 the download is checked against.
 */
public class GiftComboResourceModel {

    public String webp;
    public String webp_md5;
    public String audio;
    public String audio_md5;

    @Override
    public String toString() {
        return "GiftComboResourceModel{webp=" + webp + ", audio=" + audio + "}";
    }
}
