/*
 * Presents a servlet request's attributes as a template hash. Every method reads the request live
 * instead of caching, so attribute changes show up in the next call. get, values and keys each run
 * their own lookup or enumeration, so results from separate calls can disagree if attributes
 * change between them. Attribute values go through wrapper, while keys are handed over unwrapped.
 */
package unnamed;

import freemarker.template.SimpleCollection;
import freemarker.template.TemplateModelException;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A hash model that exposes the attributes in a {@link HttpServletRequest}.
 */
public final class RequestHashModel implements ExtendedHashModel {
  public final HttpServletRequest request;
  public final HttpServletResponse response;
  public final ObjectWrapper3 wrapper;

  public RequestHashModel(HttpServletRequest request, ObjectWrapper3 wrapper) {
    // This constructor leaves response null, so getResponse returns null for models built with it.
    this(request, null, wrapper);
  }

  /**
   * Creates a new request hash model.
   *
   * @param request the servlet request that is the data source for this hash.
   */
  public RequestHashModel(HttpServletRequest request, HttpServletResponse response,
      ObjectWrapper3 wrapper) {
    this.request = request;
    this.response = response;
    this.wrapper = wrapper;
  }

  public ObjectWrapper3 getWrapper() {
    return wrapper;
  }

  public HttpServletRequest getRequest() {
    return request;
  }

  public HttpServletResponse getResponse() {
    return response;
  }

  @Override
  public TemplateModel2 get(String key) throws TemplateModelException {
    // Looks up one attribute and converts it with wrapper; what an absent attribute yields depends
    // on how wrapper handles null.
    return wrapper.wrap(request.getAttribute(key));
  }

  @Override
  public boolean isEmpty() {
    // Checks only whether the enumeration has a first element, without counting.
    return !request.getAttributeNames().hasMoreElements();
  }

  @Override
  public IterableTemplateModel values() {
    ArrayList values = new ArrayList();
    Enumeration e = request.getAttributeNames();
    while (e.hasMoreElements()) {
      String attrName = (String) e.nextElement();
      values.add(request.getAttribute(attrName));
    }
    return new SimpleCollection(values.iterator(), wrapper);
  }

  @Override
  public IterableTemplateModel keys() {
    ArrayList keys = new ArrayList();
    Enumeration e = request.getAttributeNames();
    while (e.hasMoreElements()) {
      String attrName = (String) e.nextElement();
      keys.add(attrName);
    }
    return new SimpleCollection(keys.iterator()); // Since only strings can be attribute keys, we know wrapping is not needed
  }

  @Override
  public int size() {
    int size = 0;
    // Counts by walking the whole enumeration, so the cost grows with the number of attributes.
    for (Enumeration e = request.getAttributeNames(); e.hasMoreElements();) {
      e.nextElement();
      ++size;
    }
    return size;
  }
}
