/*
 * Binds the fragment_news_detail layout, whose root is a ConstraintLayout with seventeen required
 * children. These include two sets of avatar, author and fan-count views, a ScrollableLayout, a
 * ProgressBar and a ViewStub. Either inflate overload produces the tree and calls bind. bind
 * resolves every child by id in a fixed order, then passes all of them to the constructor in the
 * same order as its parameters. Any absent id stops binding at that point with an exception that
 * names it. The object only stores references; showing, hiding or filling the views is left to its
 * callers.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ScrollableLayout;

public final class FragmentNewsDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Both attention views are typed only as View, so anything inside them must be found through
     * these references by the caller.
     */
    @NonNull
    public final View attentionInclude;

    @NonNull
    public final View attentionTopInclude;

    /**
     * ivAvatar and ivTopAvatar are separate PPImageView instances with separate ids, and both must
     * be present in the layout.
     */
    @NonNull
    public final PPImageView ivAvatar;

    @NonNull
    public final PPImageView ivTopAvatar;

    @NonNull
    public final View layoutBottomBack;

    @NonNull
    public final LinearLayout llInfo;

    /**
     * Bound as a plain View even though its name begins like the LinearLayout fields, because its
     * lookup type here is View.
     */
    @NonNull
    public final View llToolBar;

    @NonNull
    public final LinearLayout llTopInfo;

    /**
     * Bound as ScrollableLayout, so the layout must declare a view of that class, or a subclass,
     * under this id.
     */
    @NonNull
    public final ScrollableLayout mScrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PPImageView sdLiveAni;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopAuthor;

    @NonNull
    public final TextView tvTopFansNum;

    /**
     * A ViewStub replaces itself in its parent when it is inflated, so after that this field no
     * longer refers to a view in the live tree. Callers should use the view returned by inflate.
     */
    @NonNull
    public final ViewStub webViewStub;

    /**
     * Parameters follow the same order as the lookups in bind, and each is stored unchanged into
     * the field with the same name.
     */
    public FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View attentionInclude,
                                     @NonNull View attentionTopInclude, @NonNull PPImageView ivAvatar,
                                     @NonNull PPImageView ivTopAvatar, @NonNull View layoutBottomBack,
                                     @NonNull LinearLayout llInfo, @NonNull View llToolBar,
                                     @NonNull LinearLayout llTopInfo, @NonNull ScrollableLayout mScrollView,
                                     @NonNull ProgressBar progressBar, @NonNull PPImageView sdLiveAni,
                                     @NonNull TextView tvAuthor, @NonNull TextView tvFansNum,
                                     @NonNull TextView tvTitle, @NonNull TextView tvTopAuthor,
                                     @NonNull TextView tvTopFansNum, @NonNull ViewStub webViewStub) {
        this.rootView = rootView;
        this.attentionInclude = attentionInclude;
        this.attentionTopInclude = attentionTopInclude;
        this.ivAvatar = ivAvatar;
        this.ivTopAvatar = ivTopAvatar;
        this.layoutBottomBack = layoutBottomBack;
        this.llInfo = llInfo;
        this.llToolBar = llToolBar;
        this.llTopInfo = llTopInfo;
        this.mScrollView = mScrollView;
        this.progressBar = progressBar;
        this.sdLiveAni = sdLiveAni;
        this.tvAuthor = tvAuthor;
        this.tvFansNum = tvFansNum;
        this.tvTitle = tvTitle;
        this.tvTopAuthor = tvTopAuthor;
        this.tvTopFansNum = tvTopFansNum;
        this.webViewStub = webViewStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so root layout params from the XML are not applied
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies layout params during inflation. The add happens below when
        // attachToParent is true, and a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the seventeen searches, so after a break it names the
        // first missing one. For example, if the first six views are found but llToolBar is not,
        // id holds R.id.llToolBar, the six found views are dropped, and no later lookups run.
        missingId: {
            id = R.id.attentionInclude;
            View attentionInclude = ViewBindings.findChildViewById(rootView, id);
            if (attentionInclude == null) {
                break missingId;
            }

            id = R.id.attentionTopInclude;
            View attentionTopInclude = ViewBindings.findChildViewById(rootView, id);
            if (attentionTopInclude == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            // The result is cast to PPImageView on assignment, so a view with this id but another
            // class throws ClassCastException instead of the missing-id error.
            PPImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivTopAvatar;
            PPImageView ivTopAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivTopAvatar == null) {
                break missingId;
            }

            id = R.id.layoutBottomBack;
            View layoutBottomBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomBack == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.llToolBar;
            View llToolBar = ViewBindings.findChildViewById(rootView, id);
            if (llToolBar == null) {
                break missingId;
            }

            id = R.id.llTopInfo;
            LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
            if (llTopInfo == null) {
                break missingId;
            }

            id = R.id.mScrollView;
            ScrollableLayout mScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mScrollView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sdLiveAni;
            PPImageView sdLiveAni = ViewBindings.findChildViewById(rootView, id);
            if (sdLiveAni == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvFansNum;
            TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopAuthor;
            TextView tvTopAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvTopAuthor == null) {
                break missingId;
            }

            id = R.id.tvTopFansNum;
            TextView tvTopFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTopFansNum == null) {
                break missingId;
            }

            id = R.id.webViewStub;
            // The stub must still be in the tree at bind time. If it has already been inflated, it
            // is no longer found here and binding fails.
            ViewStub webViewStub = ViewBindings.findChildViewById(rootView, id);
            if (webViewStub == null) {
                break missingId;
            }

            // Reached only after all seventeen views are found. The root is cast to
            // ConstraintLayout, which throws if the layout root is another class.
            return new FragmentNewsDetailBinding((ConstraintLayout) rootView, attentionInclude,
                    attentionTopInclude, ivAvatar, ivTopAvatar, layoutBottomBack, llInfo, llToolBar,
                    llTopInfo, mScrollView, progressBar, sdLiveAni, tvAuthor, tvFansNum, tvTitle, tvTopAuthor,
                    tvTopFansNum, webViewStub);
        }
        // The numeric id is translated to its resource name so the exception shows which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
