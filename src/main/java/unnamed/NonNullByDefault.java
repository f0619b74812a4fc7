/*
 * Runtime-retained, documented nickname annotation that marks elements as always non-null.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@NonnullQualifier(when = When.ALWAYS)
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierNickname
@Documented
public @interface NonNullByDefault {
}
