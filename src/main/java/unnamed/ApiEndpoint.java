package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable annotation holding string values for a method or constructor.
 */
@Documented
@Repeatable(ApiEndpoint.ApiEndpoints.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@PreconditionQualifier(qualifier = RequiredQualifier.class)
@KeepAnnotation
public @interface ApiEndpoint {
    String[] value();

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @PreconditionQualifier(qualifier = RequiredQualifier.class)
    @KeepAnnotation
    @interface ApiEndpoints {
        ApiEndpoint[] value();
    }
}
