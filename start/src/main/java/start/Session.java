/*
 * Runs as a single JUnit test so that Robolectric supplies the device, then acts as a line-driven
 * loop: it launches the app, prints the screen, and hands each step on standard input to Device,
 * printing the screen again after each one. It stops on quit or at the end of input.
 */
package start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** One run of the program under Robolectric, driven by the steps on standard input (see Main). */
@RunWith(RobolectricTestRunner.class)
public class Session {
    @Test
    public void run() throws Exception {
        Device device = new Device().launch();
        System.out.print(device.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // The split yields at most three parts, so the text of type and scroll keeps its
            // spaces: "type q hello world" gives type, q and "hello world".
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                switch (w[0]) {
                    // tap, hold and enter take the whole rest of the line so that targets
                    // containing spaces still match. A bare "tap" throws on substring and is
                    // reported below.
                    case "tap" -> device.tap(line.trim().substring(4).trim());
                    case "hold" -> device.hold(line.trim().substring(5).trim());
                    case "type" -> device.type(w[1], w.length > 2 ? w[2] : "");
                    case "scroll" -> device.scrollTo(w[1], w.length > 2 ? w[2] : "");
                    case "enter" -> device.enter(line.trim().substring(6).trim());
                    case "back" -> device.back();
                    case "allow" -> device.allow();
                    case "photo" -> device.photo(w[1], w.length > 2 ? w[2] : null);
                    // A MS value that is not a number throws NumberFormatException, which is
                    // reported as an error line.
                    case "wait" -> device.waitFor(w.length > 1 ? Long.parseLong(w[1]) : 1000);
                    case "screen" -> device.settle();
                    // Returning ends the test, which counts as a success for Main's exit status.
                    case "quit" -> { return; }
                    default -> System.out.println("steps: tap ID-OR-TEXT | hold ID-OR-TEXT | type ID-OR-HINT TEXT | scroll LIST-ID ID-OR-TEXT | enter ID-OR-HINT | back | allow | photo NAME [TEXT] | wait [MS] | screen | quit");
                }
                System.out.print(device.screen());
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are caught: they print one line and the session goes on.
                // Checked exceptions escape run and fail the test.
                System.out.println("! " + e.getMessage());
            }
        }
    }
}
