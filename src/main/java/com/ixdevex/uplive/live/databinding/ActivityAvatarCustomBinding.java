/*
 * Binds the avatar customization layout, whose root is a LinearLayout, to typed fields for its
 * image, radio, text and scenes views. The inflate overloads inflate the layout and pass its root
 * to bind, which looks up the required children by id in a labelled block and breaks out at the
 * first one that is missing. A missing view leads to a NullPointerException naming that id's
 * resource. Otherwise the constructor stores every reference once in final fields.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.widget.AvatarCustomizeScenesView;

/**
 * The {@code ActivityAvatarCustomBinding} class holds all view references
 * from the layout file {@code R.layout.activity_avatar_custom}.
 */
public final class ActivityAvatarCustomBinding implements ViewBinding {
	/**
	 * Same object as customLayout when built through bind, because bind passes rootView for both.
	 */
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ImageView avatarCustomBackIv;

	@NonNull
	public final RadioButton avatarCustomHeadRb;

	@NonNull
	public final TextView avatarCustomOkTv;

	@NonNull
	public final RadioButton avatarCustomProfileRb;

	@NonNull
	public final TextView avatarCustomRecoverBtn;

	@NonNull
	public final TextView avatarCustomResetBtn;

	@NonNull
	public final TextView avatarCustomRevokeBtn;

	@NonNull
	public final RadioGroup avatarCustomRg;

	@NonNull
	public final LinearLayout customLayout;

	@NonNull
	public final AvatarCustomizeScenesView customAvatarScenesView;

	/**
	 * Stores references only; root and customLayout are expected to be the same view when built by
	 * bind, but nothing here enforces that.
	 */
	public ActivityAvatarCustomBinding(@NonNull LinearLayout root,
			@NonNull ImageView avatarCustomBackIv, @NonNull RadioButton avatarCustomHeadRb,
			@NonNull TextView avatarCustomOkTv, @NonNull RadioButton avatarCustomProfileRb,
			@NonNull TextView avatarCustomRecoverBtn, @NonNull TextView avatarCustomResetBtn,
			@NonNull TextView avatarCustomRevokeBtn, @NonNull RadioGroup avatarCustomRg,
			@NonNull LinearLayout customLayout,
			@NonNull AvatarCustomizeScenesView customAvatarScenesView) {
		this.root = root;
		this.avatarCustomBackIv = avatarCustomBackIv;
		this.avatarCustomHeadRb = avatarCustomHeadRb;
		this.avatarCustomOkTv = avatarCustomOkTv;
		this.avatarCustomProfileRb = avatarCustomProfileRb;
		this.avatarCustomRecoverBtn = avatarCustomRecoverBtn;
		this.avatarCustomResetBtn = avatarCustomResetBtn;
		this.avatarCustomRevokeBtn = avatarCustomRevokeBtn;
		this.avatarCustomRg = avatarCustomRg;
		this.customLayout = customLayout;
		this.customAvatarScenesView = customAvatarScenesView;
	}

	/**
	 * Returns the LinearLayout root given at construction.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	/**
	 * Inflates with no parent and no attachment.
	 */
	@NonNull
	public static ActivityAvatarCustomBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAvatarCustomBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching so that the value handed to bind is the layout's root, not
		// the parent that an attaching inflate would return.
		View root = inflater.inflate(R.layout.activity_avatar_custom, parent, false);
		// A true attachToParent needs a non-null parent, which is used here without a check.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAvatarCustomBinding bind(@NonNull View rootView) {
		// Set before each lookup so that after a break it still holds the id of the view that was
		// not found. Lookups run in field order, so the earliest missing view is the one reported.
		int id;
		missingId: {
			id = R.id.avatarCustomBackIv;
			ImageView avatarCustomBackIv = ViewBindings.findChildViewById(rootView, id);
			if (avatarCustomBackIv == null) {
				break missingId;
			}

			id = R.id.avatarCustomHeadRb;
			RadioButton avatarCustomHeadRb = ViewBindings.findChildViewById(rootView, id);
			if (avatarCustomHeadRb == null) {
				break missingId;
			}

			id = R.id.avatarCustomOkTv;
			TextView avatarCustomOkTv = ViewBindings.findChildViewById(rootView, id);
			if (avatarCustomOkTv == null) {
				break missingId;
			}

			id = R.id.avatarCustomProfileRb;
			RadioButton avatarCustomProfileRb = ViewBindings.findChildViewById(rootView, id);
			if (avatarCustomProfileRb == null) {
				break missingId;
			}

			id = R.id.avatarCustomRecoverBtn;
			TextView avatarCustomRecoverBtn = ViewBindings.findChildViewById(rootView, id);
			if (avatarCustomRecoverBtn == null) {
				break missingId;
			}

			id = R.id.avatarCustomResetBtn;
			TextView avatarCustomResetBtn = ViewBindings.findChildViewById(rootView, id);
			if (avatarCustomResetBtn == null) {
				break missingId;
			}

			id = R.id.avatarCustomRevokeBtn;
			TextView avatarCustomRevokeBtn = ViewBindings.findChildViewById(rootView, id);
			if (avatarCustomRevokeBtn == null) {
				break missingId;
			}

			id = R.id.avatarCustomRg;
			RadioGroup avatarCustomRg = ViewBindings.findChildViewById(rootView, id);
			if (avatarCustomRg == null) {
				break missingId;
			}

			// The root view itself is also exposed as its own field.
			LinearLayout customLayout = (LinearLayout) rootView;

			id = R.id.customAvatarScenesView;
			AvatarCustomizeScenesView customAvatarScenesView = ViewBindings.findChildViewById(rootView, id);
			if (customAvatarScenesView == null) {
				break missingId;
			}

			// Reached only after all nine id lookups succeed; this rootView cast, like the one for
			// customLayout, throws ClassCastException if the root is not a LinearLayout.
			return new ActivityAvatarCustomBinding((LinearLayout) rootView, avatarCustomBackIv,
					avatarCustomHeadRb, avatarCustomOkTv, avatarCustomProfileRb,
					avatarCustomRecoverBtn, avatarCustomResetBtn, avatarCustomRevokeBtn,
					avatarCustomRg, customLayout, customAvatarScenesView);
		}
		// Only reached by a break; the resource name makes the message readable instead of showing
		// a bare numeric id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
