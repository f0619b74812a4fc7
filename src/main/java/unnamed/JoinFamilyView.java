/*
 * Family landing page. It inflates the join-family layout, styles a toolbar whose right icon opens
 * the family description web page, and wires the search box to the family search screen. It also
 * embeds a FamilyRankFragment as the list. initViews depends on the layout set in the constructor,
 * since it looks up R.id.clSearch and R.id.listContainer inside view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.family.rank.FamilyRankFragment;
import com.ixdevex.uplive.family.search.FamilySearchActivity;

public class JoinFamilyView extends BaseView {
    public JoinFamilyView(@NonNull PageManager manager, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(manager, inflater, viewGroup);

        // Must run before initViews, which reads view.
        setView(R.layout.activity_join_family_list, inflater, viewGroup);
    }

    @Override
    public void initViews() {
        UpToolBar mUpToolBar = new UpToolBar(view, manager.getContext());
        mUpToolBar.setTitleTextRes(R.string.family);
        mUpToolBar.setBarBackgroundColor(manager.getColor(R.color.family_bg));
        mUpToolBar.setNavigationIconRes(R.mipmap.title_back_light);
        mUpToolBar.getTitleView().setTextColor(getColor(com.belderia.ppim.logic.R.color.white));
        mUpToolBar.setRightIconRes(R.mipmap.ic_introduction_rules_w);
        mUpToolBar.setRightIconOnclickListener(this::openRules);

        view.findViewById(R.id.clSearch).setOnClickListener(this::openSearch);

        // The rank list is added to listContainer as a child of the manager's fragment, with an
        // empty tag; each initViews call adds another instance.
        manager.fragment.getChildFragmentManager().beginTransaction()
                .add(R.id.listContainer, FamilyRankFragment.Companion.getInstance(), "")
                .commit();
    }

    /**
     * 打开家族说明页
     *
     * @param view 图标
     */
    private void openRules(View view) {
        // The URL is read from APIConfigs at click time.
        AppJumper.openUrl(manager.getContext(), APIConfigs.getH5FamilyDescriptionUrl());
    }

    /***
     * 打开搜索页
     * @param view 搜索框
     */
    private void openSearch(View view) {
        ActivityNavigator.startActivity(manager.getContext(), FamilySearchActivity.class);
    }
}
