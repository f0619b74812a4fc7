package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.databinding.GuardianItemPriceBinding;
import com.ixdevex.uplive.proto.MallGuardConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The guardian opening panel (layout guardian_open): the guard config (each grade's prices), the
 * grades on offer and the guard purchase's answer. The guardian page's DC and fragment bind it to
 * their guardian_open view (bindView/initView); another user's profile hands it its root container
 * (initViews), where the panel is added hidden and opened by show().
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

    public GridView priceGrid;

    public PriceAdapter priceAdapter;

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
            priceGrid = view.findViewById(R.id.layoutGuardPrice);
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
        if (priceAdapter == null) {
            priceAdapter = new PriceAdapter(getManager());
        }
        // The grades of guardian_open_content: a tap picks one and shows its prices, a tap on a
        // price picks it, the confirm button buys it (19004 with the grade, the price in arg1).
        if (levelGrid != null) {
            levelGrid.setAdapter(gradeAdapter);
            levelGrid.setOnItemClickListener((parent, item, position, id) -> {
                gradeAdapter.setSelectedGrade(gradeAdapter.getItem(position));
                gradeAdapter.notifyDataSetChanged();
                showPrices();
            });
        }
        if (priceGrid != null) {
            priceGrid.setAdapter(priceAdapter);
            priceGrid.setOnItemClickListener((parent, item, position, id) -> {
                priceAdapter.selectedPrice = priceAdapter.getItem(position);
                priceAdapter.notifyDataSetChanged();
            });
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> {
                if (gradeAdapter.selectedGrade != null) {
                    int price = priceAdapter.selectedPrice != null ? (int) priceAdapter.selectedPrice.getPrice() : 0;
                    getManager().sendMessage(getManager().obtainMessage(19004, price, 0, gradeAdapter.selectedGrade.getGrade()));
                }
            });
        }
    }

    public void setData(GuardConfigResponse response) {
        config = response;
        showPrices();
    }

    /**
     * The config's prices of the chosen grade; the first is chosen.
     */
    public void showPrices() {
        if (priceAdapter == null) {
            return;
        }
        priceAdapter.datas = new ArrayList<>();
        if (config != null && config.getResponse() != null && gradeAdapter.selectedGrade != null) {
            for (MallGuardConfig.GradeInfo info : config.getResponse().getGradeInfoList()) {
                if (info.getGrade() == gradeAdapter.selectedGrade.getGrade()) {
                    priceAdapter.datas = info.getPriceInfoList();
                }
            }
        }
        priceAdapter.selectedPrice = priceAdapter.getItem(0);
        priceAdapter.notifyDataSetChanged();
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
        showPrices();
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

    /**
     * The chosen grade's prices (guardian_item_price): the price and its period in days.
     */
    public static class PriceAdapter extends BaseGridAdapter<MallGuardConfig.PriceInfo> {

        public MallGuardConfig.PriceInfo selectedPrice;

        public PriceAdapter(BaseView manager) {
            super(manager, new ArrayList<>());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GuardianItemPriceBinding binding = convertView == null
                    ? GuardianItemPriceBinding.inflate(LayoutInflater.from(manager.getContext()), parent, false)
                    : GuardianItemPriceBinding.bind(convertView);
            MallGuardConfig.PriceInfo item = getItem(position);
            binding.priceText.setText(String.valueOf(item.getPrice()));
            binding.unitText.setText(StringFormatter.formatPlural(R.plurals.days, item.getPeriod()));
            binding.guardFlagLayout.setBackgroundResource(item == selectedPrice
                    ? R.drawable.guardian_select_round_border : R.drawable.guardian_gray_round_border);
            return binding.getRoot();
        }
    }
}
