/*
 * Controller for the rank-cloaking screen. It owns a presenter that loads pages and a view that
 * renders them, and handleMessage reacts to Message codes. The constructor wires both up, starts
 * loading page 1 behind a spinner and clears the showCloakingBadge preference. selectedHostIds
 * tracks uids: it is rebuilt from each loaded list, changed by RankCloakingEvent toggles and
 * handed to the search screen. Each toggle also sets RESULT_CHANGED on the activity.
 */
package unnamed;

import com.ixdevex.uplive.profile.ui.fragment.RankCloakingFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.profile.ui.RankCloakingSearchActivity;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RankCloakingFragment2 extends BaseView {


    /**
     * Message codes handled below, next to the literal codes 100, 101 and 10000.
     */
    public static final int MSG_SET_DATA = 200500;
    public static final int MSG_CLOAKING_OFF = 200501;

    public static final int MSG_SEARCH = 4001;

    /**
     * Request code for the search activity. RESULT_CHANGED is set on the activity whenever a
     * cloaking event arrives.
     */
    public static final int REQUEST_CODE_SEARCH = 300;
    public static final int RESULT_CHANGED = 301;


    public VipInvisibleRankPresenter presenter;

    /**
     * Passed whole to the search screen under the key hostIds.
     */
    public HashSet<Long> selectedHostIds = new HashSet<>();

    public RankCloakingFragment view;


    public RankCloakingFragment2(BaseFragment fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(fragment, inflater, viewGroup);

        presenter = new VipInvisibleRankPresenter(this);

        // mainDC and view refer to the same object, so getDC returns this view.
        mainDC = view = new RankCloakingFragment(this, inflater, viewGroup);

        presenter.loadPage(1);
        showloading();

        // Opening this screen clears the badge flag, and apply writes it to disk asynchronously.
        UserConfigs.getDefaultPrefs().edit().putBoolean("showCloakingBadge", false).apply();

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Ends a failed load by hiding the spinner started by the constructor or by case 100,
            // then showing the view's error state.
            case 10000:
                dismissLoading();
                showToastLong(com.belderia.ppim.logic.R.string.net_error);
                view.showNetError();
                break;
            // The id set is rebuilt from each delivered list, which holds every page loaded so far
            // (the presenter appends each page to the one list it sends).
            case 101:
                dismissLoading();
                List<RankCloakingUserModel> data = (List<RankCloakingUserModel>) msg.obj;
                selectedHostIds.clear();
                for (RankCloakingUserModel item : data) {
                    selectedHostIds.add(item.getUid());
                }
                // arg1 is passed unchanged to setData together with the full list.
                view.setData(data, msg.arg1);
                break;

            // Requests page arg1. For example, arg1 = 2 shows the spinner and asks the presenter
            // for page 2.
            case 100:
                showloading();
                presenter.loadPage(msg.arg1);
                break;



            case MSG_SET_DATA:
                dismissLoading();
                view.showVipLimit(msg.arg1);
                break;
            case MSG_CLOAKING_OFF:

                // All three listeners finish the activity, so pressing OK, backing out or any
                // other dismissal closes the screen.
                AlertDialog alertDialog = new DialogUtils(getContext()).create(null, context.getString(R.string.rank_cloaking_off), true);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.finish();
                    }
                });

                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                        context.finish();
                    }
                });
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        context.finish();
                    }
                });
                alertDialog.show();
                break;
            case MSG_SEARCH:
                Bundle bundle = new Bundle();
                // HashSet is Serializable, so the whole current id set goes into the extras.
                bundle.putSerializable("hostIds", selectedHostIds);
                Intent intent = new Intent(context, RankCloakingSearchActivity.class);
                intent.putExtras(bundle);
                // Started from the fragment, so the result comes back to the fragment with
                // REQUEST_CODE_SEARCH.
                fragment.startActivityForResult(intent, REQUEST_CODE_SEARCH);
                break;

        }
    }


    @Override
    public DataController getDC() {
        return mainDC;
    }

    @Override
    public void onResume() {
        super.onResume();
        // retain on resume and recycle on pause are paired, one call of each per visible period.
        ReferenceUtil.retain(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRankCloakingSetEvent(RankCloakingEvent event) {
        // The presenter is updated first. Then status 1 adds the uid and any other status removes
        // it; for example, status 0 for uid 42 drops 42, so the next search screen no longer
        // receives it.
        presenter.updateStatus(event.uid, event.status);
        if (event.status == 1) {
            selectedHostIds.add(event.uid);
        } else {
            selectedHostIds.remove(event.uid);
        }
        context.setResult(RESULT_CHANGED);

    }


}
