/*
 * Shows the rewards for binding a mobile number or an email, along with the currently bound value,
 * and offers a dialog that leads the user to watch or start a live stream. initViews must run
 * first. It reads the mode from the launching intent, and initRecyclerView creates the rewards
 * list and the adapter that every later update goes through. showRewards, addReward and
 * removeReward then change the data that list and adapter hold and refresh the view. The
 * update-grade dialog is built once and reused on later calls.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.event.TabGoHotEvent;
import com.ixdevex.uplive.profile.adapter.BindMobileRewardAdapter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class BindMobileRewardFragment extends BaseView {

    public UpToolBar toolBar;

    public TextView descText;

    public TextView mobileText;

    public RecyclerView recyclerView;

    public BindMobileRewardAdapter adapter;

    /**
     * Passed to the adapter by reference in initRecyclerView, so clearing or filling it here
     * changes what the adapter shows.
     */
    public List<IntTriple> rewards;

    public View rewardLayout;

    /**
     * Overwritten in initViews from the "isBindMobile" intent extra, where a missing extra also
     * gives true.
     */
    public boolean bindMobile = true;

    /**
     * Cached after the first showUpdateGradeDialog so later calls reuse the same dialog.
     */
    public Dialog dialog;

    public BindMobileRewardFragment(@NonNull PageManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.fragment_bind_mobile_reward, inflater, container);
    }

    /**
     * Needs initRecyclerView to have run, since both rewards and adapter are created there. The
     * reward section is hidden when the response has no models, but the accepted ids are still
     * passed to the adapter either way.
     */
    public void showRewards(BindphoneInfoResponse rewardResponse) {
        rewards.clear();
        if (CommonUtils.isListNotEmpty(rewardResponse.getModels())) {
            rewardLayout.setVisibility(View.VISIBLE);
            rewards.addAll(rewardResponse.getModels());
        } else {
            rewardLayout.setVisibility(View.GONE);
        }
        adapter.addAcceptedRewards(rewardResponse.getIds());
        adapter.notifyDataSetChanged();
    }

    public void showUpdateGradeDialog() {
        try {
            // Skips showing the dialog when there is no activity or it is finishing.
            if (manager.context == null || manager.context.isFinishing()) {
                return;
            }
            // A dialog built earlier is only re-shown if hidden; its listeners are already
            // attached.
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                return;
            }
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_reward_update_grade, null);
            TextView txtCancel = v.findViewById(R.id.txtCancel);
            TextView txtWatchLive = v.findViewById(R.id.txtWatchLive);
            TextView txtStartLive = v.findViewById(R.id.txtStartLive);

            dialog = new Dialog(manager.getContext(), R.style.dialog_trans);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The content is fixed at 300dp wide, converted to pixels for the screen density, with
            // the height fitted to the content.
            dialog.setContentView(v, new ViewGroup.LayoutParams(PixelUtils.dip2px(manager.getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT));

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            txtWatchLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // CLEAR_TOP brings an existing MainActivity to the front instead of stacking
                    // another one; the event that follows then asks it to switch to the hot tab.
                    Intent intent = new Intent(manager.getContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    manager.getContext().startActivity(intent);
                    EventBusUtils.post(new TabGoHotEvent());
                }
            });

            txtStartLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startLive("bind");
                }
            });

            dialog.show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * The tag is not used; every caller gets the same live-show screen.
     */
    public final void startLive(String tag) {
        LiveJumpHelper.openLiveShowBasicActivity(manager.getContext());
    }

    /**
     * Reads the bound value from a JSON object of stored bind sources, using key "1" in mobile
     * mode and "17" in email mode. Nothing is shown when the JSON is empty or has no such key.
     */
    public final void initBindMobileNo() {
        String jsonString = UserConfigs.getBindSource();
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        int mobileKey = bindMobile ? 1 : 17;
        if (jsonObject.has(String.valueOf(mobileKey))) {
            String value = jsonObject.get(String.valueOf(mobileKey)).getAsString();
            if (bindMobile) {
                // A mobile value must have at least four characters, the first four being a
                // zero-padded country code. For example "0086" plus "13800000000" gives quhao "86"
                // once the leading zeros are stripped, and the text "+86  13800000000".
                String quhao = value.substring(0, 4);
                String mobile = value.replaceFirst(quhao, "");
                while (quhao.startsWith("0")) {
                    quhao = quhao.replaceFirst("0", "");
                }
                value = "+" + quhao + "  " + mobile;
            }
            mobileText.setText(value);
        }
    }

    public final void initRecyclerView() {
        // The same list instance goes to the adapter, which is why showRewards refills it in place
        // rather than replacing it.
        rewards = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext()));
        adapter = new BindMobileRewardAdapter(rewards, manager);
        GridItemDecoration divider = new GridItemDecoration(1);
        divider.setColor(manager.getColor(R.color.grade_line_gray));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        // Reads the mode before anything else, because the title, the description and the bound
        // value all depend on it.
        Intent intent = manager.getContext().getIntent();
        bindMobile = intent.getBooleanExtra("isBindMobile", true);
        toolBar = new UpToolBar(view, manager.getContext());
        toolBar.setTitleTextRes(bindMobile ? R.string.bind_mobile : R.string.bind_email_title);
        descText = view.findViewById(R.id.txtBindDesc);
        mobileText = view.findViewById(R.id.txtMobile);
        recyclerView = view.findViewById(R.id.recyclerRewardList);
        rewardLayout = view.findViewById(R.id.layoutReward);
        descText.setText(bindMobile ? R.string.bound_mobile_text : R.string.bound_email_text);
        // Must come before initBindMobileNo and before any reward update, since those use the
        // adapter and list it creates.
        initRecyclerView();
        initBindMobileNo();
        Analytics.logEvent(manager.getContext(), "bind_phone_reward_shown");
    }

    /**
     * Only the "bind" tag starts a live show; a null tag would throw.
     */
    public void onPermissionResponse(String tag) {
        if (tag.equals("bind")) {
            startLive(tag);
        }
    }

    /**
     * Only the first value of the triple is passed to the adapter.
     */
    public void addReward(IntTriple rewardTriple) {
        adapter.addClaimedReward(rewardTriple.getFirst());
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes the first value to the adapter's accept call despite the method's name.
     */
    public void removeReward(IntTriple rewardTriple) {
        adapter.acceptReward(rewardTriple.getFirst());
        adapter.notifyDataSetChanged();
    }

}
