/*
 * Binds guardian entries from a ranking response into a recycler list of avatars, each drawn as a
 * photo with a grade-dependent border on top. The adapter inflates one item layout per holder.
 * Each holder stores the entry's uid as a string tag on both image views. The tag lets it skip
 * rebinding the same user and lets a tap on the border open that user's profile.
 */
package com.ixdevex.uplive.profile.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.proto.RankingGuardWithGradeHostList;

import java.util.List;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.ImageUrlUtils;
import unnamed.LiveConfigs;

public class RankGuardianPhotoAdapter extends RecyclerAdapter<RankingGuardWithGradeHostList.guardUserInfo> {
	public LayoutInflater inflater;

	public RankGuardianPhotoAdapter(BaseView manager, List<RankingGuardWithGradeHostList.guardUserInfo> datas) {
		super(datas, manager);
		inflater = LayoutInflater.from(manager.getContext());
	}

	@Override
	public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
		// Inflating against the parent without attaching keeps the item's XML layout params, while
		// RecyclerView attaches the view itself.
		View view = inflater.inflate(R.layout.include_rank_guardian_item, parent, false);
		GuardianPhotoHolder holder = new GuardianPhotoHolder(manager,view);
		return holder;
	}

	public class GuardianPhotoHolder extends RecyclerHolder<RankingGuardWithGradeHostList.guardUserInfo> implements View.OnClickListener {
		public PPImageView photoView;
		public PPImageView borderView;
		public GuardianPhotoHolder(BaseView manager, View view) {
			super(manager, view);
			initView(view);
		}

		@Override
		public void setDatas(RankingGuardWithGradeHostList.guardUserInfo dataBean) {
			// A photo tag equal to the uid string means this holder already shows the same user,
			// so both images are left untouched; a changed grade for that uid is not redrawn here.
			Object tag = photoView.getTag();
			if(tag != null && tag.equals(String.valueOf(dataBean.getUid()))){
				return;
			}
			String url = ImageUrlUtils.appendSuffix(dataBean.getUrl(), "_50_50");
			photoView.setImageURI(url);
			photoView.setTag(String.valueOf(dataBean.getUid()));
			// The border carries the uid because it is the clickable view; onClick reads it back
			// from there.
			borderView.setTag(String.valueOf(dataBean.getUid()));
			GuardianResourceConfigs guardianResource = LiveConfigs.getGuardianResource(
					dataBean.getGrade());
			// A grade with no config gives an empty URI, which clears a border left over from a
			// recycled holder.
			if (guardianResource != null){
				borderView.setImageURI(guardianResource.getGuardBorderMiddle());
			} else {
				borderView.setImageURI("");
			}
		}

		@Override
		public void initView(View view) {
			photoView = (PPImageView) view.findViewById(R.id.ivGuardianPhoto);
			borderView = (PPImageView) view.findViewById(R.id.ivGuardianPhotoBorder);
			borderView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.ivGuardianPhotoBorder) {
				String tag = "";
				if (borderView.getTag() != null)
					tag = (String) borderView.getTag();
				// isDigitsOnly accepts an empty string, so the empty check is what stops a holder
				// that was never bound; a tag such as "-5" fails the digit test and the tap is
				// ignored, while "12345" opens profile 12345.
				if(TextUtils.isEmpty(tag) || !TextUtils.isDigitsOnly(tag)){
					return;
				}
				AppJumper.openUserProfile(manager.getContext(), Long.parseLong(tag));
			}
		}
	}
}
