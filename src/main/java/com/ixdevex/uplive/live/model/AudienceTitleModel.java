package com.ixdevex.uplive.live.model;

/**
 * A title row of the audience list: the section name (txt1) and the hint beside it (txt2).
 */
public class AudienceTitleModel extends AudienceModel {

    private final String txt1;
    private final String txt2;

    public AudienceTitleModel(String txt1, String txt2) {
        super(TYPE_TITLE);
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    public String getTxt1() {
        return txt1;
    }

    public String getTxt2() {
        return txt2;
    }
}
