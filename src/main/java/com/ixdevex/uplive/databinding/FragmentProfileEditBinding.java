/*
 * Binds the views of the profile edit layout into final fields, so callers reach each row, arrow,
 * label and the nested avatar binding without repeating lookups. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up every required child in a fixed order inside a
 * labeled block and builds the instance only when all of them are found. When a child is missing,
 * bind leaves the block, turns that id into its resource name and throws a NullPointerException.
 * The root must be a LinearLayout, because bind casts it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * fragment_profile_edit.xml 布局的 ViewBinding 类
 */
public final class FragmentProfileEditBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. bind casts the passed view to
     * LinearLayout, so any other root type fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    // 生日气泡
    @NonNull
    public final TextView birthBadge;
    // 箭头图标
    @NonNull
    public final ImageView ivArrow3;
    /**
     * This is a required ImageView, like ivArrow3 and ivArrowBirth, and bind fails when
     * R.id.ivArrow5 is absent.
     */
    @NonNull
    public final ImageView ivArrow5;
    @NonNull
    public final ImageView ivArrowBirth;

    // 生日布局
    @NonNull
    public final ConstraintLayout layoutBirth;
    // 国家布局
    @NonNull
    public final RelativeLayout layoutCountry;
    // 性别布局
    @NonNull
    public final RelativeLayout layoutGender;
    // 昵称布局
    @NonNull
    public final LinearLayout layoutNick;
    // 签名布局
    @NonNull
    public final LinearLayout layoutSign;
    /**
     * Required LinearLayout bound from R.id.layoutUNo. Unlike the country and gender rows it is
     * not a RelativeLayout, so a type change in the layout must also be made here, in the
     * constructor and in bind.
     */
    @NonNull
    public final LinearLayout layoutUNo;
    // 头像布局
    @NonNull
    public final PhotoAvatarsBinding photoAvatars;
    /**
     * Separate from txtSign: each is looked up by its own id, so both views must exist in the
     * layout.
     */
    @NonNull
    public final TextView tvSign;
    // 生日空提示
    @NonNull
    public final TextView txtBirthEmpty;
    // 生日标签
    @NonNull
    public final TextView txtBirthLabel;
    // 国家文本
    @NonNull
    public final TextView txtCountry;
    // 性别文本
    @NonNull
    public final TextView txtGender;
    // 昵称文本
    @NonNull
    public final TextView txtName;
    // 签名文本
    @NonNull
    public final TextView txtSign;
    // UpNo文本
    @NonNull
    public final TextView txtUpNo;

    /**
     * Stores the given references unchanged and checks nothing. A caller other than bind must
     * supply views taken from the same inflated tree.
     */
    public FragmentProfileEditBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView birthBadge,
                                      @NonNull ImageView ivArrow3,
                                      @NonNull ImageView ivArrow5,
                                      @NonNull ImageView ivArrowBirth,
                                      @NonNull ConstraintLayout layoutBirth,
                                      @NonNull RelativeLayout layoutCountry,
                                      @NonNull RelativeLayout layoutGender,
                                      @NonNull LinearLayout layoutNick,
                                      @NonNull LinearLayout layoutSign,
                                      @NonNull LinearLayout layoutUNo,
                                      @NonNull PhotoAvatarsBinding photoAvatars,
                                      @NonNull TextView tvSign,
                                      @NonNull TextView txtBirthEmpty,
                                      @NonNull TextView txtBirthLabel,
                                      @NonNull TextView txtCountry,
                                      @NonNull TextView txtGender,
                                      @NonNull TextView txtName,
                                      @NonNull TextView txtSign,
                                      @NonNull TextView txtUpNo) {
        this.rootView = rootView;
        this.birthBadge = birthBadge;
        this.ivArrow3 = ivArrow3;
        this.ivArrow5 = ivArrow5;
        this.ivArrowBirth = ivArrowBirth;
        this.layoutBirth = layoutBirth;
        this.layoutCountry = layoutCountry;
        this.layoutGender = layoutGender;
        this.layoutNick = layoutNick;
        this.layoutSign = layoutSign;
        this.layoutUNo = layoutUNo;
        this.photoAvatars = photoAvatars;
        this.tvSign = tvSign;
        this.txtBirthEmpty = txtBirthEmpty;
        this.txtBirthLabel = txtBirthLabel;
        this.txtCountry = txtCountry;
        this.txtGender = txtGender;
        this.txtName = txtName;
        this.txtSign = txtSign;
        this.txtUpNo = txtUpNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still handing over parent lets the inflater create layout params
        // from parent without attaching the root; attachment is done by hand below.
        View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileEditBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path below; a
        // pass in which every lookup succeeds never reaches that path.
        missingId:
        {
            // Lookups follow field order, so only the first missing id is reported. For example,
            // if only txtName is absent, every earlier lookup succeeds, id ends as R.id.txtName
            // and the message ends with a name such as <package>:id/txtName.
            id = R.id.birthBadge;
            TextView birthBadge = ViewBindings.findChildViewById(rootView, id);
            if (birthBadge == null) break missingId;

            id = R.id.ivArrow3;
            ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow3 == null) break missingId;

            id = R.id.ivArrow5;
            ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow5 == null) break missingId;

            id = R.id.ivArrowBirth;
            ImageView ivArrowBirth = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowBirth == null) break missingId;

            id = R.id.layoutBirth;
            ConstraintLayout layoutBirth = ViewBindings.findChildViewById(rootView, id);
            if (layoutBirth == null) break missingId;

            id = R.id.layoutCountry;
            RelativeLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
            if (layoutCountry == null) break missingId;

            id = R.id.layoutGender;
            RelativeLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
            if (layoutGender == null) break missingId;

            id = R.id.layoutNick;
            LinearLayout layoutNick = ViewBindings.findChildViewById(rootView, id);
            if (layoutNick == null) break missingId;

            id = R.id.layoutSign;
            LinearLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
            if (layoutSign == null) break missingId;

            id = R.id.layoutUNo;
            LinearLayout layoutUNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUNo == null) break missingId;

            // The avatar block has its own binding class. Only its container is found here, by
            // R.id.photo_avatars, and the search for its inner views is handed to
            // PhotoAvatarsBinding.bind.
            id = R.id.photo_avatars;
            View photoAvatarsView = ViewBindings.findChildViewById(rootView, id);
            if (photoAvatarsView == null) break missingId;
            // This runs before the remaining lookups, so an exception from
            // PhotoAvatarsBinding.bind would surface ahead of any later missing id in this layout.
            PhotoAvatarsBinding photoAvatarsBinding = PhotoAvatarsBinding.bind(photoAvatarsView);

            id = R.id.tvSign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) break missingId;

            id = R.id.txtBirthEmpty;
            TextView txtBirthEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthEmpty == null) break missingId;

            id = R.id.txtBirthLabel;
            TextView txtBirthLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthLabel == null) break missingId;

            id = R.id.txtCountry;
            TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
            if (txtCountry == null) break missingId;

            id = R.id.txtGender;
            TextView txtGender = ViewBindings.findChildViewById(rootView, id);
            if (txtGender == null) break missingId;

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) break missingId;

            id = R.id.txtSign;
            TextView txtSign = ViewBindings.findChildViewById(rootView, id);
            if (txtSign == null) break missingId;

            id = R.id.txtUpNo;
            TextView txtUpNo = ViewBindings.findChildViewById(rootView, id);
            if (txtUpNo == null) break missingId;

            // Reached only when every lookup succeeded. The root cast happens here, after all
            // lookups, so a wrong root type shows up only once every child has been found.
            return new FragmentProfileEditBinding((LinearLayout) rootView, birthBadge, ivArrow3, ivArrow5,
                    ivArrowBirth, layoutBirth, layoutCountry, layoutGender, layoutNick,
                    layoutSign, layoutUNo, photoAvatarsBinding, tvSign, txtBirthEmpty,
                    txtBirthLabel, txtCountry, txtGender, txtName, txtSign, txtUpNo);
        }
        // getResourceName gives the package-qualified name, such as <package>:id/layoutSign, and
        // throws Resources.NotFoundException for an id that has no name.
        String missingIdName = rootView.getResources().getResourceName(id);
        // NullPointerException is used as the report of a layout that lacks a required view,
        // although nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
