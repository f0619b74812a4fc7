package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @see NullableDefault
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@Qualifier(NullableDefault.class)
@AnnotatedTypeMarker
public @interface NullableDefaultMarker {
}
