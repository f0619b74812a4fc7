/*
 * Lays out the country picker: a list with a search header and a letter side bar. initViews reads
 * the locale's index letters and index type, then loads the countries for that type from the
 * controller. It fills the countries list that the adapter is built on. Each change in the search
 * box refilters from the controller's full list. Touching a side-bar letter scrolls to that
 * letter's first row, and tapping a row sends the chosen country back as MSG_PICK_COUNTRY.
 */
package com.ixdevex.uplive.selectcountry;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.selectcountry.SelectCountryController.CountryModel2;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.utils.i18n.service.AlphabeticIndexType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import unnamed.BaseManager;
import unnamed.SearchUtils;

public class SelectCountryView extends BaseView {
   
    public SideBar sideBar;
    public ListView listView;
    public EditText searchBox;
    public CountryListAdapter adapter;
    public final List<SelectCountryController.CountryModel2> countries = new ArrayList<>();
    public AlphabeticIndexType indexType = AlphabeticIndexType.I18N_TYPE;


    public SelectCountryView(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.select_country, inflater, container);
    }


    private void scrollToLetter(String letter) {
        hideKeyboard2();
        CountryListAdapter la = adapter;
        if (la == null) {
            return;
        }

        // The letter's first char is the section key the adapter compares with label initials, so
        // "M" finds the first row labelled 'M…'. A result of -1 (no match, or an Arabic-region row
        // below API 24) leaves the list where it is.
        int section = la.getPositionForSection(letter.charAt(0));
        if (section != -1) {
            listView.clearFocus();
            // List positions include the search header, so the adapter index is shifted by the
            // header count.
            listView.setSelection(section + listView.getHeaderViewsCount());
        }

    }

    private void onItemClick(AdapterView parent, View view1, int i, long l) {
        // Position 0 is the search header, so it is skipped, and adapter rows sit at i - 1.
        if (manager != null && i != 0) {
            manager.sendMessage(manager.obtainMessage(SelectCountryController.MSG_PICK_COUNTRY, adapter.getItem(i - 1)));
        }
    }

    @Override
    public void initViews() {

        UpToolBar toolBar = new UpToolBar(view, manager.getContext());
        toolBar.setTitleTextRes(R.string.select_country);

        listView = view.findViewById(R.id.listView1);
        sideBar = view.findViewById(R.id.sideBar1);

        listView.setDivider(new ColorDrawable(0));

        TextView hintView = view.findViewById(R.id.hint);
        Pair<AlphabeticIndexType, String[]> i18nTypePair = PPI18nUtils.getI18nApi().getAlphabeticIndexByLocale();
        String[] indexes = i18nTypePair.getSecond();
        indexType = i18nTypePair.getFirst();
        sideBar.setIndexes(indexes);
        sideBar.setHintTextView(hintView);
        sideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
        View headerView = LayoutInflater.from(context)
                .inflate(R.layout.select_country_header, null);
        // The header holds the search box and takes list position 0.
        listView.addHeaderView(headerView, null, true);
        listView.setDescendantFocusability(ListView.FOCUS_AFTER_DESCENDANTS);
        listView.setOnItemClickListener((parent, view12, position, id) -> onItemClick(parent, view12, position, id));
        listView.setOnTouchListener(this::onListTouch);
        countries.clear();
        List<CountryModel2> countryModel2s = ((SelectCountryController) manager).getCountries(indexType);
        countries.addAll(countryModel2s);
        refreshData();

        searchBox = headerView.findViewById(R.id.searchTxtId);
        searchBox.requestFocus();
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    // Filters the controller's full list with the trimmed text rather than the
                    // rows now shown, so deleting characters widens the result again. An empty box
                    // restores every country.
                    List<CountryModel2> filterSignals = (List<CountryModel2>) SearchUtils.filterByKeyword(charSequence.toString().trim(),
                            ((SelectCountryController) manager).getCountries(indexType));
                    countries.clear();
                    countries.addAll(filterSignals);
                } else {
                    countries.clear();
                    countries.addAll(((SelectCountryController) manager).getCountries(indexType));
                }
                refreshData();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * The adapter is created on the countries list itself, so later clear and addAll calls change
     * its rows directly. updateItems then sets the same list again and notifies the ListView to
     * redraw.
     */
    public void refreshData(){
        if(adapter!=null){
            adapter.updateItems(countries);
        }else{
            adapter = new CountryListAdapter(context, countries);
            listView.setAdapter(adapter);
        }
    }

    private boolean onListTouch(View view, MotionEvent motionEvent) {
        hideKeyboard2();
        // Returning false lets the ListView still handle the touch and scroll.
        return false;
    }

    public void hideKeyboard2() {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and the host screen has a
        // focused view whose window token can be used.
        if (imm.isActive() && manager != null  && manager.context != null && manager.context.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(manager.context.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
