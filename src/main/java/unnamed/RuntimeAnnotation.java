package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime Annotation
 */

@Documented @Retention(RetentionPolicy.RUNTIME)
@ApiMarker2
public @interface RuntimeAnnotation {
}
