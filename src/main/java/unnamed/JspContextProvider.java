/*
 * JSP factory that reports "2.1" as its engine name and defines an attribute key made of this
 * class's name followed by "#jspAppContext".
 */
package unnamed;

import javax.servlet.ServletContext;
import javax.servlet.jsp.JspApplicationContext;

public class JspContextProvider extends JspFactoryBase {

    public static final String JSP_APP_CONTEXT_KEY
            = JspContextProvider.class.getName() + "#jspAppContext";

    @Override
    public String getEngineName() {
        return "2.1";
    }

    public JspApplicationContext getJspApplicationContext(final ServletContext context) {
        throw null;
    }


}
