/*
 * Dialog that lists update notes, one row per line of the given text, and opens the update URL in
 * a viewing activity when OK is pressed. With isForce the cancel button is hidden and the dialog
 * cannot be cancelled. OK also leaves it open after launching the link. show displays nothing
 * unless the URL is non-empty and starts with http, which also admits https.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.CommonUtils;

public class UpdateDialog extends Dialog {
    public View cancelButton;
    public ListView contentList;
    public String TAG = "UpdateDialog";
    public Button okButton;
    public String updateUrl;

    public UpdateDialog(Context context, final String updateUrl, String updateContent, final boolean isForce) {
        super(context);
        Logger6.d("UpdateDialog", "UpdateDialog updateUrl " + updateUrl + " updateContent " + updateContent + " isForce " + isForce);
        setContentView(R.layout.updatedialog);
        getWindow().setBackgroundDrawableResource(com.belderia.ppim.logic.R.color.transparent);
        if (getWindow() != null && (context instanceof Activity)) {
            // Width is 80% of the activity's safe width, so 1080 gives 864. A height of -2 is
            // WRAP_CONTENT.
            getWindow().getAttributes().width = (int) (CommonUtils.getSafeActivityWidth((Activity) context) * 0.8d);
            getWindow().getAttributes().height = -2;
        }
        this.updateUrl = updateUrl;
        this.cancelButton = findViewById(R.id.btnCancel);
        this.okButton = (Button) findViewById(R.id.btn_ok);
        this.contentList = (ListView) findViewById(R.id.lvContent);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateDialog.this.dismiss();
            }
        });
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In forced mode the dialog stays up after the link opens, leaving the user no way
                // past it.
                if (!isForce) {
                    UpdateDialog.this.dismiss();
                }
                try {
                    Uri uri = Uri.parse(UpdateDialog.this.updateUrl);
                    Intent i = new Intent("android.intent.action.VIEW", uri);
                    UpdateDialog.this.getContext().startActivity(i);
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        });
        if (isForce) {
            // 8 is View.GONE, so the hidden button takes no layout space.
            this.cancelButton.setVisibility(8);
            setCancelable(false);
        }
        if (!TextUtils.isEmpty(updateContent)) {
            this.contentList.setAdapter(new ArrayAdapter(getContext(), R.layout.updatedialog_content_item, R.id.tvContent, updateContent.split("\n")));
        }
    }

    @Override
    public void show() {
        // The URL is checked at show time, not in the constructor, so a dialog built with an empty
        // or non-http URL is simply never displayed.
        if (!TextUtils.isEmpty(this.updateUrl) && this.updateUrl.startsWith("http")) {
            super.show();
        }
    }
}
