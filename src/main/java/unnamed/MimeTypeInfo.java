/*
 * Describes a media type by its MIME type and alpha support. toString is final and builds the same
 * format for every subclass, e.g. "T(mimeType=m, class=c)". It appends ", " plus getExtraInfo only
 * when that text is non-empty.
 */
package unnamed;

public abstract class MimeTypeInfo {
  public abstract boolean hasAlpha();

  public abstract String getMimeType();

  @Override
  public final String toString() {
    String extraInfo = getExtraInfo();
    String typeName = getTypeName();
    String mimeType = MimeUtils.toDisplayString(getMimeType());
    String className = ClassLoaderUtils.getClassName(this, true);
    return typeName + "(mimeType=" + mimeType
        + ", class=" + className
        + (extraInfo.length() == 0 ? "" : ", ")
        + extraInfo + ")";
  }

  public abstract String getTypeName();

  public String getExtraInfo() {
    return "";
  }
}
