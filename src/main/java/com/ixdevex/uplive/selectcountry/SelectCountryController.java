/*
 * Builds the selectable countries from a string-array resource and handles the view's pick
 * message. Each entry is parsed into a country code and a dialing number, and the display name is
 * looked up per code. The result is cached in countryList and rebuilt only when that list is null
 * or empty, so both builders share whichever list was filled first. getCountries picks the builder
 * by index type: the default type reads initials from the resource, and other types get a list
 * sorted by the i18n collator. A pick finishes the screen after passing the model to
 * ReferenceUtil.release.
 */
package com.ixdevex.uplive.selectcountry;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.utils.i18n.service.AlphabeticIndexType;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseManager;
import unnamed.DataController;
import unnamed.ReferenceUtil;
import unnamed.RegionUtils2;
import unnamed.SortModel;

public class SelectCountryController extends BaseManager {
    /**
     * Sent by the view with the chosen CountryModel2 as obj.
     */
    public static final int MSG_PICK_COUNTRY = 1001;
    public SelectCountryView dc;
    public List<CountryModel2> countryList;
    public SelectCountryController(BaseFragment context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        dc = new SelectCountryView(this, inflater, container);
        setMainDC(dc);
    }

    public final List<CountryModel2> getSortedCountries() {
        if (this.countryList == null || this.countryList.size() == 0) {
            this.countryList = new ArrayList();
            String[] countries = this.getContext().getResources().getStringArray(R.array.country_list_en);

            for (String country : countries) {
                String[] sep;
                if (country.contains(":")) {
                    // Entries look like CODE_NUMBER, optionally followed by ':' and a label, so
                    // "XX_44:B" gives sep = {"XX","44"}. A second part that is not an integer
                    // makes Integer.parseInt throw, and an entry without '_' has no sep[1].
                    sep = country.split(":")[0].split("_");
                } else {
                    sep = country.split("_");
                }

                CountryModel2 model = new CountryModel2(RegionUtils2.getRegionName(sep[0], this.getContext()), sep[0], Integer.parseInt(sep[1]), RegionUtils2.isArabicRegion(sep[0]));
                this.countryList.add(model);
            }
        }

        // Both sort keys are the display name, and the collator runs on every call, including
        // calls that reuse the cached list.
        return PPI18nUtils.getI18nApi().sortCustomOrderCollator(this.countryList, SelectCountryController::getSortName, SelectCountryController::getSecondarySortName, null);
    }

    public List<CountryModel2> getCountries(AlphabeticIndexType type){
        if(type== AlphabeticIndexType.DEFAULT_TYPE){
            return getCountriesWithInitials();
        }
        return getSortedCountries();
    }

    public final List<CountryModel2> getCountriesWithInitials(){
        if (this.countryList == null || this.countryList.size() == 0) {
            this.countryList = new ArrayList();
            String nameAndCodeStr;
            nameAndCodeStr = "A";
            int countryType = R.array.country_list_en;
            // A default language containing "zh-" switches to the Chinese array; any other
            // language, or none, uses the English one.
            if (!TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage.contains("zh-")) {
                countryType = R.array.country_list_zh;
            }

            String[] countries = getContext().getResources().getStringArray(countryType);

            for (String country : countries) {
                String[] sep;
                if (country.contains(":")) {
                    // The initial after ':' carries forward: entries without ':' reuse the last
                    // one seen, and entries before any ':' get "A". For "XX_1:B" followed by
                    // "YY_2", both rows get initial B.
                    nameAndCodeStr = country.split(":")[1];
                    sep = country.split(":")[0].split("_");
                } else {
                    sep = country.split("_");
                }

                CountryModel2 model = new CountryModel2(RegionUtils2.getRegionName(sep[0], this.getContext()), sep[0], Integer.parseInt(sep[1]), RegionUtils2.isArabicRegion(sep[0]));
                model.setfPinyinInitial(nameAndCodeStr);
                this.countryList.add(model);
            }
        }
        return countryList;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PICK_COUNTRY:
                // Only a CountryModel2 payload finishes the screen; other payloads are ignored.
                if (msg.obj != null && msg.obj instanceof CountryModel2) {
                    ReferenceUtil.release((CountryModel2) msg.obj);
                    context.finish();
                }
                break;
        }
    }

    public static String getSortName(CountryModel2 model) {
        return CountryModel2.extractName(model);
    }

    public static String getSecondarySortName(CountryModel2 model) {
        return CountryModel2.extractName(model);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    public static class CountryModel2 extends SortModel {
        public String code;
        public String name;
        public int number;
        public boolean ar;

        public CountryModel2(String name, String code, int number, boolean ar) {
            this.name = name;
            this.code = code;
            this.number = number;
            // The sort name joins name and dialing number, so "Chile" with 56 gives "Chile+56".
            this.setfName(name + "+" + number);
            this.ar = ar;
        }

        /**
         * Leaves ar false, so rows built this way are never treated as Arabic-region.
         */
        public CountryModel2(String name, String code, int number) {
            this.name = name;
            this.code = code;
            this.number = number;
            this.setfName(name + "+" + number);
        }

        /**
         * Copies only number, code and name; ar and the sort name set by the constructor keep
         * their current values.
         */
        public void copyFrom(CountryModel2 c) {
            this.number = c.number;
            this.code = c.code;
            this.name = c.name;
        }

        public boolean isAR() {
            return this.ar;
        }

        @Override
        public String getCode() {
            return this.code;
        }

        @Override
        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return this.number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public static String extractName(CountryModel2 model2) {
            return model2.name;
        }

        @Override
        public String toString() {
            return "CountryModel{name='" + this.name + '\'' + ", code='" + this.code + '\'' + ", number=" + this.number + ", isAR=" + this.ar + '}';
        }
    }
}
