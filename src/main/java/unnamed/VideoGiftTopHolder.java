/*
 * Shows the top gift senders for a video in a horizontal list that always has exactly three items.
 * initViews has to run first, because it creates the topUsers list and the adapter. The adapter is
 * built with that same list, so showTopUsers refills it in place and then notifies the adapter.
 * Empty slots are filled with placeholder users whose uid is -1.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.video.detail.VideoGiftTopAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频页面礼物价值最高的人
 */

public class VideoGiftTopHolder extends BaseHolder implements View.OnClickListener {

    public View topLayout;
    public TextView totalMoneyText;

    public RecyclerView rankRecycler;
    public List<MallGiftSmallVideoRank.TopUser> topUsers;
    public VideoGiftTopAdapter adapter;

    public VideoGiftTopHolder(BaseView manager) {
        super(manager);
    }

    public void updateTopUsers(int type, List<MallGiftSmallVideoRank.TopUser> users) {
        // An empty list is ignored and leaves the layout as it was. Only type 1 updates the
        // display.
        if (AppUtils.isListEmpty(users)) return;

        if (type == 1) {
            showTopUsers(users);
        }
    }

    public void setTotalMoney(long money) {
        // Shows the raw number, with no grouping or currency formatting.
        totalMoneyText.setText(String.valueOf(money));
    }


    public void showTopUsers(List<MallGiftSmallVideoRank.TopUser> users) {
        if (AppUtils.isListNotEmpty(users)) {
            topLayout.setVisibility(View.VISIBLE);
            topUsers.clear();

            List<MallGiftSmallVideoRank.TopUser> topUserList;
            // Longer lists are cut to their first three entries. For example, 5 users show users 0
            // to 2, and 1 user shows that user plus two placeholders with uid -1.
            if (users.size() > 3) {
                topUserList = new ArrayList<>(users.subList(0, 3));

            } else {
                topUserList = new ArrayList<>();
                topUserList.addAll(users);

                int max = 3;
                int i = 0;
                while (i < max - users.size()) {
                    topUserList.add(MallGiftSmallVideoRank.TopUser.newBuilder().setUid(-1L).build());
                    i++;
                }
            }

            topUsers.addAll(topUserList);
            // The adapter holds topUsers, so clearing and refilling that list before notifying
            // keeps it in step with the new data.
            adapter.notifyDataSetChanged();
        } else {
            topLayout.setVisibility(View.GONE);
        }
    }

    public void destroyVideoView() {
        if (topLayout != null) {
            // Hides the block without clearing topUsers. The next showTopUsers replaces them.
            topLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void initViews(View v) {
        topLayout = v.findViewById(R.id.llVideoTop);
        totalMoneyText = v.findViewById(R.id.tvMoneyTotalTop);
        rankRecycler = v.findViewById(R.id.rvRankTop);

        // 参与排行的最多3个人
        topUsers = new ArrayList<>();

        adapter = new VideoGiftTopAdapter(topUsers, getManager());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getManager().getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rankRecycler.setLayoutManager(layoutManager);
        rankRecycler.setAdapter(adapter);

        topLayout.setOnClickListener(this);
    }
}
