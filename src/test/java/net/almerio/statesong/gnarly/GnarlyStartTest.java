/*
 * Starts the main program and waits up to five seconds for its main window to show. It then checks
 * the first internal frame found in that window: its title, that it shows, and that it holds a
 * label starting with Searching. Last, it checks that UDP port 21352 is already bound.
 */
package net.almerio.statesong.gnarly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.BindException;
import java.net.DatagramSocket;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class GnarlyStartTest {

    @Test
    void startShowsTheMainWindowWithTheMobileConnectorAndListensForTheBeacon() throws Exception {
        Gnarly.main(new String[0]);

        assertTrue(TestSupport.waitFor(() -> Gnarly.mainApplicationViewController.isShowing(), 5000));
        JInternalFrame connector = TestSupport.find(Gnarly.mainApplicationViewController, JInternalFrame.class).get(0);
        assertEquals("Mobile Connector", connector.getTitle());
        assertTrue(connector.isShowing());
        assertTrue(TestSupport.find(connector, JLabel.class).stream()
                .anyMatch(label -> label.getText().startsWith("Searching")));
        // A second bind to the port must throw BindException; if the bind succeeded instead, the
        // socket is closed at once and the assertion fails.
        assertThrows(BindException.class, () -> new DatagramSocket(21352).close());
    }
}
