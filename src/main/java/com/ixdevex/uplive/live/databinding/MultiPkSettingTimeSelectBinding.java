/*
 * Binds the time picker screen for PK settings: a ConstraintLayout root with a back ImageView, a
 * title TextView, a confirm TextView and a LoopView. inflate builds the tree and hands it to bind,
 * which resolves the four children by id and returns the holder. If any view is missing, bind
 * throws instead.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.loopview.LoopView;

/**
 * 邀请PK 时间设置
 */
@SuppressWarnings("ALL")
public final class MultiPkSettingTimeSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView ivMultiPkTitleConfirm;

    /**
     * Filled from the loop_view id and typed as this module's LoopView, so the view in the layout
     * must be that class or a subclass.
     */
    @NonNull
    public final LoopView loopView;

    @NonNull
    public final ImageView ivMultiPkBack;

    @NonNull
    public final TextView ivMultiPkTitle;


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters come back first, title second, confirm third and loopView last, which differs
     * from the field order above, so callers building this directly must follow this order.
     */
    public MultiPkSettingTimeSelectBinding(@NonNull ConstraintLayout rootView,@NonNull ImageView ivMultiPkBack,
                                           @NonNull TextView ivMultiPkTitle,
                                           @NonNull TextView ivMultiPkTitleConfirm,
                                           @NonNull LoopView loopView) {
        this.rootView = rootView;

        this.ivMultiPkBack = ivMultiPkBack;
        this.ivMultiPkTitle = ivMultiPkTitle;
        this.ivMultiPkTitleConfirm = ivMultiPkTitleConfirm;
        this.loopView = loopView;

    }

    @NonNull
    public static MultiPkSettingTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MultiPkSettingTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching and then added by hand when asked, so a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.multi_pk_setting_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiPkSettingTimeSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from any failed lookup skips the return and lands on the throw after this block,
        // with id still holding the lookup that failed.
        missingId:
        {


            id = R.id.iv_multi_pk_back;
            ImageView ivMultiPkBack = ViewBindings.findChildViewById(rootView, id);
            if (ivMultiPkBack == null) {
                break missingId;
            }

            id = R.id.iv_multi_pk_title;
            TextView ivMultiPkTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivMultiPkTitle == null) {
                break missingId;
            }
            // A missing confirm view stops binding here even when the title was found; the
            // exception then names iv_multi_pk_title_confirm.
            id = R.id.iv_multi_pk_title_confirm;
            TextView ivMultiPkTitleConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivMultiPkTitleConfirm == null) {
                break missingId;
            }
            id = R.id.loop_view;
            LoopView loopView = ViewBindings.findChildViewById(rootView, id);
            if (loopView == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown
            // before any holder exists.
            return new MultiPkSettingTimeSelectBinding((ConstraintLayout) rootView,
                    ivMultiPkBack, ivMultiPkTitle,ivMultiPkTitleConfirm,loopView);
        }
        // Converts the id left by the break into its resource name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
