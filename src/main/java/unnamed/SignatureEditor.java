package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.profile.BindMobileRightUtils;

/**
 * The signature edit page's view: the signature field, filled with the saved signature. editPending
 * is true while the text differs from the saved one (ignoring surrounding spaces), so leaving the
 * page asks whether to save, as the nick page's nickChanged does.
 */
public class SignatureEditor extends BaseView {
    public static boolean editPending = false;

    public EditText signEditText;
    public TextView arabWarningView;

    public SignatureEditor(PageManager manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.fragment_profile_edit_sign, inflater, container);
    }

    @Override
    public void initViews() {
        editPending = false;
        signEditText = view.findViewById(R.id.editSign);
        String saved = UserConfigs.getSignature();
        signEditText.setText(saved);
        signEditText.setSelection(signEditText.getText().length());
        signEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String savedText = UserConfigs.getSignature() == null ? "" : UserConfigs.getSignature().trim();
                editPending = !s.toString().trim().equals(savedText);
            }
        });
        // The warning shows for the Arabic region, as on the nick page.
        arabWarningView = view.findViewById(R.id.tvArabWarning);
        if (RegionUtils.isArabicRegion()) {
            arabWarningView.setVisibility(View.VISIBLE);
        }
    }

    /** The signature as typed, without surrounding spaces. */
    public String getSignatureText() {
        return signEditText == null ? "" : signEditText.getText().toString().trim();
    }

    /** The account has no bound phone: the prompt that leads to binding one. */
    public void showBindMobile() {
        BindMobileRightUtils.showGoToBindDialog(manager, R.string.profile_sign_edit_bind_mobile);
    }
}
