/*
 * Runtime-visible, documented marker annotation whose empty Target list forbids placing it
 * directly on declarations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
@AppliesTo(TargetClass.class)
@Documented
public @interface ExperimentalMarker {

}
