/*
 * Shows a one-field AWT window, waits until the field has focus, runs KeyStroke.main and expects
 * the field to read "mm"; the frame is disposed even when the check fails.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.TextField;

public class KeyStrokeTest {

    @org.junit.Test(timeout = 30000)
    public void typesMTwiceIntoTheFocusedWindow() throws Exception {
        Frame frame = new Frame("KeyStrokeTest");
        TextField field = new TextField(10);
        frame.add(field);
        frame.pack();
        frame.setVisible(true);
        try {
            // Focus arrives asynchronously, so the request is repeated until granted; the test
            // timeout bounds this loop.
            while (!field.isFocusOwner()) {
                field.requestFocus();
                Thread.sleep(100);
            }
            KeyStroke.main(new String[0]);
            // Polls for at most 50 × 100 ms = 5 s and stops early once two characters arrive.
            for (int wait = 0; wait < 50 && field.getText().length() < 2; wait++) {
                Thread.sleep(100);
            }
            assertEquals("mm", field.getText());
        } finally {
            frame.dispose();
        }
    }
}
