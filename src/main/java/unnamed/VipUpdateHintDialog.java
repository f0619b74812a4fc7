/*
 * Shows a non-cancelable hint about the VIP update, with one button that closes it and one that
 * opens the VIP grade screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;

public class VipUpdateHintDialog extends Dialog implements View.OnClickListener {
    public VipUpdateHintDialog(@NonNull Context context) {
        super(context, R.style.popupdialog);
        // Sets the showVipHint preference to false in a file whose name joins prefsFileName and
        // the user id; this happens as soon as the dialog is built, even if show() is never
        // called.
        UserConfigs.getSharedPrefs(UserConfigs.prefsFileName + UserUtils.getUserId()).edit()
                .putBoolean("showVipHint", false)
                .apply();
        setContentView(R.layout.dialog_vip_update_hint);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.jump_to_vip).setOnClickListener(this);
        TextView textView = findViewById(com.unity3d.R.id.content);
        textView.setText(Html.fromHtml(getContext().getString(R.string.vip_hint_2)));
        // Back presses and outside taps do not close it, so only the two buttons do.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            // Also clears the VIP badge after it starts the grade screen.
            case R.id.jump_to_vip:
                dismiss();
                ActivityNavigator.startActivity(getContext(), VipGradeActivity.class);
                UserConfigs.setShowVipBadge(false);
                break;
            default:
                break;
        }
    }

}
