package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.LabelInfo;

/**
 * A user's label tag (ivProfileLabel): the icon that the label configs give for the label key.
 * A key without an icon hides the tag.
 */
public class ProfileLabelView {
    public final BaseView manager;
    public final LiveLabelView labels;
    public PPImageView labelView;

    public ProfileLabelView(BaseView manager) {
        this.manager = manager;
        labels = new LiveLabelView(manager);
    }

    public void initViews(View view) {
        labelView = view.findViewById(R.id.ivProfileLabel);
    }

    public void setLabel(String label) {
        if (labelView == null) {
            return;
        }
        LabelInfo info = labels.getLabelInfo(label);
        if (info == null || TextUtils.isEmpty(info.labelUrl)) {
            labelView.setVisibility(View.GONE);
            return;
        }
        labelView.setVisibility(View.VISIBLE);
        labelView.setImageURI(info.labelUrl);
    }

    public void setLabelVisibility(int visibility) {
        if (labelView != null) {
            labelView.setVisibility(visibility);
        }
    }
}
