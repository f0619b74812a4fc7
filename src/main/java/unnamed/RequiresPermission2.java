/*
 * Documented, source-only annotation listing the permission names a target needs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface RequiresPermission2 {
    String[] value();
}
