/*
 * Renders the car row of the audience list as a nested horizontal RecyclerView. The constructor
 * sets up a horizontal LinearLayoutManager and a spacing decoration. setDatas then attaches a
 * LiveAudienceCarAdapter for the row's item list and reuses it when the same list object is bound
 * again.
 */
package com.ixdevex.uplive.live.adapter.audience.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.AudienceCarModel;
import com.ixdevex.uplive.live.model.AudienceModel;

import unnamed.BaseView;

public class LiveAudienceCarHolder extends LiveAudienceBaseHolder {

    public RecyclerView carList;
    public LinearLayoutManager layoutManager;

    public LiveAudienceCarAdapter carAdapter;
    /**
     * Last item list given to carAdapter, compared by reference and not by contents.
     */
    private Object boundItems;

    public LiveAudienceCarHolder(BaseView manager, View render) {
        super(manager, render);
        carList = render.findViewById(R.id.rvCars);
        layoutManager = new LinearLayoutManager(manager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Added once here because RecyclerView adds up the offsets of all decorations, so adding
        // one on every bind would stack the spacing.
        carList.addItemDecoration(new ItemSpacingDecoration(manager.getDimenForPixSize(R.dimen.sixteen_dp)));
        carList.setLayoutManager(layoutManager);
    }

    @Override
    public void setDatas(@NonNull AudienceModel object, int position) {
        super.setDatas(object, position);
        if (object instanceof AudienceCarModel) {
            AudienceCarModel model = (AudienceCarModel) object;
            // The inner adapter is rebuilt whenever the bound item list changes. Binds with the
            // same list only refresh it.
            if (carAdapter == null || boundItems != model.getItemModelList()) {
                boundItems = model.getItemModelList();
                carAdapter = new LiveAudienceCarAdapter(model.getItemModelList(), manager);
                carList.setAdapter(carAdapter);
            } else {
                carAdapter.notifyDataSetChanged();
            }
        }
    }

    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public ItemSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // With spacing S the first item gets left S and right S/2, the last item right S and
            // left S/2, and middle items S/2 on each side, so both list ends get S and each gap
            // between neighbours also adds up to S. For S = 48 that is 48 at each end and 24 + 24
            // between items. A list with one item takes the first branch.
            if (position == 0) {
                //第一个位置
                outRect.left = spacing;
                outRect.right = outRect.left / 2;
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.right = spacing;
                outRect.left = outRect.right / 2;
            } else {

                //中间的Item左右各设置间距的一半
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }
    }
}
