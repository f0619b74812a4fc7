package unnamed;

/**
 * A page of the dynamic (feed) tab that can be told which of its sub-tabs to show: the square
 * page and the dynamic list page both take the tab of a select-tab event this way.
 */
public interface FocusDynamicSelectTabCallback {

    void onDynamicSelectTab(int tab);
}
