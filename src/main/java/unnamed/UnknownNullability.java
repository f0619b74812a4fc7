/*
 * Runtime-retained JSR-305 nickname annotation that marks nullness as unknown, using When.UNKNOWN.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@TypeQualifierNickname
@NullnessQualifier(when = When.UNKNOWN)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UnknownNullability {

}
