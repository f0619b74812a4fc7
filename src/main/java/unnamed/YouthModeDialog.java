/*
 * Builds the youth-mode notice dialog. It fills the hint text from a format string and the app
 * name, wires the two buttons, and hands the dialog to IWindowDialogUtil's queue without calling
 * show itself. It then posts ShowMainGroupDialogEvent. Both buttons dismiss the dialog, and the
 * enter button also opens youth mode.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.home.IWindowDialogUtil;
import com.ixdevex.uplive.model.event.ShowMainGroupDialogEvent;

public class YouthModeDialog {
    public Dialog createDialog(BaseView baseView) {
        Dialog dialog = new Dialog(baseView.getContext(), R.style.gift_dialog);
        dialog.setContentView(R.layout.dialog_youth_mode);

        TextView enterYouthTv = dialog.findViewById(R.id.enterYouthTv);
        TextView youthKnownBtn = dialog.findViewById(R.id.youthKnownBtn);
        TextView youthHintTv = dialog.findViewById(R.id.youthHintTv);

        youthHintTv.setText(StringFormatter.format(baseView.getString(R.string.youth_mode_hint), baseView.getString(org.libpag.R.string.app_name)));

        enterYouthTv.setOnClickListener(view -> onEnterClicked(dialog,baseView, view));
        youthKnownBtn.setOnClickListener(view -> onKnownClicked(dialog, view));

        // A failure while queuing or posting is only logged, and the dialog is still returned to
        // the caller.
        try {
            IWindowDialogUtil.INSTANCE.pushToDialogQueue(dialog, 1005L, 88, "main", null, null);
            EventBusUtils.post(new ShowMainGroupDialogEvent());
        } catch (Exception e) {
            Logger6.log("YouthModeDialog---->"+e.getMessage());
        }
        return dialog;
    }

    public static void onEnterClicked(Dialog dialog,BaseView baseView, View view) {
        dialog.dismiss();
        AppJumper.openYouthMode(baseView.context, 0);

    }
    public static void onKnownClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
