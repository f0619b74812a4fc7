/*
 * Binds the nickname edit layout, whose LinearLayout root holds the UpEditText editNick and the
 * TextView tvArabWarning. inflate builds the tree and passes its root to bind. bind finds
 * editNick, then tvArabWarning, and builds the instance only if both exist; otherwise it throws a
 * NullPointerException naming the id that was missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

/**
 * fragment_profile_edit_nick.xml 布局的 ViewBinding 类
 */
public final class FragmentProfileEditNickBinding implements ViewBinding {

    /**
     * Must be a LinearLayout; bind casts the root only after both lookups succeed.
     */
    @NonNull
    public final LinearLayout rootView;

    // 昵称输入框
    @NonNull
    public final UpEditText editNick;
    // 阿拉伯语警告文本
    @NonNull
    public final TextView tvArabWarning;

    /**
     * Stores the three references as given, without any checks.
     */
    public FragmentProfileEditNickBinding(@NonNull LinearLayout rootView,
                                          @NonNull UpEditText editNick,
                                          @NonNull TextView tvArabWarning) {
        this.rootView = rootView;
        this.editNick = editNick;
        this.tvArabWarning = tvArabWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileEditNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileEditNickBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_edit_nick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileEditNickBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the lookup that failed. For example, if editNick is found but
        // tvArabWarning is missing, the message carries the resource name of R.id.tvArabWarning.
        missingId:
        {
            id = R.id.editNick;
            UpEditText editNick = ViewBindings.findChildViewById(rootView, id);
            if (editNick == null) break missingId;

            id = R.id.tvArabWarning;
            TextView tvArabWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvArabWarning == null) break missingId;

            return new FragmentProfileEditNickBinding((LinearLayout) rootView, editNick, tvArabWarning);
        }
        // The resource name is package-qualified, in the form <package>:id/<name>.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
