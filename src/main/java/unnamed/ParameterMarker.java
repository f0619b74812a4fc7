/*
 * Runtime-retained, documented marker annotation with no members, carrying Experimental2 and
 * ElementTarget(ElementType.PARAMETER).
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Experimental2
@ElementTarget(ElementType.PARAMETER)
public @interface ParameterMarker {
}
