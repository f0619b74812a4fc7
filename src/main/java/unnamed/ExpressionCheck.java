/*
 * Runtime-retained annotation for methods and constructors that pairs expression strings with an
 * expected boolean result and an optional int target, which defaults to 0. Because it is
 * repeatable, one element can carry several of them. Java then wraps them in ExpressionCheckList,
 * whose targets and retention must stay compatible with this annotation's.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR}) // can be used on methods & constructors
@Retention(RetentionPolicy.RUNTIME)
@Documented
@QualifiedBy(qualifier = CheckQualifier.class)
@KeepAnnotation
@Repeatable(ExpressionCheck.ExpressionCheckList.class)
public @interface ExpressionCheck {
    /**
     * Also exposed under the alias "value".
     */
    @Alias("value")
    int targetValue() default 0;

    // Has no default, so every use must supply expressions; result below is required for the same
    // reason.
    String[] expression();

    boolean result();

    // Container for repeated ExpressionCheck annotations
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @QualifiedBy(qualifier = CheckQualifier.class)
    @KeepAnnotation
    public @interface ExpressionCheckList {
        ExpressionCheck[] value();
    }

}
