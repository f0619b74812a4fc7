package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.profile.model.UCoinModel;

import java.util.List;

/**
 * The silver-to-U-coin exchange offer: whether the user may exchange, and, when so, the rows of the
 * exchange page (the current balance first, then each exchange option).
 */
public class SilverExchangeBillConfigModel extends ResponseBaseModel {
    private boolean canExchange;
    private List<UCoinModel> configList;

    public boolean isCanExchange() {
        return canExchange;
    }

    public void setCanExchange(boolean canExchange) {
        this.canExchange = canExchange;
    }

    public List<UCoinModel> getConfigList() {
        return configList;
    }

    public void setConfigList(List<UCoinModel> configList) {
        this.configList = configList;
    }
}
