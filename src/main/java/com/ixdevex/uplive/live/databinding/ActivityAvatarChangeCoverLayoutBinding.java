/*
 * Holds typed references to the views of the avatar cover-change layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind,
 * which looks up each required child by id and builds the instance through the constructor. If a
 * required child is absent, bind stops at the first missing one in lookup order and throws a
 * NullPointerException naming that id's resource. All fields are final and set once, so an
 * instance reflects the view tree as it was at bind time.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.ppmediaselector.widget.photodraweeview.CropDraweeView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.widget.AvatarCustomizeScenesView;
import com.ixdevex.uplive.live.avatar.widget.AvatarLoadingView;
import com.ixdevex.uplive.live.avatar.widget.gallery.GalleryRecyclerView;

/**
 * The {@code ActivityAvatarChangeCoverLayoutBinding} class holds all view references
 * from the layout file {@code R.layout.activity_avatar_change_cover_layout}.
 */
public final class ActivityAvatarChangeCoverLayoutBinding implements ViewBinding {
	/**
	 * Top-level view of the layout; bind fills it with the view it was given, cast to FrameLayout,
	 * and getRoot returns it.
	 */
	@NonNull
	public final FrameLayout root;

	@NonNull
	public final AvatarLoadingView avatarLoadingView;

	@NonNull
	public final AvatarCustomizeScenesView changeCoverAvatarScenesView;

	@NonNull
	public final RelativeLayout closeLayout;

	@NonNull
	public final FrameLayout cropLayout;

	@NonNull
	public final FrameLayout flPhotographLayout;

	@NonNull
	public final FrameLayout flTopLayout;

	@NonNull
	public final GalleryRecyclerView galleryRecyclerView;

	@NonNull
	public final LinearLayoutCompat llBottomLayout;

	@NonNull
	public final CropDraweeView photoDraweeView;

	@NonNull
	public final RelativeLayout photographFinishLayout;

	@NonNull
	public final RelativeLayout rlPhotoLayout;

	@NonNull
	public final PPImageView sdPhotograph;

	@NonNull
	public final PPImageView sdRePhotographCover;

	@NonNull
	public final PPImageView sdSaveCover;

	@NonNull
	public final TextView tvSetCoverTips1;

	@NonNull
	public final TextView tvSetCoverTips2;

	@NonNull
	public final TextView tvWholeBody;

	@NonNull
	public final TextView tvZoomtips;

	/**
	 * Only stores the given references, with no lookup or checks, so a direct caller must supply
	 * views from the same inflated tree; bind is the path that finds them and passes them in field
	 * order.
	 */
	public ActivityAvatarChangeCoverLayoutBinding(@NonNull FrameLayout root,
			@NonNull AvatarLoadingView avatarLoadingView,
			@NonNull AvatarCustomizeScenesView changeCoverAvatarScenesView,
			@NonNull RelativeLayout closeLayout, @NonNull FrameLayout cropLayout,
			@NonNull FrameLayout flPhotographLayout, @NonNull FrameLayout flTopLayout,
			@NonNull GalleryRecyclerView galleryRecyclerView,
			@NonNull LinearLayoutCompat llBottomLayout, @NonNull CropDraweeView photoDraweeView,
			@NonNull RelativeLayout photographFinishLayout, @NonNull RelativeLayout rlPhotoLayout,
			@NonNull PPImageView sdPhotograph, @NonNull PPImageView sdRePhotographCover,
			@NonNull PPImageView sdSaveCover, @NonNull TextView tvSetCoverTips1,
			@NonNull TextView tvSetCoverTips2, @NonNull TextView tvWholeBody,
			@NonNull TextView tvZoomtips) {
		this.root = root;
		this.avatarLoadingView = avatarLoadingView;
		this.changeCoverAvatarScenesView = changeCoverAvatarScenesView;
		this.closeLayout = closeLayout;
		this.cropLayout = cropLayout;
		this.flPhotographLayout = flPhotographLayout;
		this.flTopLayout = flTopLayout;
		this.galleryRecyclerView = galleryRecyclerView;
		this.llBottomLayout = llBottomLayout;
		this.photoDraweeView = photoDraweeView;
		this.photographFinishLayout = photographFinishLayout;
		this.rlPhotoLayout = rlPhotoLayout;
		this.sdPhotograph = sdPhotograph;
		this.sdRePhotographCover = sdRePhotographCover;
		this.sdSaveCover = sdSaveCover;
		this.tvSetCoverTips1 = tvSetCoverTips1;
		this.tvSetCoverTips2 = tvSetCoverTips2;
		this.tvWholeBody = tvWholeBody;
		this.tvZoomtips = tvZoomtips;
	}

