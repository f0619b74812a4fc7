/*
 * Runtime-retained annotation carrying a When value that defaults to ALWAYS. Its nested
 * NullnessChecker ignores that value and resolves a checked object to NEVER when it is null and to
 * ALWAYS otherwise.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@AnnotationApplicability
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NullnessAnnotation {
    When when() default When.ALWAYS;

    public static class NullnessChecker implements WhenResolver<NullnessAnnotation> {
        @Override
        public When resolve(NullnessAnnotation t, Object object) {
            if (object == null) {
                return When.NEVER;
            } else {
                return When.ALWAYS;
            }
        }

    }
}
