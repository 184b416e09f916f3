/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Property {

    boolean viewable() default false;

    String category() default "";

    int order() default Integer.MAX_VALUE;

    boolean password() default false;
}
