/*
 * Runs the common web page inside a fragment and delegates the page's work to a ComWebViewManager
 * and its ComWebViewDC. onCreateView builds the manager and hands it the WebViewParams, taken from
 * setWebViewParams if that was called first and otherwise from the host activity's "webView"
 * extra. It then returns the DC's view. EventBus events, permission results and activity results
 * arriving on the main thread become numbered messages on the manager or are forwarded straight to
 * the DC, and most handlers return early while manager is null. Back handling, the live dialog and
 * WebView teardown are exposed for the host activity.
 */
package com.ixdevex.uplive.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelResponse;
import com.ixdevex.uplive.webview.model.ManorModel;

import unnamed.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ComWebViewManager;
import unnamed.LevelLabel;
import unnamed.LivePermissionEvent;
import unnamed.Logger6;
import unnamed.MountHolder;
import unnamed.OptionItem;
import unnamed.ReferenceUtil;
import unnamed.RefreshEvent;
import unnamed.WatchLiveH5Event;

@Route("router://scheme.ixdevex.module/webView/fragment/com_webview_fragment")
public class ComWebViewFragment extends AbstractComWebViewFragment {

    /**
     * Kept so a page set before the view exists is applied in onCreateView; once this is set, the
     * activity's extra is no longer read.
     */
    private WebViewParams params;
    /**
     * Assigned only through setLiveWebViewDialog and used by dismissDialogIfCan; stays null until
     * the host supplies a dialog.
     */
    private LiveWebViewDialog liveWebViewDialog;

