/*
 * Takes an owner, a take result and a message model. It writes the text the owner builds into the
 * model and sets the model's view type to 1. It then posts a ShowTakeMessageRunnable through the
 * owner's manager, which passes the same model to the room holder.
 */
package unnamed;

import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.json.AnniversaryTakeResult;

/**
 * Builds the text of an anniversary box take message and posts it for display.
 */
public class ParseBoxTakeRunnable implements Runnable {
    public final BaseLiveDc owner;
    public final AnniversaryTakeResult result;
    public final LiveMsgModel model;

    @Override
    public void run() {
        Logger6.d("handleBoxTakeMessage parse result: " + result);
        String notificationMessage = owner.buildAnniversaryTakeMessage(result);
        model.setMsgContent(notificationMessage);
        // The view type is set before posting, so the room holder receives the model already
        // configured.
        model.setNewViewType(1);

        // show message
        owner.manager.post(new ShowTakeMessageRunnable(this));
    }

    public ParseBoxTakeRunnable(BaseLiveDc owner, AnniversaryTakeResult result, LiveMsgModel model) {
        this.owner = owner;
        this.result = result;
        this.model = model;
    }
}
