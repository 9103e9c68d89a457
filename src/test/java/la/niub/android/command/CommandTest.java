/*
 * Declares an annotated command so the processor generates its factory, then checks that
 * Command.parseUrl builds it from a URL.
 */
package la.niub.android.command;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;

public class CommandTest {

    @CommandDef("open")
    public static class OpenCommand extends Command {

        @Param("url")
        public String url;

        @Override
        public boolean execute(Context context) {
            return null != url;
        }
    }

    @Test
    public void parseUrl() {
        // The decoded first value is expected here, although url appears twice.
        OpenCommand command = (OpenCommand) Command.parseUrl("dahuo://open?url=a%20b&url=c");
        assertEquals("a b", command.url);
        assertTrue(command.execute(null));
        // A different scheme, an unknown command name and null input must each give null.
        assertNull(Command.parseUrl("http://open?url=a"));
        assertNull(Command.parseUrl("dahuo://missing"));
        assertNull(Command.parseUrl(null));
    }
}
