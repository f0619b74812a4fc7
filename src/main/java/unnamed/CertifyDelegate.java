/*
 * Builds the certification form and fills in the phone number from the signed-in profile; on
 * commit it checks the two typed fields before anything is sent to the manager.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * The real-name certification form (AuthenticationView's DC): real name, ID number and the bound
 * phone number; the commit button hands them to the manager as message 100 with a CertifyInfo.
 */
public class CertifyDelegate extends BaseView {
    public EditText realNameEdit;
    public EditText idNumberEdit;
    public TextView phoneText;

    public CertifyDelegate(@NonNull unnamed.BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.authentication, inflater, container);
    }

    @Override
    public void initViews() {
        realNameEdit = view.findViewById(R.id.etRealName);
        idNumberEdit = view.findViewById(R.id.etIDNumber);
        phoneText = view.findViewById(R.id.tvPhoneNumber);
        // With no profile or an empty phone number, the phone view keeps the layout's text, and
        // that text is what gets sent.
        ProfileModel profile = UserSession.getProfileModel();
        if (profile != null && !TextUtils.isEmpty(profile.getMobilePhone())) {
            phoneText.setText(profile.getMobilePhone());
        }
        view.findViewById(R.id.btnCommit).setOnClickListener(this);
    }

    @Override
    public void onClicked(View v) {
        if (v.getId() == R.id.btnCommit) {
            // Trimmed, so a field holding only spaces counts as empty.
            String name = realNameEdit.getText().toString().trim();
            String cert = idNumberEdit.getText().toString().trim();
            // If either field is empty, a toast is shown and no message is sent.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cert)) {
                manager.showToastSys(R.string.auth_input_incomplete);
                return;
            }
            hideKeyboard();
            // The phone number is taken from the view as shown and is not checked.
            manager.sendMessage(manager.obtainMessage(100, new CertifyInfo(name, cert, phoneText.getText().toString())));
        }
    }
}