    /**
     * Arguments start as an empty Bundle; the page itself comes later through setWebViewParams or
     * the activity's intent.
     */
    public static ComWebViewFragment newInstance() {
        Bundle args = new Bundle();
        ComWebViewFragment fragment = new ComWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new manager is built on every view creation, so the DC and its view are rebuilt
        // whenever the fragment's view is recreated.
        manager = new ComWebViewManager(this, inflater, container);
        // As the common web page, the page's model comes in the activity's "webView" extra.
        if (params == null && getActivity() instanceof ComWebViewActivity && getActivity().getIntent().hasExtra("webView")) {
            params = new WebViewParams((WebViewModel) getActivity().getIntent().getParcelableExtra("webView"));
        }
        ((ComWebViewDC) manager.getDC()).updateParams(params);
        // Paired with the recycle call at the end of onDestroy.
        ReferenceUtil.retain(this);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        // The DC is torn down before the base class finishes destroying the fragment.
        if (manager != null) {
            ((ComWebViewDC) manager.getDC()).onDestroy();
        }
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Uri uri) {
        try {
            if (manager == null || uri == null) {
                return;
            }
            manager.sendMessage(manager.obtainMessage(1000, uri));
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventExchangeDiamond(LevelLabel event) {
        try {
            // Only labels at level 1 are passed on, as message 80009 carrying the label.
            if (manager == null || event == null || event.getLevel() != 1) {
                return;
            }
            manager.sendMessage(manager.obtainMessage(80009, event.getLabel()));
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuestChangeSuccess(RefreshEvent event) {
        try {
            if (manager == null) {
                return;
            }
            // The event's contents are ignored; every RefreshEvent becomes the empty message
            // 80010.
            manager.sendEmptyMessage(80010);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // For 679 only the first result is checked. Once it is granted, any media and file
            // permissions still missing are asked for through showPermissionDialog with 100003,
            // and message 80004 goes out only when none are missing.
            if (requestCode == 679) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (MediaAndFilePermissionUtils
                            .checkMediaAndFilePermission(getActivity()).size() > 0) {
                        LiveStartLocalPrepare.Companion.
                                showPermissionDialog(manager,
                                        MediaAndFilePermissionUtils.getMediaPermission(),
                                        null, null, 100003);
                    } else {
                        if (manager == null) return;
                        manager.sendEmptyMessage(80004);
                    }
                }
            } else if (requestCode == 680) {
                // For 680, 80004 goes out on a grant and also on a denial that has no rationale
                // left to show; a denial whose rationale can still be shown sends nothing.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        manager.sendEmptyMessage(80004);
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                MediaAndFilePermissionUtils.getMediaPermission())) {
                            manager.sendEmptyMessage(80004);
                        }
                    }
                }
            }
            // 6005 sends 1 only when the first two results (or the only one) are granted, and 0
            // otherwise, an interrupted request with no results included.
            if (requestCode == 6005) {
                Logger6.logDebug("\u6743\u9650\u56de\u8c03\uff0c" + Arrays.toString(grantResults));
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {   //失败
                    manager.sendMessage(manager.obtainMessage(6005, 0));
                } else {
                    if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {   //失败
                        manager.sendMessage(manager.obtainMessage(6005, 0));
                    } else {
                        manager.sendMessage(manager.obtainMessage(6005, 1));  //成功
                    }

                }
            }
            // For 681 a grant sends 6006, and a denial or an empty result sends nothing.
            if (requestCode == 681) {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        manager.sendEmptyMessage(6006);
                    }
                }
            }

            // For 682 the page always gets an answer: 6009 on a grant, 6010 on a denial.
            if (requestCode == 682) {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        manager.sendEmptyMessage(6009);
                    } else {
                        manager.sendEmptyMessage(6010);
                    }
                } else {
                    // 权限请求被中断，结果为空
                    manager.sendEmptyMessage(6010);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Without a manager the result goes straight to the base class.
            if (manager == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            Logger6.logDebug("\u6743\u9650\uff0crequestCode=" + requestCode);
            // Request 678 is answered only with a message, 80005 for RESULT_OK and 80008
            // otherwise, each carrying the result Intent; it skips both the DC and the base class.
            if (requestCode == 678) {
                manager.sendMessage(manager.obtainMessage(resultCode == Activity.RESULT_OK ? 80005 : 80008, data));
                return;
            }
            ((ComWebViewDC) manager.getDC()).onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called by ComWebViewActivity before its other result handlers. A DC of another type leaves
     * the result unhandled, and a null manager throws into the activity's catch.
     */
    public void onActivityResultYunAccount(int requestCode, int resultCode, Intent data) {
        if (manager.getDC() instanceof ComWebViewDC)
            ((ComWebViewDC) manager.getDC()).getYunAccountWebViewUtils().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        try {
            WebViewModel webViewModel = getActivity().getIntent().getParcelableExtra("webView");
            if (webViewModel.isHandleBack()) { //处理本身的后退键
                return handlerManorBack();
            }
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
        return super.onBackPressed();
    }

    @Override
    public void setWebViewParams(WebViewParams params) {
        if (params != null) {
            this.params = params;
            params.setAutoScreenHeight(true);
        }
        if (manager != null) {
            ((ComWebViewDC) manager.getDC()).updateParams(params);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OptionItem event) {
        try {
            if (manager == null || event == null) {
                return;
            }
            manager.sendMessage(manager.obtainMessage(80011, event));
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchLiveH5Event event) {
        try {
            if (manager == null || event == null) {
                return;
            }
            // Only type 1 events are forwarded, as message 80012 with the event's data; other
            // types are dropped.
            if (event.getType() == 1) {
                manager.sendMessage(manager.obtainMessage(80012, event.getData()));
                return;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MountHolder event) {
        // Events without mount info or URL are dropped, and of the rest only those whose URL is
        // exactly "webView" start the animation.
        if (manager == null || manager.getDC() == null || event.getMountInfo() == null || TextUtils.isEmpty(event.getMountUrl())) {
            return;
        }
        if (event.getMountUrl().equals("webView")) { //只处理webview的座驾
            ((ComWebViewDC) manager.getDC()).playFerrariAnimation(event.getMountInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LivePermissionEvent event) {
        if (TextUtils.isEmpty(event.getContent())) {
            return;
        }
        if (manager == null || manager.getDC() == null) {
            return;
        }
        // The content is passed whole to startLive, and only when it contains "webgotolive".
        if (!event.getContent().contains("webgotolive")) {
            return;
        }
        ((ComWebViewManager) manager).startLive(event.getContent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManorModel event) {
        // ManorModel and FansApiAutoPayOpenOrCancelResponse events both go unchanged to the DC's
        // matching onEvent overload.
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((ComWebViewDC) manager.getDC()).onEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FansApiAutoPayOpenOrCancelResponse event) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((ComWebViewDC) manager.getDC()).onEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (manager != null) {
                ((ComWebViewDC) manager.getDC()).resetGuestLogin();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void dismissDialogIfCan() {
        if (liveWebViewDialog != null) {
            liveWebViewDialog.dismiss();
        }
    }

    @Override
    public void setLiveWebViewDialog(DialogFragment fragment) {
        liveWebViewDialog = (LiveWebViewDialog) fragment;
    }

    @Override
    public boolean handlerManorBack() {
        if (manager != null && manager.getDC() != null) {
            return ((ComWebViewDC) manager.getDC()).handlerManorBack();
        }
        return false;
    }

    @Override
    public Boolean canHandleOnBackPress() {
        if (manager != null && manager.getDC() != null) {
            return ((ComWebViewDC) manager.getDC()).canWebViewGoBack();
        }
        return false;
    }

    /**
     * Called from ComWebViewActivity.finish before the activity finishes, so the WebView is
     * destroyed ahead of onDestroy.
     */
    public void destroyWebView() {
        if (manager != null) {
            ((ComWebViewDC) manager.getDC()).destroyWebView();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            if (null == manager) {
                return;
            }
            // Inflates through the manager's activity context rather than the inflater passed in.
            manager.getContext().getMenuInflater().inflate(R.menu.webview_menu, menu);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
