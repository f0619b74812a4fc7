/*
 * Shows what a FreeMarker Template's s2() returns as a Swing JTree. TemplateNode values display
 * their own name, and setTemplate swaps in a new model for another template.
 */
package unnamed;

import freemarker.template.Template;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

@Deprecated
public class TemplateTree extends JTree
{
	public TemplateTree(Template t)
	{
		super(t.s2());
	}

	public String getNodeText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		if(value instanceof TemplateNode)
		{
			return ((TemplateNode)value).getDisplayName();
		}
		else
		{
			return value.toString();
		}
	}

	public void setTemplate(Template t)
	{
		setModel(new DefaultTreeModel(t.s2()));
		invalidate();
	}
}
