package unnamed;

/**
 * 字母大小写模式类
 */
public class CaseMode {

    /**
     * 大写字母模式
     */
    public final static CaseMode UPPERCASE_MODE = new CaseMode("UPPERCASE");
    /**
     * 小写字母模式
     */
    public final static CaseMode LOWERCASE_MODE = new CaseMode("LOWERCASE");

    /**
     * 模式名称
     */
    public String label;


    /**
     * 构造方法
     */
    public CaseMode(String label) {
        // Goes through setLabel, so an override of setLabel also applies during construction.
        setLabel(label);
    }


    /**
     * 获取 label
     *
     * @return label label
     */
    public String getLabel() {
        return label;
    }


    /**
     * 设置 label
     *
     * @param label label
     */
    public void setLabel(String label) {
        this.label = label;
    }
}
