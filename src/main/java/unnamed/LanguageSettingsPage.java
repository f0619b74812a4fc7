/*
 * Lets the user choose an app language from a list and save it. initViews builds one checkable row
 * for each entry of LanguageUtils.SUPPORTED_LANGUAGES, then checks the row matching the stored
 * setting. Tapping a row only moves the selection; the toolbar's save button reports the choice to
 * the manager with message 4000, or with 4001 when it equals the saved value.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.settings.dc.LanguageItemLayout;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettingsPage extends BaseView {

	/**
	 * Overwritten in initViews with the stored setting; the value "auto" is recorded as "system"
	 * in statistics.
	 */
	public String selectedLanguage = "auto";

	public String savedLanguage;

	public List<LanguageItemLayout> languageItems = new ArrayList<>();

	public LanguageSettingsPage(@NonNull BaseManager parent, @NonNull LayoutInflater inflater, ViewGroup view) {
		super(parent, inflater, view);
		setView(R.layout.set_language, inflater, view);
	}

	@Override
	public void initViews() {

		UpToolBar toolBar = new UpToolBar(view, manager.getContext());
		toolBar.setTitleTextRes(R.string.switch_language);
		toolBar.setRightText(R.string.save);
		toolBar.getRightView().setOnClickListener(this);

		LinearLayout container = (LinearLayout) view.findViewById(com.belderia.image.R.id.container);

		LayoutInflater layoutInflater = LayoutInflater.from(manager.context);
		for (int i = 0; i < LanguageUtils.SUPPORTED_LANGUAGES.length; i++) {

			LanguageItemLayout languageItem = (LanguageItemLayout) layoutInflater.inflate(R.layout.set_language_item, (ViewGroup) view, false);
			String language = LanguageUtils.SUPPORTED_LANGUAGES[i];
			// A language with no LOCALE_CONFIGS entry gets the languange_auto label.
			LanguageUtils.LanguageOption option = LanguageUtils.LOCALE_CONFIGS.get(language);
			int stringRes = R.string.languange_auto;
			if (null != option) {
				stringRes = option.getStringResId();
			}
			languageItem.bind(language, manager.getString(stringRes));
			languageItem.setOnClickListener(this);
			languageItems.add(languageItem);
			container.addView(languageItem);
		}
		savedLanguage = LanguagePrefs.getLanguageSetting();
		selectLanguage(savedLanguage);
	}

	@Override
	public void onClick(View v) {

		if (v instanceof LanguageItemLayout) {

			selectLanguage(((LanguageItemLayout) v).getLanguage());
		} else if (v.getId() == R.id.tv_right) {

			// An empty selection is sent with 4000 even when the saved setting is also empty.
			if (TextUtils.isEmpty(selectedLanguage) || !selectedLanguage.equals(getSavedLanguage())) {
				manager.sendMessage(manager.obtainMessage(4000, selectedLanguage));
				StatisticsManager.recordEventWithParam("my_change_language_choice", "auto".equals(selectedLanguage) ? "system" : selectedLanguage);
			} else {

				manager.sendMessage(manager.obtainMessage(4001));
			}
		}
	}

	/**
	 * Checks every row whose language equals lang and unchecks the rest; TextUtils.equals treats
	 * two nulls as equal, and a value matching no row leaves all rows unchecked while still
	 * becoming the selection.
	 */
	public final void selectLanguage(String lang) {

		selectedLanguage = lang;

		for (LanguageItemLayout item : languageItems) {

			item.setChecked(TextUtils.equals(lang, item.getLanguage()));
		}
	}

	public String getSavedLanguage() {

		return savedLanguage;
	}
}
