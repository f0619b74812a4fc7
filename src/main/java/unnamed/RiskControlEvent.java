package unnamed;

import com.belderia.ppim.logic.message.model.ChatExtModel;

/**
 * Released by ChatMessageManager.handleRiskMessage after a risk-control notice has marked the
 * message it names; carries the notice's ext.
 */
public class RiskControlEvent {

    private ChatExtModel extModel;

    public ChatExtModel getExtModel() {
        return extModel;
    }

    public void setExtModel(ChatExtModel extModel) {
        this.extModel = extModel;
    }
}
