package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab listener that does nothing by default: pages override only the callbacks they use.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
