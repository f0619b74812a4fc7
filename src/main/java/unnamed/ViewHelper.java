/*
 * Hides a view with GONE, which also removes it from layout, unlike INVISIBLE.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 辅助处理某个 View 的文字设置 展示
 */
public class ViewHelper {
    public void hide(View tvPrice) {
        tvPrice.setVisibility(View.GONE);
    }

    public void bindText(TextView mView, boolean canSend, Context context) {
    }
}
