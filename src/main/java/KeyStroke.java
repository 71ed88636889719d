import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;

/*
 * KeyStroke.java A simple class using the Robot class to press and release M,
 * wait five seconds, then press and release M again.
 */

public class KeyStroke {

    public static void main(String argv[]) {
        try {
            // Throws AWTException when the platform does not allow low-level input control, so no
            // key is sent.
            Robot rob = new Robot();

            rob.keyPress(KeyEvent.VK_M);
            rob.keyRelease(KeyEvent.VK_M);

            rob.delay(5000);

            rob.keyPress(KeyEvent.VK_M);
            rob.keyRelease(KeyEvent.VK_M);

        } catch (AWTException e) {
            e.printStackTrace();
        }
    }
}
