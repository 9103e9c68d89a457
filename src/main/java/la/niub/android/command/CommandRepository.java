/*
 * Holds one eagerly built instance that loads the generated CommandTable by reflection; if loading
 * or instantiation fails, an empty map is used instead, so lookups return null.
 */
package la.niub.android.command;

import java.util.Collections;
import java.util.Map;

/**
 * Holds the factories of the CommandTable that CommandProcessor generates.
 */
public class CommandRepository {

    private static final CommandRepository INSTANCE = new CommandRepository();

    private Map<?, ?> mFactories;

    private CommandRepository() {
        try {
            // Loading by name keeps this class compiling when CommandTable has not been generated.
            mFactories = (Map<?, ?>) Class.forName("la.niub.android.command.CommandTable").newInstance();
        } catch (Exception e) {
            mFactories = Collections.emptyMap();
        }
    }

    public static CommandRepository getInstance() {
        return INSTANCE;
    }

    public CommandFactory getFactory(String command) {
        return (CommandFactory) mFactories.get(command);
    }
}
