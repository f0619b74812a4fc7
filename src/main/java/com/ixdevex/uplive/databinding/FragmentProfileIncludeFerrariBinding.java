/*
 * Binds an included profile section whose LinearLayout root holds an icon, a RecyclerView list, a
 * see-more TextView and a label TextView. bind looks up the four children, uses the root itself as
 * the container field and builds the instance. The first missing child id is reported in a
 * NullPointerException. The same LinearLayout object is stored twice, as rootView and as the
 * container field, so any change to one is visible through the other.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * fragment_profile_include_ferrari.xml 布局的 ViewBinding 类
 */
public final class FragmentProfileIncludeFerrariBinding implements ViewBinding {

    /**
     * Same object as the container field below; both come from the single cast in bind.
     */
    @NonNull
    public final LinearLayout rootView;

    // 图标
    @NonNull
    public final ImageView imageView8;
    // 法拉利列表
    @NonNull
    public final RecyclerView recyclerFerrari;
    // 查看更多文本
    @NonNull
    public final TextView seeMoreFerrari;
    // 标题文本
    @NonNull
    public final TextView txtFerrariLabel;

    // 与根布局为同一视图
    @NonNull
    public final LinearLayout ferrariContainer;

    /**
     * The container argument comes third, after imageView8, not in field declaration order, and
     * bind passes the root for both the first and the third argument.
     */
    public FragmentProfileIncludeFerrariBinding(@NonNull LinearLayout rootView,
                                                @NonNull ImageView imageView8,
                                                @NonNull LinearLayout ferrariContainer,
                                                @NonNull RecyclerView recyclerFerrari,
                                                @NonNull TextView seeMoreFerrari,
                                                @NonNull TextView txtFerrariLabel) {
        this.rootView = rootView;
        this.imageView8 = imageView8;
        this.ferrariContainer = ferrariContainer;
        this.recyclerFerrari = recyclerFerrari;
        this.seeMoreFerrari = seeMoreFerrari;
        this.txtFerrariLabel = txtFerrariLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileIncludeFerrariBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileIncludeFerrariBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_include_ferrari, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileIncludeFerrariBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the lookup that failed, and the error path below names it.
        missingId:
        {
            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) break missingId;

            // The container is the root itself, which findChildViewById does not search, so it is
            // taken by casting rootView rather than by an id lookup. The cast runs only after
            // imageView8 is found, so a root that is not a LinearLayout fails with a
            // ClassCastException only when imageView8 exists.
            LinearLayout rootLL = (LinearLayout) rootView;

            // This list lookup is searched below the root like the others; only the container
            // skips the id search.
            id = R.id.recyclerFerrari;
            RecyclerView recyclerFerrari = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFerrari == null) break missingId;

            id = R.id.seeMoreFerrari;
            TextView seeMoreFerrari = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreFerrari == null) break missingId;

            id = R.id.txtFerrariLabel;
            TextView txtFerrariLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtFerrariLabel == null) break missingId;

            // rootLL fills both the root slot and the container slot.
            return new FragmentProfileIncludeFerrariBinding(rootLL, imageView8, rootLL,
                    recyclerFerrari, seeMoreFerrari, txtFerrariLabel);
        }
        // The name has the form <package>:id/<name>, for example the id of seeMoreFerrari when
        // that view is absent.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
