/*
 * Keeps a prefix-to-URI map preset with the empty prefix mapped to an empty string and xml mapped
 * to its namespace URI. Templates add entries through exec. Lookups and puts lock on the map.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.util.HashMap;
import java.util.List;

/**
 * Template language XML namespace prefix map.
 */
public class NamespaceRegistry implements TemplateFunction, Cloneable
{
    public HashMap namespaces;
    /**
     * Only markModified sets this; putNamespace leaves it untouched.
     */
    public boolean modified;
    
    public NamespaceRegistry() {
        super();
        this.namespaces = new HashMap();
        this.namespaces.put("", "");
        this.namespaces.put("xml", "http://www.w3.org/XML/1998/namespace");
        this.modified = false;
    }
    
    @Override
    public Object clone() {
        try {
            // The map is copied, so later puts on the clone leave the original unchanged, and the
            // clone starts unmodified with its own lock object.
            final NamespaceRegistry nsr = (NamespaceRegistry)super.clone();
            nsr.namespaces = (HashMap)this.namespaces.clone();
            nsr.modified = false;
            return nsr;
        }
        catch (CloneNotSupportedException e) {
            // Unreachable, since the class implements Cloneable.
            throw new Error();
        }
    }
    
    @Override
    public Object exec(final List args) throws TemplateModelException {
        if (args.size() != 2) {
            throw new TemplateModelException("_registerNamespace(prefix, uri) requires two arguments");
        }
        // Arguments that are not Strings fail these casts with ClassCastException.
        this.putNamespace((String)args.get(0), (String)args.get(1));
        return TemplateResults.EMPTY;
    }
    
    public void markModified() {
        if (!this.modified) {
            this.modified = true;
        }
    }
    
    public void putNamespace(final String prefix, final String uri) {
        synchronized (this.namespaces) {
            this.namespaces.put(prefix, uri);
        }
    }
    
    public String getNamespace(final String prefix) {
        synchronized (this.namespaces) {
            return (String)this.namespaces.get(prefix);
        }
    }
    
    public boolean isModified() {
        return this.modified;
    }
}
