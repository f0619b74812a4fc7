/*
 * Runtime-retained type-use qualifier carrying a string value; @ParentQualifier names
 * NameTopQualifier as its parent.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ParentQualifier(NameTopQualifier.class)
public @interface TypeNameMarker {
    String value();
}
