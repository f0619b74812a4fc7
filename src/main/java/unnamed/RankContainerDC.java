package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.model.mall.RankAreaModel;
import com.ixdevex.uplive.profile.manager.RankListManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The rank page (fragment_rank): four sections, anchor, wealth, star gift and guardian, each a
 * RankTabHolder over its tabs and pager. The show switch decides each section's tabs, a rank
 * result goes to the section of its rank type, and restricted users pick the area the ranks are
 * filtered by.
 */
public class RankContainerDC extends com.ixdevex.uplive.base.BaseView {
    public List<RankTabHolder> sections = new ArrayList<>();
    public CheckBox areaButton;
    public List<RankAreaModel> areas;

    public RankContainerDC(BaseView manager, LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        setView(R.layout.fragment_rank, inflater, parent);
    }

    @Override
    public void initViews() {
        new UpToolBar(view, manager.context).initNavigation();
        RankListManager.RankType[] types = {RankListManager.RankType.ANCHOR, RankListManager.RankType.WEALTH,
                RankListManager.RankType.STAR, RankListManager.RankType.GUARDIAN};
        for (RankListManager.RankType type : types) {
            sections.add(new RankTabHolder(manager, view, type));
        }
        areaButton = view.findViewById(R.id.btnSelectRank);
        areaButton.setVisibility(View.GONE);
        areaButton.setOnClickListener(this);
        // the show switch first, then the area list (loaded only for restricted users)
        sendMsgToManager(13012);
        sendMsgToManager(13001);
    }

    /**
     * Each section keeps the tabs its switches leave on; a section with none left is hidden.
     */
    public void showSwitch(RankSwitchModel switchModel) {
        for (RankTabHolder section : sections) {
            section.bindData(switchModel);
            section.setVisibility(section.adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void showRank(RankingResponseModel model, int pageNo) {
        RankTabHolder section = findSection(model);
        if (section != null) {
            section.showItem(model, pageNo);
        }
    }

    public void refreshRank(RankingResponseModel model) {
        RankTabHolder section = findSection(model);
        if (section != null) {
            section.onNetError(model);
        }
    }

    public void appendRank(RankingResponseModel model) {
        RankTabHolder section = findSection(model);
        if (section != null) {
            section.onLoadSuccess(model);
        }
    }

    /**
     * The area list of a restricted user: the button shows the selected area and opens the list.
     */
    public void showRankList(List<RankAreaModel> areaList) {
        areas = areaList;
        for (RankAreaModel area : areaList) {
            if (area.isSelected()) {
                areaButton.setText(area.getAreaName());
            }
        }
        areaButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClicked(View v) {
        if (v.getId() != R.id.btnSelectRank || areas == null) {
            return;
        }
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getAreaName();
        }
        new AlertDialog.Builder(manager.context)
                .setItems(names, (dialog, which) -> selectArea(areas.get(which)))
                .setOnDismissListener(dialog -> areaButton.setChecked(false))
                .show();
    }

    /**
     * Every section that has its tabs reloads its current page for the chosen area.
     */
    public void selectArea(RankAreaModel selected) {
        for (RankAreaModel area : areas) {
            area.setSelected(area == selected);
        }
        areaButton.setText(selected.getAreaName());
        for (RankTabHolder section : sections) {
            if (section.adapter != null) {
                section.setFilter(selected.getAreaCode());
            }
        }
    }

    public RankTabHolder findSection(RankingResponseModel model) {
        if (model.getRankType() == null) {
            return null;
        }
        for (RankTabHolder section : sections) {
            if (section.rankType.toString().equals(model.getRankType().getName())) {
                return section;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        for (RankTabHolder section : sections) {
            section.onDestroy();
        }
    }
}
