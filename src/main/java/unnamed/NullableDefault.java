/*
 * Runtime-retained qualifier with an empty @Target, so it cannot be written directly on program
 * elements; its meta-annotations tie it to null literals and lower bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@mk7({})
@sw0(types = Void.class, value = TypeUseLocation.LOWER_BOUND)
@vx0
@wg6(LiteralKind.NULL)
@x73
public @interface NullableDefault {}
