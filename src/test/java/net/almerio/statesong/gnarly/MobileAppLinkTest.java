/*
 * Plays a mobile app against the running main program over OSC on this machine. The program is
 * started once for the class, and the app model and connector frame found then are shared by both
 * tests. Each test opens an OscPeer as the app on its own port, sends beacons naming that port,
 * then opens and plays a document and watches what reaches the peer. A link lasts until its
 * beacons stop, so beacon() first waits for any earlier link to drop, and the tests may run in
 * either order.
 */
package net.almerio.statesong.gnarly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPortOut;

import java.net.InetAddress;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import net.almerio.statesong.gnarly.model.StatesongMobileAppModel;
import net.almerio.statesong.gnarly.networking.StateSongMobileAppBeacon.STATUS;
import net.almerio.statesong.gnarly.view.StateSongDocumentView;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MobileAppLinkTest {

    /** 127.0.0.1 as the app sends it: the first octet in the low byte. */
    static final int LOOPBACK = 127 | 1 << 24;

    /**
     * Looked up once after the start and read by both tests and the helpers; the connector is the
     * first internal frame in the main window.
     */
    static StatesongMobileAppModel model;
    static JInternalFrame connector;

    @TempDir
    Path temp;

    @BeforeAll
    static void start() throws Exception {
        Gnarly.main(new String[0]);
        model = (StatesongMobileAppModel) ApplicationFacade.findModel(StatesongMobileAppModel.MOBILE_APP_MODEL_NAME);
        connector = TestSupport.find(Gnarly.mainApplicationViewController, JInternalFrame.class).get(0);
    }

    /**
     * The app's beacon, twice a second to UDP 21352, until the executor is shut down. It starts once
     * an app linked before has been dropped, as a linked app keeps its address.
     */
    static ScheduledExecutorService beacon(int appPort) throws Exception {
        // Waits up to eight seconds, enough for a link left by the other test to be dropped once
        // that test's beacon has stopped.
        assertTrue(TestSupport.waitFor(() -> model.getMobileAppBeaconStatus() != STATUS.CONNECTED, 8000));
        OSCPortOut out = new OSCPortOut(InetAddress.getLoopbackAddress(), 21352);
        // The address goes as one int, LOOPBACK = 16777343, whose bytes read low byte first are
        // 127, 0, 0, 1; the second argument is the port the app listens on.
        OSCMessage message = new OSCMessage("/MMCTRL", Arrays.asList(LOOPBACK, appPort));
        ScheduledExecutorService sender = Executors.newSingleThreadScheduledExecutor();
        sender.scheduleAtFixedRate(() -> {
            try {
                out.send(message);
            } catch (Exception ex) {
                // An exception from a fixed-rate task cancels all its later runs, so a failed send
                // ends the beacon without reaching the test thread.
                throw new IllegalStateException(ex);
            }
        }, 0, 500, TimeUnit.MILLISECONDS);
        return sender;
    }

    /**
     * True if any label or text field in the connector reads exactly the text.
     */
    static boolean connectorShows(String text) {
        return TestSupport.find(connector, JLabel.class).stream().anyMatch(l -> l.getText().equals(text))
                || TestSupport.find(connector, JTextField.class).stream().anyMatch(f -> f.getText().equals(text));
    }

    /** Opens a document and plays it. */
    StateSongDocumentView play(int base) throws Exception {
        // Each test gets its own temporary folder, so this set is fresh, and its BVP values start
        // at base: base 7000 gives 7000.0, 7001.0 and so on. invokeAndWait returns once the click
        // on the first toggle button has run on the event thread.
        StateSongDocumentView document = TestSupport.openDocument(TestSupport.empaticaFolder(temp.resolve("set"), base, 20).toFile());
        SwingUtilities.invokeAndWait(() -> TestSupport.find(document, JToggleButton.class).get(0).doClick());
        return document;
    }

    @Test
    void aBeaconLinksTheAppWhichGetsDumpConfigAndTheDocumentsSamples() throws Exception {
        // The peer keeps only messages at /COMMAND and /BVP-0, on the same port the beacon names.
        TestSupport.OscPeer app = new TestSupport.OscPeer(23456, "/COMMAND", "/BVP-0");
        ScheduledExecutorService sender = beacon(23456);
        try {
            assertTrue(TestSupport.waitFor(() -> model.getMobileAppBeaconStatus() == STATUS.CONNECTED, 5000));
            // The model must report the address and port exactly as the beacon sent them.
            assertEquals("127.0.0.1", model.getMobileDeviceIpAddress());
            assertEquals(Integer.valueOf(23456), model.getMobileDeviceServerPort());
            assertTrue(TestSupport.waitFor(() -> connectorShows("CONNECTED !!") && connectorShows("23456"), 2000));
            assertTrue(TestSupport.waitFor(() -> app.received.stream().anyMatch(m -> m.getArguments().contains("DUMPCONFIG")), 2000));

            play(7000);
            // Waits for a /BVP-0 message whose values after the first argument are exactly
            // [7010.0], row ten of the BVP track with base 7000.
            assertTrue(TestSupport.waitFor(() -> app.values("/BVP-0").contains(Arrays.asList(7010f)), 3000));
            assertTrue(app.received.stream().anyMatch(m -> m.getArguments().contains("PLAY")));
        } finally {
            // Stopping the beacon lets the program drop this link, which the other test's beacon()
            // waits for; closing the peer frees its port.
            sender.shutdownNow();
            app.close();
        }
    }

    @Test
    void withoutABeaconForThreeSecondsTheAppIsDropped() throws Exception {
        TestSupport.OscPeer app = new TestSupport.OscPeer(23457, "/BVP-0");
        ScheduledExecutorService sender = beacon(23457);
        // The port check makes sure the link is this test's own and not one left by the other
        // test.
        assertTrue(TestSupport.waitFor(() -> model.getMobileAppBeaconStatus() == STATUS.CONNECTED
                && model.getMobileDeviceServerPort() == 23457, 5000));
        play(8000);
        assertTrue(TestSupport.waitFor(() -> !app.values("/BVP-0").isEmpty(), 3000));

        sender.shutdownNow();
        assertTrue(TestSupport.waitFor(() -> model.getMobileAppBeaconStatus() == STATUS.DISCONNECTED, 8000));
        assertTrue(TestSupport.waitFor(() -> connectorShows("Searching ..."), 2000));
        // With the link dropped, the count must not grow over the next half second, which shows
        // that nothing more is sent to the app.
        int received = app.values("/BVP-0").size();
        Thread.sleep(500);
        assertEquals(received, app.values("/BVP-0").size());
        app.close();
    }
}
