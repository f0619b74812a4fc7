package unnamed;

/**
 * An entry of an alphabetically indexed list (the country pickers): the name it sorts and is
 * searched by (fName), the initial of its index bucket (fPinyinInitial), the pinyin of the name
 * (fPinyin, which the search also matches when set) and its code.
 */
public class SortModel {
    private String fName;
    private String fPinyinInitial;
    private String fPinyin;
    private String code;

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getfPinyinInitial() {
        return fPinyinInitial;
    }

    public void setfPinyinInitial(String fPinyinInitial) {
        this.fPinyinInitial = fPinyinInitial;
    }

    public String getfPinyin() {
        return fPinyin;
    }

    public void setfPinyin(String fPinyin) {
        this.fPinyin = fPinyin;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
