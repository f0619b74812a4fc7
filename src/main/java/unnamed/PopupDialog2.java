package unnamed;

import android.view.View;

/**
 * Dialog
 */

public interface PopupDialog2 {

    /**
     * 把 Dialog 内部所有的控件收集, 方便操作
     *
     * @param rootView
     */
    void initViews(View rootView);

    /**
     * 外部通过 activity 中的控制器
     *
     * @param callback
     */
    void setCallback(Presenter callback);

    /**
     * 显示
     */
    void show();

    /**
     * 隐藏
     */
    void dismiss();

}
