/*
 * Binds the photo edit layout, a RelativeLayout root holding a modify-photo row, a SquareDragView,
 * a SquareNumberView, a toolbar view typed as plain View, and three TextViews. Both inflate
 * overloads create the tree and pass the root to bind. bind looks up the seven children in field
 * order and throws a NullPointerException naming the first id it cannot find. The root is cast to
 * RelativeLayout only after every lookup succeeds, so the root must be of that type.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.Square.SquareDragView;
import com.ixdevex.uplive.live.widget.Square.SquareNumberView;

/**
 * fragment_profile_edit_photo.xml 布局的 ViewBinding 类
 */
public final class FragmentProfileEditPhotoBinding implements ViewBinding {

    /**
     * Typed RelativeLayout, unlike the LinearLayout roots of the other profile edit bindings here,
     * and getRoot returns it with that type.
     */
    @NonNull
    public final RelativeLayout rootView;

    // 修改照片布局
    @NonNull
    public final LinearLayout layoutModifyPhoto;
    // 正方形拖拽视图
    @NonNull
    public final SquareDragView sdvSquare;
    // 正方形数字视图
    @NonNull
    public final SquareNumberView snv;
    // 标题栏
    @NonNull
    public final View topToolbar;
    // 阿拉伯语警告文本
    @NonNull
    public final TextView tvArabWarning;
    // 选择图片文本
    @NonNull
    public final TextView txtSelect;
    // 拍照文本
    @NonNull
    public final TextView txtTake;

    /**
     * Stores the eight references as given; the parameters follow field declaration order.
     */
    public FragmentProfileEditPhotoBinding(@NonNull RelativeLayout rootView,
                                           @NonNull LinearLayout layoutModifyPhoto,
                                           @NonNull SquareDragView sdvSquare,
                                           @NonNull SquareNumberView snv,
                                           @NonNull View topToolbar,
                                           @NonNull TextView tvArabWarning,
                                           @NonNull TextView txtSelect,
                                           @NonNull TextView txtTake) {
        this.rootView = rootView;
        this.layoutModifyPhoto = layoutModifyPhoto;
        this.sdvSquare = sdvSquare;
        this.snv = snv;
        this.topToolbar = topToolbar;
        this.tvArabWarning = tvArabWarning;
        this.txtSelect = txtSelect;
        this.txtTake = txtTake;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_edit_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileEditPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break reports the view that was actually
        // missing.
        missingId:
        {
            id = R.id.layoutModifyPhoto;
            LinearLayout layoutModifyPhoto = ViewBindings.findChildViewById(rootView, id);
            if (layoutModifyPhoto == null) break missingId;

            // Ids do not always match field names: sdvSquare is found by R.id.sdv_square, so the
            // layout id keeps the underscore form.
            id = R.id.sdv_square;
            SquareDragView sdvSquare = ViewBindings.findChildViewById(rootView, id);
            if (sdvSquare == null) break missingId;

            id = R.id.snv;
            SquareNumberView snv = ViewBindings.findChildViewById(rootView, id);
            if (snv == null) break missingId;

            // topToolbar is fetched as a plain View, so any view type in the layout satisfies this
            // lookup; only its presence is required.
            id = R.id.topToolbar;
            View topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) break missingId;

            id = R.id.tvArabWarning;
            TextView tvArabWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvArabWarning == null) break missingId;

            id = R.id.txtSelect;
            TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) break missingId;

            id = R.id.txtTake;
            TextView txtTake = ViewBindings.findChildViewById(rootView, id);
            if (txtTake == null) break missingId;

            // Reached only after all seven lookups succeed; the root cast happens here.
            return new FragmentProfileEditPhotoBinding((RelativeLayout) rootView, layoutModifyPhoto,
                    sdvSquare, snv, topToolbar, tvArabWarning, txtSelect, txtTake);
        }
        // Builds the package-qualified name, such as <package>:id/txtTake, for the message below.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
