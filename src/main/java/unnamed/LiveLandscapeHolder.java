package unnamed;

import android.view.View;

/**
 * The bottom bar's landscape part: shown only while the room is in landscape.
 */
public class LiveLandscapeHolder extends LiveBaseHolder {

    public LiveLandscapeHolder(BaseView manager) {
        super(manager);
    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        if (view != null) {
            view.setVisibility(isLandscape() ? View.VISIBLE : View.GONE);
        }
    }
}
