/*
 * Field annotation kept at run time for reflection, carrying three required strings, from, to and
 * subsequence, each marked with DescriptionAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TextReplacement {
    @DescriptionAnnotation
    String from();

    @DescriptionAnnotation
    String to();

    @DescriptionAnnotation
    String subsequence();
}
