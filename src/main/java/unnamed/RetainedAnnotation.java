/*
 * Marker annotation with no members for parameters, fields and methods. CLASS retention keeps it
 * out of runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD}) public @interface RetainedAnnotation {}
