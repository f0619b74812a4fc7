package unnamed;

import android.content.Context;

/**
 * The gift's name in a gift animation: the text line under the "give to" line (at 245, as the
 * lucky gift's second line).
 */
public class GiftNameComponent extends TextLineComponent {

    public GiftNameComponent(Context context, String giftName) {
        super(context, giftName, 245);
    }
}
