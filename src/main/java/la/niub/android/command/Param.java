/*
 * Tags a field with a parameter name; SOURCE retention drops it at compile time, so runtime
 * reflection cannot read it.
 */
package la.niub.android.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = { ElementType.FIELD })
@Retention(RetentionPolicy.SOURCE)
public @interface Param {
    
    /**
     * parameter name.
     * 
     * @return parameter name.
     */
    String value();
}
