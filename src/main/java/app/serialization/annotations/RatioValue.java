/*
 * Annotation kept at run time, carrying a single double value that reflection can read.
 */
package app.serialization.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RatioValue {
	double value();
}
