/*
 * Derives cache keys and file names from URLs, and checks whether an active network is present.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class UrlHelper {

    public static String getCacheKey(String url) {
        String key = "";
        if (TextUtils.isEmpty(url)) {
            return key;
        }

        if (TextUtils.isEmpty("")) {
            key = Integer.toHexString(url.hashCode()) + "_" + getFileName(url);
        }

        if (TextUtils.isEmpty(key)) {
            key = Integer.toHexString(url.hashCode());
        }

        return key;
    }

    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url))
            return "";
        // https://host.example/xx/xxx.png?param
        // https://host.example/image/xxx.png
        int index = url.lastIndexOf("?");
        return index > 1 ? url
                .substring(url.lastIndexOf("/", index) + 1, index)
                : url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 检测网络连接.
     *
     * @param context 应用上下文环境
     * @return 是否联网
     */
    public static boolean isNetworkAvailable(Context context) {
        // Starts as true, so if getting the service or its network info throws, the method still
        // reports the network as available.
        boolean isAvailable = true;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // Only the presence of an active network is checked, not whether traffic actually gets
            // through.
            isAvailable = activeNetwork != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAvailable;
    }

}
