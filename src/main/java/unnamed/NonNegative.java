/*
 * Runtime-retained annotation that marks a Number as non-negative, with a nested Checker that
 * resolves an annotated value to When.ALWAYS or When.NEVER. The check reads the value by its boxed
 * type and compares it against zero.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

/**
 * An annotation that indicates that the value represented is non-negative.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ValueQualifier(applicableTo = Number.class)
public @interface NonNegative {

    When when() default When.ALWAYS;

    class Checker implements WhenResolver<NonNegative> {

        @Override
        public When check(NonNegative annotation, Object value) {
            // Null and any non-Number value fail the instanceof test and are reported as NEVER.
            if (!(value instanceof Number)) {
                return When.NEVER;
            }

            Number input = (Number) value;
            boolean isNegative = false;

            if (input instanceof Long) {
                isNegative = ((Long) input).longValue() < 0;
            } else if (input instanceof Double) {
                // NaN and -0.0 both compare false against 0, so both are reported ALWAYS.
                isNegative = ((Double) input).doubleValue() < 0;
            } else if (input instanceof Float) {
                isNegative = ((Float) input).floatValue() < 0;
            } else {
                // Any other Number type, such as Integer or Short, is compared through intValue,
                // so Integer -5 gives NEVER and Integer 0 gives ALWAYS.
                isNegative = input.intValue() < 0;
            }

            return isNegative ? When.NEVER : When.ALWAYS;
        }
    }
}
