/*
 * Runtime-retained annotation with an optional string value defaulting to empty, tagged with
 * AnnotationMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface Label {

    public String value() default "";
}
