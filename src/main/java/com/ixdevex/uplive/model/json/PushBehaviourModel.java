package com.ixdevex.uplive.model.json;

/**
 * What a push does when it is opened ("det" in the push's JSON); PushBehaviourModelUtils turns it
 * into an Intent.
 */
public class PushBehaviourModel {

    /* 1:直播间 2:个人中心 3:网页 4:背包 */
    private int type;

    private String param1;

    private String param2;

    public int getType() {
        return type;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }
}
