/*
 * Shows a paged list of followed users, where each row has a switch that sets that user's cloaking
 * flag, plus a counter line. Scrolling to the last row sends message 103 to the manager with the
 * next page number. The reply comes back through setData, which either replaces or extends the
 * list and advances pageIndex. Two loading flags gate requests: the page's flag is set when a
 * request goes out and cleared by setData, while the scroll listener's own flag is cleared only by
 * a scroll that is not downward. A switch change posts a CloakingEvent that uses the same 1 and 0
 * codes changeCount reads.
 */
package unnamed;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.List;

public class FollowCloakingPage extends BaseView {
    public RecyclerView recyclerView;
    public FollowAdapter adapter;
    public List<FollowUserModel> users;
    public boolean loading;
    public int pageIndex;

    public TextView cloakingCount;

    public int count;

    public EmptyStateView emptyView;

    public FollowCloakingPage(@NonNull PageManager manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);

        setView(R.layout.activity_follow_cloaking, inflater, parent);
    }

    /**
     * State 1 adds one and state 0 subtracts one, so a count of 3 becomes 4 or 2. Any other state
     * leaves the count as it is but still redraws the label.
     */
    public void changeCount(int state) {
        if (state == 0) {
            count -= 1;
        } else if (state == 1) {
            count += 1;
        }
        showCount(count);
    }

    public void showCount(int count) {
        this.count = count;
        String showCount = StringFormatter.format(manager.getString(R.string.follow_cloaking_count), count);
        // The formatted resource string is rendered as HTML, so any markup in it shows as styled
        // text.
        cloakingCount.setText(Html.fromHtml(showCount));
    }

    @Override
    public void initViews() {
        UpToolBar upToolBar = new UpToolBar(view, manager.context);
        upToolBar.setTitleTextRes(R.string.follow_cloaking);
        upToolBar.initNavigation();

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FollowAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                if (!FollowCloakingPage.this.loading) {
                    FollowCloakingPage.this.loading = true;
                    // ask the manager for the next page
                    manager.sendMessage(manager.obtainMessage(103, pageIndex));
                }
            }
        });

        cloakingCount = (TextView) view.findViewById(R.id.cloakingCount);
        // The counter reads zero until the first full load fetches the stored count.
        showCount(0);

        emptyView = new EmptyStateView(view, manager);
        emptyView.setEmptyText(R.string.live_attention_empty).setEmptyImage(R.mipmap.error_empty_fans);
    }

    /**
     * Handles one page result: more is false for a first or refreshed load and true for a
     * following page. loading is cleared first, so scrolling can request again even when nothing
     * arrived.
     */
    public void setData(List<FollowUserModel> users, boolean more) {
        this.loading = false;
        if (users == null) {
            // A null result shows the empty view when nothing is listed yet or on a first load.
            // When earlier pages are already shown, it gives only the "no more" toast.
            if (this.users == null || this.users.size() == 0 || !more) {
                emptyView.show();
            } else {
                showToastShort(R.string.load_more_no);
            }
            return;
        }
        if (!more) { //不是更多数据
            // The first load covers page 1, so the next scroll request asks for page 2. The
            // counter is then reset from the value kept in UserConfigs, not from the list size.
            pageIndex = 2;
            this.users = users;
            adapter.setDatas(this.users);

            int count = UserConfigs.getFolloCloakingCount();
            showCount(count);
        } else {
            pageIndex++;
            if (this.users == null) {
                this.users = users;
            } else {
                // The list kept from the first load is the caller's own list, and later pages are
                // appended to it in place; the adapter holds the same reference.
                this.users.addAll(users);
            }
            adapter.setDatas(this.users);
        }
    }

    public class FollowAdapter extends RecyclerView.Adapter<FollowViewHolder> {
        public List<FollowUserModel> items;

        public void setDatas(List<FollowUserModel> items) {
            this.items = items;
            // Redraws every row, since the whole list is passed in even when only one page was
            // appended.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Returns 0 before any data has been set.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(FollowViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public FollowViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new FollowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_follow_cloaking, viewGroup, false));
        }
    }

    public class FollowViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        public PPImageView avatar;
        public TextView nameText;
        public TextView descText;
        public ImageView genderIcon;
        public GradeViewHolder gradeView;
        public VipCoverView vipView;
        public OfficialAuthView2 officialView;
        public VipGradeTagView vipTag;
        public SwitchCompat mSwitch;
        public FollowUserModel user;

        public FollowViewHolder(View itemView) {
            super(itemView);

            avatar = (PPImageView) itemView.findViewById(R.id.ivPhoto);
            nameText = (TextView) itemView.findViewById(R.id.txtName);
            descText = (TextView) itemView.findViewById(com.belderia.ppim.logic.R.id.txtDes);
            genderIcon = (ImageView) itemView.findViewById(R.id.ivGender);
            gradeView = new GradeViewHolder(itemView);
            vipView = new VipCoverView(itemView);
            officialView = new OfficialAuthView2(itemView);
            vipTag = itemView.findViewById(R.id.vgtv_profile_vip);
            mSwitch = (SwitchCompat) itemView.findViewById(R.id.swtich);

            nameText.setTextColor(getColor(R.color.black_3));
        }

        public void bind(@NonNull FollowUserModel user) {
            this.user = user;
            // The avatar is reloaded only when its URL differs from the one kept in the tag, so a
            // recycled row showing the same user does not reload; the official badge is shown on
            // every bind, since a recycled row may now hold another user.
            if (avatar.getTag() == null || !user.getAvatar().equals(avatar.getTag())) {
                avatar.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(user.getAvatar(), "_80_80")));
                avatar.setTag(user.getAvatar());
            }
            officialView.showOfficialAuth(user.getOfficialAuth(), R.dimen.official_width, R.dimen.official_width);
            nameText.setText(user.getUsername());
            descText.setText(TextUtils.isEmpty(user.getSignature()) ? manager.getString(R.string.sign_default_other) : user.getSignature());
            genderIcon.setImageResource(AppDeviceUtils.getGenderValue(user.getGender()));
            gradeView.applySmallStyle(user.getGrade());
            vipView.showGrade(user.getVipLevel());
            vipTag.setGrade(user.getVipLevel());
            bindClick(user);

            // The listener is removed while the switch is set from the model. Without this,
            // rebinding a recycled row would fire onCheckedChanged and post a CloakingEvent for a
            // value the user never changed.
            mSwitch.setOnCheckedChangeListener(null);
            mSwitch.setChecked(user.isCloaking());
            mSwitch.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            user.setCloaking(isChecked);
            // The model is updated first, so a later rebind shows the new state; checked maps to 1
            // and unchecked to 0.
            ReferenceUtil.release(new CloakingEvent(user.getUid(), isChecked ? 1 : 0));
        }

        public void bindClick(FollowUserModel user) {
            // A new listener is set on each bind, so a recycled row opens the profile of the user
            // it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppJumper.openProfile(manager.getContext(), user.getUid());
                }
            });
        }
    }

    /**
     * Event carrying a user id and a cloaking state of 1 for on or 0 for off.
     */
    public class CloakingEvent {
        public long uid;
        public int state;

        public CloakingEvent(long uid, int state) {
            this.state = state;
            this.uid = uid;
        }
    }

    public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        public LinearLayoutManager layoutManager;
        /**
         * This flag is separate from the page's loading flag. It blocks repeat triggers during one
         * downward scroll and is cleared only by a scroll with dy of 0 or less, so after a load
         * the list must move up before another load can fire.
         */
        public boolean loading;

        public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) { //大于0表示向下滚动
                if (!FollowCloakingPage.this.loading && !loading) {
                    // Fires when the last item is visible: with 20 items, that is when position 19
                    // is the last visible one.
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        loading = true;
                        onLoadMore();
                    }
                }
            } else { //向上滚动
                loading = false;
            }
        }

        public abstract void onLoadMore();
    }
}
