package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE })
@Documented
public @interface SchedulerSupport {

    /**
     * The value indicating no scheduler.
     */
    String NONE = "none";
    /**
     * The value indicating a custom scheduler.
     */
    String CUSTOM = "custom";
    /**
     * The value indicating the computation scheduler.
     */
    String COMPUTATION = "io.reactivex:computation";
    /**
     * The value indicating the I/O scheduler.
     */
    String IO = "io.reactivex:io";
    /**
     * The value indicating the new thread scheduler.
     */
    String NEW_THREAD = "io.reactivex:new-thread";
    /**
     * The value indicating the trampoline scheduler.
     */
    String TRAMPOLINE = "io.reactivex:trampoline";
    /**
     * The value indicating the single thread scheduler.
     */
    String SINGLE = "io.reactivex:single";

    /**
     * The scheduler, as one of the {@code SchedulerSupport} values or another identifier.
     */
    String value();
}
