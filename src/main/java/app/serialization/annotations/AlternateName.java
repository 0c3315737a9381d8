/*
 * Annotation kept at run time, holding a name and optional alternate names, which are empty by
 * default.
 */
package app.serialization.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateName {
	String value();
	
	String[] alternate() default {};
}
