package la.niub.android.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Command Annotation.
 * 
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface CommandDef {
    
    /**
     * command name.
     * 
     * @return command name.
     */
    String value();
}
