/*
 * Shows a VIP upgrade dialog built entirely in its constructor from the dialog_vip_push layout and
 * popupdialog style, then routes clicks from its two buttons through onClick. The close button
 * dismisses the dialog and jump_to_vip opens VipGradeActivity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;

public class VipUpgradeDialog extends Dialog implements View.OnClickListener {

    public VipUpgradeDialog(@NonNull Context context, String content) {
        super(context, R.style.popupdialog);
        setContentView(R.layout.dialog_vip_push);
        TextView titleView = (TextView) findViewById(com.unity3d.R.id.title);
        String title = StringFormatter.format(context.getString(R.string.vip_upgrade_dialog_title), UserSession.getUserVipGrade());
        // The title resource is formatted with the user's current VIP grade and parsed as HTML, so
        // markup in it renders as styled text; the content is set as plain text.
        titleView.setText(Html.fromHtml(title));
        TextView contentView = (TextView) findViewById(com.unity3d.R.id.content);
        contentView.setText(content);

        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.jump_to_vip).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                this.dismiss();
                break;
            case R.id.jump_to_vip:
                // The dialog stays open after navigation; only the close button dismisses it.
                ActivityNavigator.startActivity(getContext(), VipGradeActivity.class);
                break;
            default:

                break;
        }
    }
}
