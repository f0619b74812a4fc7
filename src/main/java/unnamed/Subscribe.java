/*
 * Runtime method annotation carrying a ThreadMode (default POSTING), a sticky flag (default false)
 * and a priority (default 0), all readable by reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {

  ThreadMode threadMode() default ThreadMode.POSTING;

  boolean sticky() default false;

  int priority() default 0;
}
