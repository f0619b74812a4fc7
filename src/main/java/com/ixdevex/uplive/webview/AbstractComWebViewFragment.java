/*
 * Contract a web-page fragment implements for its host: receiving page parameters and a live
 * dialog, and answering back-key queries.
 */
package com.ixdevex.uplive.webview;

import androidx.fragment.app.DialogFragment;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.WebViewParams;

public abstract class AbstractComWebViewFragment extends BaseUpFragment {

    public abstract void setWebViewParams(WebViewParams params);

    public abstract boolean handlerManorBack();

    public abstract void setLiveWebViewDialog(DialogFragment fragment);

    public abstract Boolean canHandleOnBackPress();
}
