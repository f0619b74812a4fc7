/*
 * Grid adapter that shows guard grade entries and highlights the one whose grade number matches
 * the shared selection. getView reuses recycled rows through a holder kept in the view tag, then
 * binds the item at that position. notifyDataSetChanged picks the first entry when nothing is
 * selected yet, and each holder reads that selection while binding. Icon and name come from a
 * per-grade resource config and are blanked when none exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

public class GradeAdapter extends BaseGridAdapter<MallGuardConfig.GradeInfo> {

    public MallGuardConfig.GradeInfo selectedGrade;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GradeAdapter.GradeHolder holder;
        // A new row is inflated and its holder stored in the tag, while a recycled row returns its
        // old holder. For this reason bind sets background, colour, image and text in both
        // branches.
        if (convertView == null) {
            holder = new GradeHolder(manager);
            convertView = holder.initContentView(parent);
            convertView.setTag(holder);
        } else {
            holder = (GradeAdapter.GradeHolder) convertView.getTag();
        }

        holder.bind(datas.get(position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Select the first grade by default
        if (CommonUtils.isListNotEmpty(datas) && selectedGrade == null) {
            this.selectedGrade = datas.get(0);
        }
        super.notifyDataSetChanged();
    }

    public GradeAdapter(BaseView manager, List<MallGuardConfig.GradeInfo> datas) {
        super(manager, datas);
    }

    public void setSelectedGrade(MallGuardConfig.GradeInfo selectedGrade) {
        this.selectedGrade = selectedGrade;
    }

    public class GradeHolder extends BaseHolder {
        public GradeHolder(BaseView manager) {
            super(manager);
        }

        public RelativeLayout layoutFlag;
        public PPImageView imageFlag;
        public TextView nameText;
        public View checkedFlag;

        public void bind(final MallGuardConfig.GradeInfo item) {
            // Matches by grade number, not object identity, so a refreshed list still highlights
            // the same grade. Assumes selectedGrade is set, which notifyDataSetChanged ensures for
            // a non-empty list.
            if ((item.getGrade() == selectedGrade.getGrade())) {
                layoutFlag.setBackgroundResource(R.drawable.guardian_select_round_border);
                nameText.setTextColor(getManager().getContext().getResources().getColor(R.color.txt_black_3_white));
            } else {
                layoutFlag.setBackgroundResource(R.drawable.guardian_gray_round_border);
                nameText.setTextColor(getManager().getContext().getResources().getColor(com.belderia.ppim.logic.R.color.txt_black_9_white));
            }


            GuardianResourceConfigs config = LiveConfigs.getGuardianResource(item.getGrade());
            if (config != null) {
                imageFlag.setImageURI(config.getGuardBorderUrlBig());
                nameText.setText(config.getGuardName());
            } else {
                imageFlag.setImageURI("");
                nameText.setText("");
            }
        }


        @Override
        public View initContentView(ViewGroup parent) {
            View contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.guardian_item_car, parent, false);
            initViews(contentView);
            return contentView;
        }

        @Override
        public void initViews(View contentView) {
            layoutFlag = contentView.findViewById(R.id.layoutGuardFlag);
            imageFlag = contentView.findViewById(R.id.ivGuardFlag);
            nameText = contentView.findViewById(R.id.txtGuardianName);
            checkedFlag = contentView.findViewById(R.id.ivCheckedFlag);

        }
    }
}
