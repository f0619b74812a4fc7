/*
 * Documented, runtime-retained marker annotation for type uses and type parameters, carrying three
 * further class-valued meta-annotations that each reference another type.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeMarker(TypeMarker4.class)
@mk7(oo7.class)
@Qualifier(TypeAdapterImpl.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker {}
