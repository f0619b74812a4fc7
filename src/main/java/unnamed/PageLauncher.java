/*
 * Static methods to open and close a page; both bodies are empty.
 */
package unnamed;

import android.content.Context;

public class PageLauncher {

    public static void startPage(Context context, String name, String pageInfo) {
    }

    public static void closePage(Context context) {

    }

}
