/*
 * Runtime-retained annotation with a required string value and an optional encoded flag.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LookupKey {
   boolean encoded() default false;

   String value();
}
