package unnamed;

import android.view.View;

/**
 * The bottom bar's input panel (the view above the keyboard); closing the input hides it.
 */
public class InputPanelHelper {
    public View panelView;

    public InputPanelHelper(View panelView) {
        this.panelView = panelView;
    }

    public void hide() {
        if (panelView != null) {
            panelView.setVisibility(View.GONE);
        }
    }
}
