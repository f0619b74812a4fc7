/*
 * Runtime marker for any type use or type parameter, meta-annotated through TypeAdapterRef to
 * point at TypeAdapterImpl.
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
@TypeAdapterRef(TypeAdapterImpl.class)
public @interface TypeUseMarker9 {}
