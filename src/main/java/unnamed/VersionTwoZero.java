/*
 * JspFactoryBase whose engine name is the fixed string "2.0".
 */
package unnamed;

public class VersionTwoZero extends JspFactoryBase {
    @Override
    public String getEngineName() {
        return "2.0";
    }
}
