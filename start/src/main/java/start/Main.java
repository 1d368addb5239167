package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command: stubs/server, then the program under Robolectric (the manifest's Application, then its launcher
 * activity); prints the screen, then reads a user's steps from standard input, one a line, and prints the screen after
 * each:
 * <pre>
 *   tap ID-OR-TEXT        tap a shown view by id name or text (a link inside a text too)
 *   hold ID-OR-TEXT       press and hold a shown view
 *   type ID-OR-HINT TEXT  type text into a field
 *   scroll LIST-ID ID-OR-TEXT  scroll a list (or page) until that view shows
 *   enter ID-OR-HINT      press the keyboard's action key (search, send, done, …) on a field
 *   back                  press back
 *   allow                 allow the permission the screen asks for
 *   photo NAME [TEXT]     take a picture into the device's gallery (of a QR code that holds TEXT)
 *   wait [MS]             let time pass (default 1000 ms)
 *   screen                print the screen again
 *   quit
 * </pre>
 * The process ends after the session (on quit or at the end of input): status 0, or 1 when the program stopped on an
 * error.
 */
public final class Main {
    public static void main(String[] args) {
        java.util.logging.LogManager.getLogManager().reset(); // the HTTP client's request log
        System.out.println("[server] " + Device.server().url());
        Result r = new JUnitCore().run(Session.class);
        r.getFailures().forEach(f -> f.getException().printStackTrace());
        if (!r.wasSuccessful()) System.err.println("the program stopped on an error");
        // the server's, the router's and the SDK's threads would keep the process alive
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
