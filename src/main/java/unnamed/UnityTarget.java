/*
 * A repeatable runtime annotation for methods and constructors that carries an array of strings.
 * Repeated uses are gathered into the nested container, which carries the same retention, target
 * and meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@ConditionAnnotation(qualifier = MarkerAnnotation3.class)
@KeepAnnotation
@Repeatable(UnityTarget.UnityTargetContainer.class)
public @interface  UnityTarget {

    String[] value();

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @ConditionAnnotation(qualifier = MarkerAnnotation3.class)
    @KeepAnnotation
    @interface UnityTargetContainer {
        // Holds every UnityTarget placed on one element when the annotation is repeated.
        UnityTarget[] value();
    }
}
