/*
 * Carries three mutable ints, tab, selectIndex and publish, with shorter constructors that fill
 * the later ones with 0 by chaining into the full constructor.
 */
package com.ixdevex.uplive.model.event;

public final class MainTabJumpEvent {
    private int tab;
    private int selectIndex;
    private int publish;

    public MainTabJumpEvent(int tab, int selectIndex, int publish) {
        this.tab = tab;
        this.selectIndex = selectIndex;
        this.publish = publish;
    }

    // selectIndex and publish default to 0
    public MainTabJumpEvent(int tab) {
        this(tab, 0);
    }

    /**
     * Chains to the full constructor with publish 0; for example new MainTabJumpEvent(3) calls
     * this with (3, 0), which then calls the full one with (3, 0, 0).
     */
    public MainTabJumpEvent(int tab, int selectIndex) {
        this(tab, selectIndex, 0);
    }

    public final int getPublish() {
        return publish;
    }

    public final int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Any int is stored as given; values are not checked against the MAIN_TAB constants.
     */
    public final int getTab() {
        return tab;
    }

    public final void setPublish(int publish) {
        this.publish = publish;
    }

    public final void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public final void setTab(int tab) {
        this.tab = tab;
    }
}
