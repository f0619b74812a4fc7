/*
 * Full-screen dialog fragment that hosts a DiamondListFragment in the llCoinsBotton container. The
 * setters for event, model and tab index store their value and pass it on to the list fragment if
 * it exists; onCreateView creates the fragment with the stored values, so the setters work before
 * or after the view exists. show attaches the dialog through fragment transactions, reads the
 * bundle arguments and records a shown statistics event. onDismiss records a cancel event,
 * releases a dismiss event and pauses the list fragment. Widths are recalculated from the activity
 * on creation and on configuration changes.
 */
package com.ixdevex.uplive.profile.diamond;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.event.DiamondDialogDismissEvent;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.main.model.LiveDiamondDialogDismissEvent;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;
import com.ixdevex.uplive.utils.CommonUtils;

import unnamed.BaseView;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.StatisticsManager;

@Route("router://scheme.ixdevex.module/other/diamond/dialog")
public class LiveDiamondDialog extends DialogFragment {
    public LinearLayout coinsBottomLayout;
    public RelativeLayout coinsLayout;
    /**
     * Created once in onCreateView and kept when the view is rebuilt.
     */
    public DiamondListFragment listFragment = null;
    //tab 选中index
    public int textHide = 0;
    public LiveDiamondModel model;
    public long uid;
    /**
     * Held so that an event set before the list fragment exists can be handed to it in
     * onCreateView.
     */
    public DiamondDialogEvent pendingEvent;
    /**
     * Taken from the from argument in show.
     */
    public int source = 0;
    /**
     * Set to true at the end of show and back to false in onDismiss.
     */
    public boolean shown;

    /**
     * Builds a dialog and passes ReferenceUtil.release a LiveDiamondDialogDismissEvent tagged with
     * the new dialog's hash code in hex. The dialog is not shown here.
     */
    public static LiveDiamondDialog newInstance(BaseView manager) {
        LiveDiamondDialog dialog = new LiveDiamondDialog();
        ReferenceUtil.release(new LiveDiamondDialogDismissEvent(Integer.toHexString(dialog.hashCode())));
        return dialog;
    }

    public void setDiamondEvent(DiamondDialogEvent event) {
        pendingEvent = event;
        if (listFragment != null) {
            listFragment.setDiamondDialogEvent(event);
        }
    }

    public void setDiamondModel(LiveDiamondModel model) {
        this.model = model;
        // Gives the model a reference back to this dialog.
        model.setDialogFragment(this);
        if (listFragment != null) {
            listFragment.setDiamondModel(model);
        }
    }

    public void setTextHide(int textHide) {
        this.textHide = textHide;

        if (listFragment != null) {
            listFragment.setSelectedIndex(textHide);
        }
    }

    //配置变化（如旋转）后重新计算dialog宽度
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutWidth();
        setDialogWidthAndHeight();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses no frame on a translucent full-screen theme; the window is sized later in
        // setDialogWidthAndHeight.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_diamond_dialog, container, false);
        coinsLayout = view.findViewById(R.id.rlCoins);
        coinsBottomLayout = view.findViewById(R.id.llCoinsBotton);

        // On first creation listFragment is still null at this point, so only the two views are
        // resized. The fragment receives the width on later calls.
        updateLayoutWidth();

        if (listFragment == null) {
            // The factory gets type 2 as given. The stored model, tab index and event are applied
            // before the fragment is attached.
            listFragment = DiamondListFragment.newInstanceWithType(2);
            listFragment.setDiamondModel(model);
            listFragment.setSelectedIndex(textHide);
            listFragment.setDiamondDialogEvent(pendingEvent);
        }
        Logger6.debug("LiveCoinDialog", "onCreateView");

        // The same fragment instance survives view rebuilds, so it is removed from the child
        // manager before being added to llCoinsBotton again. Failures are printed and ignored.
        try {
            //先移除再添加
            getChildFragmentManager().beginTransaction().remove(listFragment).commitAllowingStateLoss();
            getChildFragmentManager().beginTransaction().add(R.id.llCoinsBotton, listFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empty hook, run after the list fragment transactions are scheduled.
        onContentReady();

        return view;
    }

    /**
     * Both views get the width from CommonUtils.getSafeActivityWidth, which is also passed to the
     * list fragment's setTabIndex. The layout params are cast to LinearLayout.LayoutParams, and
     * any exception is logged rather than thrown.
     */
    public final void updateLayoutWidth() {
        try {
            if (getActivity() != null && coinsLayout != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) (coinsLayout.getLayoutParams());
                params.width = CommonUtils.getSafeActivityWidth(getActivity());
                coinsLayout.setLayoutParams(params);

                LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) (coinsBottomLayout.getLayoutParams());
                containerParams.width = CommonUtils.getSafeActivityWidth(getActivity());
                coinsBottomLayout.setLayoutParams(containerParams);

                if (listFragment != null) {
                    listFragment.setTabIndex(params.width);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }


    //设置dialog显示样式
    public final void setDialogWidthAndHeight() {
        // Does nothing if the activity is missing or finishing, or if no dialog exists yet.
        // Otherwise it makes the window transparent and full-screen, matching the parent in both
        // directions, with outside touches cancelling it.
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Dialog dialog = getDialog();
                if (dialog == null) {
                    return;
                }
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its size and flags are applied here on each
        // start.
        setDialogWidthAndHeight();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Returns early if the activity is finishing or the dialog is already showing. A
            // repeated show therefore neither re-adds the fragment nor records another shown
            // event.
            if (getActivity() != null && getActivity().isFinishing()) {
                return;
            }

            if (getDialog() != null && getDialog().isShowing()) {
                return;
            }

            //标记为显示过
            trackEvent("chatroom_diaimond_buy_shown");

            //先移除再添加
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            // Arguments are read after the transactions are queued. Model and event apply only
            // when present, and textHide and uid only while still 0. source is always replaced and
            // becomes 0 when from is absent.
            Bundle args = getArguments();
            if (args != null) {
                LiveDiamondModel argModel = args.getParcelable("diamondModel");
                int argTextHide = args.getInt("isTextHide");
                int argSource = args.getInt("from");
                long argUid = args.getLong("uid");
                DiamondDialogEvent argEvent = args.getParcelable("event");
                if (argModel != null) {
                    setDiamondModel(argModel);
                }
                if (textHide == 0) {
                    textHide = argTextHide;
                }
                if (uid == 0) {
                    uid = argUid;
                }
                source = argSource;

                if (argEvent != null) {
                    setDiamondEvent(argEvent);
                }
            }
            // The list fragment's onResume is called directly, and only if the fragment already
            // exists.
            shown = true;
            if (listFragment != null) {
                listFragment.onResume();
            }

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Empty hook called at the end of onCreateView.
     */
    public void onContentReady() {
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The list fragment's onPause is called directly, mirroring the onResume call in show.
        // Errors there are only logged, so super.onDismiss still runs.
        shown = false;

        //标记为取消
        trackEvent("chatroom_diaimond_buy_cancel");

        ReferenceUtil.release(new DiamondDialogDismissEvent());

        try {
            if (listFragment != null) {
                listFragment.onPause();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

        super.onDismiss(dialog);
    }

    /**
     * Forwards the event name to StatisticsManager.onEvent. show and onDismiss use it for the
     * shown and cancel events.
     */
    public void trackEvent(String event) {
        StatisticsManager.onEvent(event);
    }
}
