/*
 * Annotation kept at run time, naming a class, with a nullSafe flag that defaults to true.
 */
package app.serialization.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UseAdapter {
	Class value();
	
	boolean nullSafe() default true;
}
