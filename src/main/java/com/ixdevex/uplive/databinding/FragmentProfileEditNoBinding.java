/*
 * Binds fragment_profile_edit_no, whose LinearLayout root holds the UpEditText editNo and the
 * TextView txtModifyUpNoMessage. inflate builds the tree and hands its root to bind. bind checks
 * the two ids in order and either returns a complete binding or throws a NullPointerException
 * naming the first missing id.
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
 * fragment_profile_edit_no.xml 布局的 ViewBinding 类
 */
public final class FragmentProfileEditNoBinding implements ViewBinding {

    /**
     * Must be a LinearLayout; bind casts the root after both lookups.
     */
    @NonNull
    public final LinearLayout rootView;

    // UpNo 输入框
    @NonNull
    public final UpEditText editNo;
    // 修改 UpNo 消息文本
    @NonNull
    public final TextView txtModifyUpNoMessage;

    /**
     * Stores the references unchanged and performs no checks.
     */
    public FragmentProfileEditNoBinding(@NonNull LinearLayout rootView,
                                        @NonNull UpEditText editNo,
                                        @NonNull TextView txtModifyUpNoMessage) {
        this.rootView = rootView;
        this.editNo = editNo;
        this.txtModifyUpNoMessage = txtModifyUpNoMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileEditNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileEditNoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_edit_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileEditNoBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block leaves id at the failed lookup, which the error path below turns
        // into a name.
        missingId:
        {
            // The edit field is found by R.id.edit, not by an id matching the field name editNo.
            // Renaming that id in the layout means changing this line, and a missing view is
            // reported as <package>:id/edit.
            id = R.id.edit;
            UpEditText editNo = ViewBindings.findChildViewById(rootView, id);
            if (editNo == null) break missingId;

            id = R.id.txtModifyUpNoMessage;
            TextView txtModifyUpNoMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtModifyUpNoMessage == null) break missingId;

            return new FragmentProfileEditNoBinding((LinearLayout) rootView, editNo, txtModifyUpNoMessage);
        }
        // The resource name is package-qualified, so the message shows the layout id in the form
        // <package>:id/<name>.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
