/*
 * Shows the friend-request list as a page built on FriendListView2, with a toolbar whose back
 * button closes it. Rows come from FriendRequestAdapter, and params.fromWhere == 1 changes both
 * how the page closes and how it looks: it is removed as a fragment instead of going back, and it
 * gets rounded top corners and, outside debug builds, a transparent toolbar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.chat.friendrequest.FriendRequestAdapter;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

public class FriendRequestPage extends FriendListView2 {
	public MessageListParam params;

	public FriendRequestPage(@NonNull BaseManager parent, @NonNull LayoutInflater inflater, ViewGroup view) {
		super(parent, inflater, view, false, null);
		setView(R.layout.common_list_refresh, inflater, view);
	}

	/**
	 * commitAllowingStateLoss lets the removal go through even after the activity has saved its
	 * state; any failure while closing is printed and ignored.
	 */
	public void finish() {
		try {
			if (params != null && params.fromWhere == 1) {
				manager.getContext().getSupportFragmentManager().beginTransaction().remove(manager.fragment).commitAllowingStateLoss();
			} else {
				manager.getContext().onBackPressed();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		view.findViewById(R.id.layoutToolBar).setVisibility(View.VISIBLE);
		UpToolBar toolBar = new UpToolBar(view, manager.getContext());
		toolBar.setTitleTextRes(R.string.friend_request);
		toolBar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// params has to be assigned before initViews runs, or this styling is skipped even for
		// fromWhere 1.
		if (params != null && params.fromWhere == 1) {
			view.setBackgroundResource(R.drawable.white_top_two_corners_black_live);
			if (!DebugConfig2.isDebug()) {
				toolBar.setBarBackgroundColor(manager.getColor(com.belderia.ppim.logic.R.color.transparent));
			}
		}
	}

	public void setData(List<UserInfo> data) {
		setData(data, false);
	}

	@Override
	public String getBecomeFriendWay() {
		return getString(R.string.friend_request_empty);
	}

	@Override
	public RecyclerAdapter createAdapter(List<UserInfo> infos) {
		return new FriendRequestAdapter(infos, this.manager);
	}

	@Override
	public boolean isEditable() {
		return true;
	}

}
