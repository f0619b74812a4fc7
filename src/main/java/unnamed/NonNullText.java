/*
 * A documented runtime annotation applicable to CharSequence values, with a required string value
 * and a When setting that defaults to ALWAYS.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@ApplicableQualifier(applicableTo = CharSequence.class)
public @interface NonNullText {
    String value();

    When when() default When.ALWAYS;
}
