/*
 * A documented, runtime-retained annotation with no elements, placed on type uses and type
 * parameters and meta-annotated with RepeatableContainer naming ContainerMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@RepeatableContainer(ContainerMarker.class)
public @interface TypeUseAnnotation5 {
}
