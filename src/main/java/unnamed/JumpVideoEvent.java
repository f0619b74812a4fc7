package unnamed;

import com.ixdevex.uplive.live.model.LanguageLabelModel;

/**
 * Asks the list page of one label (nearby, country or a discover label) to switch to its feed
 * tab, or to refresh its labels, after its room list came back empty.
 */
public class JumpVideoEvent {
    private final LanguageLabelModel.LabelType labelType;

    public JumpVideoEvent(LanguageLabelModel.LabelType labelType) {
        this.labelType = labelType;
    }

    public LanguageLabelModel.LabelType getLabelType() {
        return labelType;
    }
}
