package unnamed;

/**
 * The hot list's first-visit guide, which HotLiveListPage keeps while UserConfigs.isShowHotGuide()
 * holds; showing tells whether the guide is up.
 */
public class HotGuideHelper {

    public boolean showing;

    public HotGuideHelper(boolean showing) {
        this.showing = showing;
    }
}
