package app.media;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so that reflection can read it, and allowed only on methods.
 */
@Target({ElementType.METHOD}) @Retention(RetentionPolicy.RUNTIME)
public @interface Priority {
  int value();
}
