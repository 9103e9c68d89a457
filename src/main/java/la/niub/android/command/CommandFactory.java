package la.niub.android.command;

import java.util.Map;

/**
 * factory for new Command.
 * 
 */
public interface CommandFactory {
    
    /**
     * new Command with parameters.
     * 
     * @param args command parameters.
     * @return new command instance.
     */
    Command newCommand(Map<String, Object> args);
}
