package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The up-code settings the server answers, with the result's code: how many free changes of the up
 * code the user has left, and how many through a change card.
 */
public class ProfileUpCodeConfigData extends ResponseBaseModel {
    private int freeModifyCount;
    private int cardModifyCount;

    public int getFreeModifyCount() {
        return freeModifyCount;
    }

    public void setFreeModifyCount(int freeModifyCount) {
        this.freeModifyCount = freeModifyCount;
    }

    public int getCardModifyCount() {
        return cardModifyCount;
    }

    public void setCardModifyCount(int cardModifyCount) {
        this.cardModifyCount = cardModifyCount;
    }
}
