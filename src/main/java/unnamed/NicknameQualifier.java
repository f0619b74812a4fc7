package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

/**
 * Nickname qualifier for values that may be null.
 */
@TypeQualifierNickname
@NullnessQualifier(when = When.MAYBE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NicknameQualifier {

}
