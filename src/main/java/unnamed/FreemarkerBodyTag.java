/*
 * JSP body tag that treats its own body as a FreeMarker template and renders it to the page
 * output. The container supplies the page context, parent and body content through the setters.
 * doStartTag asks for a buffered body and doAfterBody stops after one pass. doEndTag then builds
 * the template from the body and a model of the page-context scopes, and processes it. The
 * template is kept between uses only while cacheTemplate is set. The model lives until the page
 * context changes or release is called.
 */
package unnamed;

import freemarker.template.SimpleHash;
import freemarker.template.Template;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Freemarker template tag that support bodies.
 *
 */
public class FreemarkerBodyTag
implements BodyTag
{
    public Tag parentTag;
    public BodyContent bodyContent;
    public PageContext pageContext;

    public SimpleHash model;
    public Template template;
    /**
     * When true, the template parsed from the first body is reused by later doEndTag calls, so
     * later changes to the body text have no effect.
     */
    public boolean cacheTemplate = true;

    /**
     * Passed as the name argument of the Template constructor; setTemplateSource maps null to the
     * empty string.
     */
    public String templateSource = "";

    public boolean getCacheTemplate()
    {
        return cacheTemplate;
    }

    @Override
    public Tag getParent() {
        return this.parentTag;
    }

    @Override
    public void doInitBody()
    {
        // Do nothing.
    }

    @Override
    public int doAfterBody()
    {
        return SKIP_BODY;
    }

    @Override
    public int doStartTag()
    {

        // Requests a buffered body so that bodyContent is filled in before doEndTag.
        return EVAL_BODY_TAG;
    }

    @Override
    public int doEndTag() throws JspException
    {
        // Without buffered body content there is nothing to render, and the rest of the page still
        // runs.
        if(bodyContent == null)
        {
            return EVAL_PAGE;
        }
        try
        {
            try
            {
                if(template == null)
                {
                    template = new Template(
                            templateSource, bodyContent.getReader());
                }

                if(model == null)
                {
                    // Scope codes 1 to 4 match the PAGE, REQUEST, SESSION and APPLICATION scope
                    // constants of PageContext; the any entry is given -1.
                    model = new SimpleHash();
                    // Models exposing the page context scopes:
                    model.put("page",
                            new PageContextModel(pageContext, 1));
                    model.put("request",
                            new PageContextModel(pageContext, 2));
                    model.put("session",
                            new PageContextModel(pageContext, 3));
                    model.put("application",
                            new PageContextModel(pageContext, 4));
                    model.put("any",
                            new PageContextModel(pageContext, -1));
                }

                template.process(model, pageContext.getOut());
            }
            catch (Exception e)
            {
                try
                {
                    // Parse or render failures go to the page's error handling. Only if that
                    // handling itself fails is a JspException thrown, and it carries just the
                    // message.
                    pageContext.handlePageException(e);
                }
                catch (ServletException ex)
                {
                    throw new JspException(ex.getMessage());
                }
                catch (IOException ex)
                {
                    throw new JspException(ex.getMessage());
                }
            }
        }
        finally
        {
            // Runs after failures too, so with caching off the next call always parses the body
            // again.
            if (!cacheTemplate)
            {
                template = null;
            }
        }
        return EVAL_PAGE;
    }

    @Override
    public void release()
    {
        model = null;
        template = null;
        templateSource = "";
    }

    /**
     * Sets the PageContext and clears the cached model.
     */
    @Override
    public void setPageContext(PageContext pageContext)
    {
       // The model wraps the old page context's scopes, so it is rebuilt for the new one.
       this.pageContext = pageContext;
       this.model = null;
    }

    @Override
    public void setParent(Tag parent)
    {
        this.parentTag = parent;
    }

    @Override
    public void setBodyContent(BodyContent bodyContent)
    {
        this.bodyContent = bodyContent;
    }

    public void setCacheTemplate(boolean cacheTemplate)
    {
        this.cacheTemplate = cacheTemplate;
    }

    public void setTemplateSource(String templateSource)
    {
        this.templateSource = templateSource==null ? "" : templateSource;
    }
}
