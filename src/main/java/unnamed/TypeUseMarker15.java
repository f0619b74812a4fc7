/*
 * Documented marker for type uses and type parameters, kept at runtime and meta-annotated with
 * ParentQualifier set to RootQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
@ParentQualifier(RootQualifier.class)
public @interface TypeUseMarker15 {
}
