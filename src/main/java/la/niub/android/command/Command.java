/*
 * Turns a URL with the "dahuo" scheme into a Command object. The host names the command, the query
 * parameters become its arguments, and the factory found in CommandRepository for that name builds
 * the instance. Subclasses supply execute.
 */
package la.niub.android.command;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public abstract class Command {
    
    public static final String COMMAND_SCHEME = "dahuo";
    
    public static Command parseUrl(String urlString) {
        try {
            Uri uri = Uri.parse(urlString);
            if (null == uri) {
                return null;
            }

            String scheme = uri.getScheme();
            // A URL without a scheme, or one whose scheme differs even in case, is rejected.
            if (!COMMAND_SCHEME.equals(scheme)) {
                return null;
            }

            String command = uri.getHost();

            Map<String, Object> args = new HashMap<String, Object>();
            // Each value is stored as a String, and a repeated name keeps only its first value.
            for (String name : uri.getQueryParameterNames()) {
                args.put(name, uri.getQueryParameter(name));
            }

            CommandFactory factory = CommandRepository.getInstance().getFactory(command);
            if (null == factory) {
                return null;
            }
            return factory.newCommand(args);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * execute this command, return true if executed successful, otherwise false.
     * 
     * @param context
     *            context.
     * @return execute result.
     */
    public abstract boolean execute(Context context);
}
