/*
 * Feeds the country list and lets a side index jump within it. A section is the first character of
 * a country's bucket label, taken as an int. A row shows a header only when it is the first row of
 * its section, so getPositionForSection and getSectionForPosition must derive labels the same way.
 * Rows reuse their views through the holder kept in each view's tag.
 */
package com.ixdevex.uplive.selectcountry;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.selectcountry.SelectCountryController.CountryModel2;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;

import java.util.List;

public class CountryListAdapter extends SimpleListAdapter<CountryModel2> implements SectionIndexer {


    /**
     * Gives the i18n API two ways to label a country: a bucket label from its display name, or the
     * initial stored on the model. That API picks which one is returned, and callers use only its
     * first character.
     */
    public final String getBucketLabel(CountryModel2 model2) {
        return PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                service -> service.getCountryBucketLabel(model2.getName()),
                model2::getfPinyinInitial
        );
    }

    public CountryListAdapter(Context context, List<CountryModel2> countries) {
        super(context, countries);
    }

    @Override
    public int getPositionForSection(int section) {
        if (section == -1) {
            return -1;
        }
        // Returns the first row whose label starts with the section char, e.g. 'C' (67) finds the
        // first "C…" row. No match gives -1, and below API 24 so does a match on an Arabic-region
        // row.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = getBucketLabel(items.get(i));
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                if (Build.VERSION.SDK_INT < 24 && items.get(i).isAR()) {
                    return -1;
                }
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        CountryModel2 month2 = items.get(position);
        if (Build.VERSION.SDK_INT < 24 && month2.isAR()) {
            return -1;
        }
        String sortStr = getBucketLabel(month2);
        return sortStr.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position,
                        View convertView,
                        ViewGroup parent) {
        CountryViewHolder holder = null;
        if (null == convertView) {
            holder = new CountryViewHolder(R.layout.select_country_item);
        } else {
            holder = (CountryViewHolder) convertView.getTag();
            holder.reset();
        }

        holder.bindData(position, convertView);
        return holder.getItemView();
    }

    public class CountryViewHolder extends ViewHolder {
        public TextView sectionHeader;
        public TextView countryName;
        public TextView countryCode;

        public CountryViewHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void bindViews() {
            sectionHeader = itemView.findViewById(R.id.sectionHeaderTV);
            countryName = itemView.findViewById(R.id.countryNameTV);
            countryCode = itemView.findViewById(R.id.countryCodeTV);
        }

        @Override
        public void bindData(int position, View convertView) {
            CountryModel2 model = items.get(position);
            if (model == null) {
                return;
            }
            int section = getSectionForPosition(position);
            // For rows labelled A, A, B, rows 0 and 2 show headers and row 1 does not.
            // Arabic-region rows below API 24 get section -1, which never equals a position, so
            // they show no header.
            if (position == getPositionForSection(section)) {
                sectionHeader.setVisibility(View.VISIBLE);
                sectionHeader.setText(getBucketLabel(model));
            } else {
                sectionHeader.setVisibility(View.GONE);
            }
            countryCode.setText("+" + model.getNumber());
            countryName.setText(model.getName());
        }

        @Override
        public void reset() {
        }
    }
}
