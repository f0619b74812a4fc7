/*
 * Base recycler holder for a group member. It finds the avatar and name views, routes avatar taps
 * to onAvatarClick and row taps to the subclass's onItemClick, and fills the views from a bound
 * UserInfo. The adapter stores its mode here through setPosition before binding.
 */
package com.ixdevex.uplive.chat.group.edit;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.chat.model.UserInfo;

import unnamed.BaseClickListener;
import unnamed.BaseView;
import unnamed.ImageUrlUtils;
import unnamed.AppJumper;

public abstract class GroupEditUserHolder extends RecyclerHolder<UserInfo> {

    public TextView nameView;
    public PPImageView avatar;
    public UserInfo user;
    public int position;

    public GroupEditUserHolder(BaseView manager, View view) {
        super(manager, view);
        // initView is overridable and runs from this constructor, so a subclass override executes
        // before the subclass's own field initializers.
        initView(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        avatar = view.findViewById(R.id.ivPhoto);
        nameView = view.findViewById(R.id.txtName);

        avatar.setOnClickListener(new BaseClickListener() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                onAvatarClick();
            }
        });

        view.setOnClickListener(new BaseClickListener() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                onItemClick();
            }
        });
    }

    public abstract void onItemClick();

    public void onAvatarClick() {
        // This uses the user saved by setDatas, so the holder must have been bound first.
        AppJumper.openUserProfile(manager.getContext(), user.getUid());
    }

    @Override
    public void setDatas(@NonNull UserInfo vo, int position) {
        super.setDatas(vo, position);
        this.user = vo;
        if (vo != null) {
            if (vo.getUid() > 0) {
                // Only real users (uid above 0) with a non-empty avatar URL get an image, loaded
                // from the URL that ImageUrlUtils returns after appending the "_80_80" suffix.
                if (!TextUtils.isEmpty(vo.getAvatar())) {
                    avatar.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(vo.getAvatar(), "_80_80")));
                }
                nameView.setText(vo.getUserName());
            }
        }
    }

    /**
     * Despite the name, the adapter passes its mode here, not the item's adapter position.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