	/**
	 * Returns the same FrameLayout stored at construction, narrowing the ViewBinding return type.
	 */
	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	/**
	 * Inflates with no parent and no attachment, so the caller must add the returned root to a
	 * hierarchy itself if it needs one.
	 */
	@NonNull
	public static ActivityAvatarChangeCoverLayoutBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAvatarChangeCoverLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches here, because an attaching inflate returns the parent rather
		// than the layout's own root, and bind needs the layout's root.
		View root = inflater.inflate(R.layout.activity_avatar_change_cover_layout, parent, false);
		// A true attachToParent requires a non-null parent, since parent is used here without a
		// check.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Accepts any view whose tree holds every required id; the root itself must be a FrameLayout
	 * or the final cast throws ClassCastException.
	 */
	@NonNull
	public static ActivityAvatarChangeCoverLayoutBinding bind(@NonNull View rootView) {
		// Declared outside the labelled block so that the value set just before a failed lookup
		// survives the break and identifies the missing view.
		int id;
		// Every lookup below follows the same pattern: set id, look up, and break out of the block
		// on null; the return inside the block runs only when all succeed. Lookups run in field
		// order, so if both cropLayout and tvZoomtips are absent, cropLayout is the one reported.
		missingId: {
			id = R.id.avatarLoadingView;
			// findChildViewById returns null rather than throwing when no matching view exists,
			// which is what each null check relies on.
			AvatarLoadingView avatarLoadingView = ViewBindings.findChildViewById(rootView, id);
			if (avatarLoadingView == null) {
				break missingId;
			}

			id = R.id.changeCoverAvatarScenesView;
			AvatarCustomizeScenesView changeCoverAvatarScenesView = ViewBindings.findChildViewById(rootView, id);
			if (changeCoverAvatarScenesView == null) {
				break missingId;
			}

			id = R.id.closeLayout;
			RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
			if (closeLayout == null) {
				break missingId;
			}

			id = R.id.cropLayout;
			FrameLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
			if (cropLayout == null) {
				break missingId;
			}

			id = R.id.flPhotographLayout;
			FrameLayout flPhotographLayout = ViewBindings.findChildViewById(rootView, id);
			if (flPhotographLayout == null) {
				break missingId;
			}

			id = R.id.flTopLayout;
			FrameLayout flTopLayout = ViewBindings.findChildViewById(rootView, id);
			if (flTopLayout == null) {
				break missingId;
			}

			id = R.id.galleryRecyclerView;
			GalleryRecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (galleryRecyclerView == null) {
				break missingId;
			}

			id = R.id.llBottomLayout;
			LinearLayoutCompat llBottomLayout = ViewBindings.findChildViewById(rootView, id);
			if (llBottomLayout == null) {
				break missingId;
			}

			id = R.id.photoDraweeView;
			CropDraweeView photoDraweeView = ViewBindings.findChildViewById(rootView, id);
			if (photoDraweeView == null) {
				break missingId;
			}

			id = R.id.photographFinishLayout;
			RelativeLayout photographFinishLayout = ViewBindings.findChildViewById(rootView, id);
			if (photographFinishLayout == null) {
				break missingId;
			}

			id = R.id.rlPhotoLayout;
			RelativeLayout rlPhotoLayout = ViewBindings.findChildViewById(rootView, id);
			if (rlPhotoLayout == null) {
				break missingId;
			}

			id = R.id.sdPhotograph;
			PPImageView sdPhotograph = ViewBindings.findChildViewById(rootView, id);
			if (sdPhotograph == null) {
				break missingId;
			}

			id = R.id.sdRePhotographCover;
			PPImageView sdRePhotographCover = ViewBindings.findChildViewById(rootView, id);
			if (sdRePhotographCover == null) {
				break missingId;
			}

			id = R.id.sdSaveCover;
			PPImageView sdSaveCover = ViewBindings.findChildViewById(rootView, id);
			if (sdSaveCover == null) {
				break missingId;
			}

			id = R.id.tvSetCoverTips1;
			TextView tvSetCoverTips1 = ViewBindings.findChildViewById(rootView, id);
			if (tvSetCoverTips1 == null) {
				break missingId;
			}

			id = R.id.tvSetCoverTips2;
			TextView tvSetCoverTips2 = ViewBindings.findChildViewById(rootView, id);
			if (tvSetCoverTips2 == null) {
				break missingId;
			}

			id = R.id.tvWholeBody;
			TextView tvWholeBody = ViewBindings.findChildViewById(rootView, id);
			if (tvWholeBody == null) {
				break missingId;
			}

			id = R.id.tvZoomtips;
			TextView tvZoomtips = ViewBindings.findChildViewById(rootView, id);
			if (tvZoomtips == null) {
				break missingId;
			}

			// Reached only after all 18 lookups have found a view; the cast assumes the root is a
			// FrameLayout.
			return new ActivityAvatarChangeCoverLayoutBinding((FrameLayout) rootView,
					avatarLoadingView, changeCoverAvatarScenesView, closeLayout, cropLayout,
					flPhotographLayout, flTopLayout, galleryRecyclerView, llBottomLayout,
					photoDraweeView, photographFinishLayout, rlPhotoLayout, sdPhotograph,
					sdRePhotographCover, sdSaveCover, tvSetCoverTips1, tvSetCoverTips2, tvWholeBody,
					tvZoomtips);
		}
		// Reached only through a break; getResourceName turns the numeric id into its resource
		// name so the message names the view instead of showing a bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		// Callers see a NullPointerException, not a dedicated exception type, whenever the layout
		// and these lookups disagree.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
