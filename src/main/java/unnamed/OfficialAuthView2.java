/*
 * Every public method ends in showOfficialAuth(long, int, int) or in setVisibility. The int
 * overloads and the other names only widen the code and pass it on, using 0, 0 for the size when
 * none is given. That method hides the badge for code 0 or below and asks loadIcon for an image.
 * It then sizes the view if both dimension ids are given and shows it. loadIcon tries the bridge's
 * URL first and falls back to a fixed table of bundled mipmaps, with zh variants for two codes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.TempConfigBuilder;
import com.ixdevex.uplive.TempConfigHelper;
import com.ixdevex.uplive.bridge.IUpOfficialAuthViewBridge;
import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.utils.PixelUtils;

/**
 * Shows a user's official-certification badge in a list row: the icon of the certification code
 * comes from the official-auth bridge (the server's icon for the code), else from the bundled
 * icons; code 0 or an unknown code hides the badge. The badge is the row's ivOfficialAuth (or
 * sdOfficialAuth) image; sizes are dimension resource ids, 0 keeps the layout's size.
 */
public class OfficialAuthView2 {

    /** 机构--充值 */
    public static final int V_OFFICAL_AGENT_RECHARGE = 30;

    /**
     * Null when the row has neither image id or the row view was null. Every method then does
     * nothing, and the show calls return false.
     */
    public final PPImageView authView;

    public OfficialAuthView2(View itemView) {
        this(find(itemView));
    }

    private OfficialAuthView2(PPImageView authView) {
        this.authView = authView;
    }

    /**
     * Wraps a view that was already found, skipping the id lookup.
     */
    public static OfficialAuthView2 bind(PPImageView authView) {
        return new OfficialAuthView2(authView);
    }

    private static PPImageView find(View itemView) {
        if (itemView == null) {
            return null;
        }
        // ivOfficialAuth is tried first. sdOfficialAuth is only looked up when that id is missing
        // or is not a PPImageView.
        View view = itemView.findViewById(R.id.ivOfficialAuth);
        if (!(view instanceof PPImageView)) {
            view = itemView.findViewById(R.id.sdOfficialAuth);
        }
        return view instanceof PPImageView ? (PPImageView) view : null;
    }

    /** Returns true when a badge shows. */
    public boolean showOfficialAuth(long auth, int widthRes, int heightRes) {
        if (authView == null) {
            return false;
        }
        // The short circuit keeps loadIcon from running for codes 0 or below. A positive code with
        // no icon (loadIcon returning false) also hides the badge.
        if (auth <= 0 || !loadIcon(auth)) {
            authView.setVisibility(View.GONE);
            return false;
        }
        // Both ids must be non-zero to resize; with either one at 0, the layout's size stays for
        // both sides.
        if (widthRes != 0 && heightRes != 0) {
            ViewGroup.LayoutParams params = authView.getLayoutParams();
            // Without layout params the resize is skipped, but the badge is still shown.
            if (params != null) {
                params.width = PixelUtils.getDimensionPixelSize(authView.getContext(), widthRes);
                params.height = PixelUtils.getDimensionPixelSize(authView.getContext(), heightRes);
                authView.setLayoutParams(params);
            }
        }
        authView.setVisibility(View.VISIBLE);
        return true;
    }

    private boolean loadIcon(long auth) {
        IUpOfficialAuthViewBridge bridge = bridge();
        // A missing config or bridge gives an empty URL, the same as a bridge returning null or
        // empty for the code, so all of these reach the bundled table.
        String icon = bridge == null ? "" : bridge.getIcon(auth);
        if (icon != null && !icon.isEmpty()) {
            // A server icon wins over the bundled one for the same code.
            authView.setAutoPlayUrl(icon);
            return true;
        }
        // Only codes 2 and 3 use zh, and without a bridge the non-zh icons are used.
        boolean zh = bridge != null && bridge.isZH();
        int res;
        // Example: code 3, with a bridge that has no URL for it and reports zh, picks
        // authentication_agent_zh. Code 12 matches nothing and returns false, so the caller hides
        // the badge.
        if (auth == 1) {
            res = R.mipmap.v_flag;
        } else if (auth == 2) {
            res = zh ? R.mipmap.authentication_administrator_zh : R.mipmap.authentication_administrator;
        } else if (auth == 3) {
            res = zh ? R.mipmap.authentication_agent_zh : R.mipmap.authentication_agent;
        } else if (auth == 4) {
            res = R.mipmap.authentication_r;
        } else if (auth == 5) {
            res = R.mipmap.authentication_diamond_black;
        } else if (auth == 6) {
            res = R.mipmap.v_flag_1;
        } else if (auth == 7) {
            res = R.mipmap.v_flag_2;
        } else if (auth == 8) {
            res = R.mipmap.v_flag_3;
        } else if (auth == 9) {
            res = R.mipmap.v_flag_4;
        } else if (auth == 10) {
            res = R.mipmap.auth_offical10;
        } else if (auth == V_OFFICAL_AGENT_RECHARGE) {
            res = R.mipmap.authentication_agency_recharge;
        } else {
            return false;
        }
        authView.setAutoPlayUrl("res:///" + res);
        return true;
    }

    private static IUpOfficialAuthViewBridge bridge() {
        // Read on every show, so a bridge set after the row was bound is still used.
        TempConfigBuilder config = TempConfigHelper.INSTANCE.getTempConfig();
        return config == null ? null : config.getOfficialAuthViewBridge();
    }

    public boolean showOfficialAuth(int auth, int widthRes, int heightRes) {
        return showOfficialAuth((long) auth, widthRes, heightRes);
    }

    public boolean showOfficialAuth(long auth) {
        return showOfficialAuth(auth, 0, 0);
    }

    public boolean showOfficialAuth(int auth) {
        return showOfficialAuth((long) auth, 0, 0);
    }

    // The rows name the same call in several ways.

    public boolean showAuth(long auth, int widthRes, int heightRes) {
        return showOfficialAuth(auth, widthRes, heightRes);
    }

    public boolean showAuth(int auth, int widthRes, int heightRes) {
        return showOfficialAuth((long) auth, widthRes, heightRes);
    }

    public boolean setOfficialAuth(long auth, int widthRes, int heightRes) {
        return showOfficialAuth(auth, widthRes, heightRes);
    }

    public boolean setOfficialAuth(int auth, int widthRes, int heightRes) {
        return showOfficialAuth((long) auth, widthRes, heightRes);
    }

    public boolean setOfficialAuth(long auth) {
        return showOfficialAuth(auth, 0, 0);
    }

    public boolean setOfficialAuth(int auth) {
        return showOfficialAuth((long) auth, 0, 0);
    }

    public boolean setAuth(int auth, int widthRes, int heightRes) {
        return showOfficialAuth((long) auth, widthRes, heightRes);
    }

    public boolean setAuthSize(int auth, int widthRes, int heightRes) {
        return showOfficialAuth((long) auth, widthRes, heightRes);
    }

    public boolean setAuthType(int auth, int widthRes, int heightRes) {
        return showOfficialAuth((long) auth, widthRes, heightRes);
    }

    public boolean setLevel(int auth, int widthRes, int heightRes) {
        return showOfficialAuth((long) auth, widthRes, heightRes);
    }

    /**
     * Changes only the visibility; the icon and size stay as the last show call left them.
     */
    public void setVisibility(int visibility) {
        if (authView != null) {
            authView.setVisibility(visibility);
        }
    }

    public void setAuthVisibility(int visibility) {
        setVisibility(visibility);
    }
}
