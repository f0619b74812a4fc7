/*
 * Callbacks a subclass supplies to fill each TabLayout tab by its index and to follow the
 * scrolling of an AnimationTabLayout, given the scroll position, offset and current position.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.widgets.itemselect.tab.AnimationTabLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabBinder {

    public abstract void onBindTabItem(@NonNull TabLayout.Tab item, int index);
    public abstract void onTabScrolled(@NonNull AnimationTabLayout tabLayout, int scrollPosition, float offset, int currentPosition);

}
