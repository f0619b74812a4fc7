package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;

/**
 * One cell of the guest's language grid (SelectableStringAdapter): the language's own name, or its
 * tag where the app has no name for it (en-AR), marked while it is the selected one.
 */
public class Holder extends BaseHolder {
    public TextView languageText;

    public Holder(BaseView manager) {
        super(manager);
    }

    @Override
    public View initContentView(ViewGroup parent) {
        View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.item_guest_select_language, parent, false);
        initViews(view);
        return view;
    }

    @Override
    public void initViews(View view) {
        languageText = (TextView) view;
    }

    public void setSelectedState(boolean selected) {
        languageText.setSelected(selected);
        languageText.setTextColor(getManager().getColor(R.color.txt_black_3_white));
        languageText.setBackgroundColor(getManager().getColor(selected ? R.color.colorPrimaryDark : com.belderia.ppim.logic.R.color.white));
    }

    public void setDatas(String language) {
        LanguageUtils.LanguageOption option = LanguageUtils.LOCALE_CONFIGS.get(language);
        languageText.setText(option != null && option.stringResId != 0 ? getManager().getString(option.stringResId) : language);
    }
}
