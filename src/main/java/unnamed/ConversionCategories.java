package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.formatter.qual.ConversionCategory;

/**
 * Type qualifier carrying a list of conversion categories.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOfQualifier(FormatParentQualifier.class)
public @interface ConversionCategories {

    /**
     * The allowed conversion categories.
     *
     * @return the allowed conversion categories
     */
    ConversionCategory[] value();

}
