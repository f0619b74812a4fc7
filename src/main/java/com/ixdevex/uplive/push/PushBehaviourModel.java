/*
 * Turns a push payload, made of a numeric type and two string parameters, into an Intent for the
 * matching screen. getIntent picks the target activity by type and parses the parameters into its
 * extras. Types 1 and 2 need decimal number strings, and type 3 passes param1 into a WebViewModel.
 */
package com.ixdevex.uplive.push;

import android.content.Context;
import android.content.Intent;

import com.ixdevex.k.e_2;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.live.LiveListModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

public class PushBehaviourModel {

    /* 1:直播间 2:个人中心 3:网页 */
    private int type;

    private String param1;

    private String param2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    /**
     * Returns null for any type other than 1, 2 or 3. A parse failure, including a null param, is
     * caught only after the Intent has been assigned, so the caller gets a non-null Intent that
     * lacks its extras.
     */
    public Intent getIntent(Context context) {

        Intent intent = null;

        try {
            switch (type) {
                case 1: {
                    intent = new Intent(context, LiveWatchActivity.class);
                    LiveListModel roomInfo = new LiveListModel();

                    // param1 becomes the room id and param2 the uid, both parsed as decimal longs;
                    // for example, "1024" becomes 1024L.
                    roomInfo.setRoomId(Long.parseLong(param1));
                    roomInfo.setUid(Long.parseLong(param2));

                    intent.putExtra("roominfo", roomInfo);
                }
                break;
                case 2: {
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("uid", Long.parseLong(param1));
                    intent.putExtra("from", 0);
                }
                break;
                case 3: {
                    intent = new Intent(context, ComWebViewActivity.class);
                    WebViewModel webViewModel = new WebViewModel();
                    webViewModel.b(param1);
                    intent.putExtra("webView", webViewModel);
                }
                break;
                default:
                    break;
            }
        } catch (Exception e) {
            e_2.a(e);
        }

        return intent;
    }
}
