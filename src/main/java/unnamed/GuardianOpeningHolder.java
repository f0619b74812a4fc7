package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.proto.MallGuardConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The guardian opening panel (layout guardian_open): the guard config, the grades on offer and
 * the guard purchase's answer. The guardian page's DC and fragment bind it to their guardian_open
 * view (bindView/initView); another user's profile hands it its root container (initViews), where
 * the panel is added hidden and opened by show().
 * <p>
 * payFrom names the page the purchase is made from.
 */
public class GuardianOpeningHolder extends BaseHolder {

    public String payFrom;

    public View panelView;

    public TextView titleView;

    public GuardConfigResponse config;

    public int guardLevel;

    public GradeAdapter gradeAdapter;

    public GridView levelGrid;

    public View confirmButton;

    public GuardianOpeningHolder(BaseView manager, String payFrom) {
        super(manager);
        this.payFrom = payFrom;
    }

    /**
     * The profile's container: the panel is added to it, hidden until show().
     */
    @Override
    public void initViews(View view) {
        if (!(view instanceof ViewGroup)) {
            bindView(view);
            return;
        }
        View panel = LayoutInflater.from(getManager().getContext()).inflate(R.layout.guardian_open, (ViewGroup) view, false);
        panel.setVisibility(View.GONE);
        ((ViewGroup) view).addView(panel);
        bindView(panel);
        init();
    }

    /**
     * The guardian_open view the page has already inflated.
     */
    public void bindView(View view) {
        panelView = view;
        if (view != null) {
            titleView = view.findViewById(R.id.toolbar_title);
            levelGrid = view.findViewById(R.id.layoutGuardLevel);
            confirmButton = view.findViewById(R.id.btnConfirm);
        }
    }

    public void initView(View view) {
        bindView(view);
        init();
    }

    public void init() {
        if (titleView != null) {
            titleView.setText(R.string.guardian_open);
        }
        if (gradeAdapter == null) {
            gradeAdapter = new GradeAdapter(getManager(), new ArrayList<>());
        }
        // The grades of guardian_open_content: a tap picks one, the confirm button buys it
        // (19004 with the grade).
        if (levelGrid != null) {
            levelGrid.setAdapter(gradeAdapter);
            levelGrid.setOnItemClickListener((parent, item, position, id) -> {
                gradeAdapter.setSelectedGrade(gradeAdapter.getItem(position));
                gradeAdapter.notifyDataSetChanged();
            });
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> {
                if (gradeAdapter.selectedGrade != null) {
                    getManager().sendMessage(getManager().obtainMessage(19004, gradeAdapter.selectedGrade.getGrade()));
                }
            });
        }
    }

    public void setData(GuardConfigResponse response) {
        config = response;
    }

    public void setGuardianList(GuardConfigResponse response) {
        setData(response);
    }

    public void setGuardLevel(int level) {
        guardLevel = level;
    }

    public void showByGuardLevel(int level) {
        setGuardLevel(level);
        show();
    }

    public void showGradeList(List<MallGuardConfig.GradeInfo> gradeList) {
        if (gradeAdapter == null) {
            init();
        }
        gradeAdapter.datas = gradeList != null ? gradeList : new ArrayList<>();
        gradeAdapter.notifyDataSetChanged();
    }

    public void onBuyGuardianResponse(GuardSendResponse response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            getManager().showToastSys(R.string.guardian_buy_success);
        } else if (!TextUtils.isEmpty(response.getMsg())) {
            getManager().showToastSys(response.getMsg());
        }
    }

    public void onBuyResponse(GuardSendResponse response) {
        onBuyGuardianResponse(response);
    }

    public void show() {
        if (panelView != null) {
            panelView.setVisibility(View.VISIBLE);
        }
    }

    public void dismiss() {
        if (panelView != null) {
            panelView.setVisibility(View.GONE);
        }
    }

    public boolean isVisible() {
        return panelView != null && panelView.getVisibility() == View.VISIBLE;
    }
}
