/*
 * Shows a pre-login language picker. It builds a fixed list of locale tags and displays them in a
 * grid through SelectableStringAdapter. On submit it hides the picker, saves the choice with
 * UserConfigs and sends message 10004 carrying the tag to the manager. A grid click sets
 * selectedLanguage and enables submit. The click listener reads the languages field, which
 * buildLanguageList fills during initViews.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseDelegate;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;

import java.util.ArrayList;
import java.util.List;

/**
 * 登陆前多语言界面
 */
public class LanguageSelectFragment extends BaseDelegate {

    public LinearLayout languageLayout;

    public GridView languageGrid;

    public Button submitButton;

    /**
     * Stays empty until the user taps an entry or buildLanguageList preselects
     * AppConfig.defaultLanguage; the submit button is disabled while it is empty.
     */
    public String selectedLanguage = "";

    /**
     * The adapter receives this same list, so a grid click position indexes straight into it.
     */
    public List<String> languages;

    public SelectableStringAdapter adapter;

    public LanguageSelectFragment(@NonNull BaseView baseView, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(baseView, inflater, viewGroup);
        setView(R.layout.fragment_guest_select_language, inflater, viewGroup);
    }

    @Override
    public void initViews() {
        languageLayout = view.findViewById(R.id.layoutSelectLanguage);
        languageGrid = view.findViewById(R.id.gridLanguageLabel);
        submitButton = view.findViewById(R.id.btnSubmitLanguage);
        submitButton.setOnClickListener(this);
        List<String> languageList = buildLanguageList();
        adapter = new SelectableStringAdapter(manager, languageList);
        languageGrid.setAdapter(adapter);
        languageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // en-AR has its own row but is stored as en-US; the adapter still highlights the
                // en-AR row by position.
                selectedLanguage = languages.get(position);
                // en-AR 替换为 en-US
                if(selectedLanguage.equals("en-AR")){
                    selectedLanguage = "en-US";
                }
                adapter.setSelectedPosition(position);

                submitButton.setEnabled(true);
            }
        });
        // At start, submit is enabled only when buildLanguageList preselected a default language.
        submitButton.setEnabled(!TextUtils.isEmpty(selectedLanguage));
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.btnSubmitLanguage:
                // The tag saved and sent is the mapped one, so picking en-AR arrives as en-US.
                languageLayout.setVisibility(View.GONE);
                UserConfigs.setSelectLanguage(selectedLanguage);
                manager.sendMessage(manager.obtainMessage(10004, selectedLanguage));
                break;
            default:
                break;
        }
    }

    public final List<String> buildLanguageList() {
        languages = new ArrayList<>();
        languages.add("en-US");
        languages.add("en-AR");
        languages.add("ja-JP");
        languages.add("ar-EG");

        languages.add("fr-FR");
        languages.add("zh-TW");
        languages.add("ko-KR");
        languages.add("zh-HK");
        languages.add("zh-CN");
        languages.add("ru-RU");
        languages.add("vi-VN");
        languages.add("es-ES");
        languages.add("pt-PT");
        languages.add("id-ID");
        languages.add("th-TH");
        languages.add("ms-MY");
        // An empty default or "auto" keeps the fixed order with nothing selected. Otherwise the
        // default moves to the top, and remove keeps it from being listed twice. For example, a
        // default of zh-CN moves from index 8 to 0; a default not in the list is simply added
        // first.
        if (!TextUtils.isEmpty(AppConfig.defaultLanguage) && !AppConfig.defaultLanguage.equals("auto")) {
            languages.remove(AppConfig.defaultLanguage);
            languages.add(0, AppConfig.defaultLanguage);
            selectedLanguage = AppConfig.defaultLanguage;
        }
        return languages;
    }
}
