/*
 * End-to-end checks of Gnarly4J, the emulator window, which the tests drive through its private
 * fields by name. Two OSC peers record what it sends, one at 6450 and one at 22222. Tests choose
 * built-in samples or drop sets, wait for READY TO PLAY, play for a second, pause, and compare
 * what arrived with the first column of the CSV files. All tests share one running emulator, so a
 * loaded set stays until the next change. The beacon test runs last because it moves the output
 * for good.
 */
package net.almerio.statesong.gnarly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPortOut;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EmulatorTest {

    /**
     * The OSC addresses the emulator writes to, one per signal.
     */
    static final String[] SIGNALS = {"/BVP-0", "/HR-0", "/ACC-0", "/GSR-0"};
    static TestSupport.OscPeer server;
    static TestSupport.OscPeer localClient;
    static Gnarly4J emulator;
    static JTextField status;
    static JToggleButton play;

    @TempDir
    Path temp;

    @BeforeAll
    static void start() throws Exception {
        server = new TestSupport.OscPeer(6450, SIGNALS);
        localClient = new TestSupport.OscPeer(22222, SIGNALS);
        Gnarly4J.main(new String[0]);
        assertTrue(TestSupport.waitFor(() -> Arrays.stream(Frame.getFrames()).anyMatch(TestSupport::shown), 5000));
        emulator = (Gnarly4J) Arrays.stream(Frame.getFrames()).filter(TestSupport::shown).findFirst().get();
        status = TestSupport.field(emulator, "statusText");
        play = TestSupport.field(emulator, "playPauseButton");
        // The emulator loads data at start, so play only after READY TO PLAY appears.
        assertTrue(TestSupport.waitFor(() -> status.getText().equals("READY TO PLAY"), 5000));
    }

    @AfterAll
    static void stop() {
        server.close();
        localClient.close();
    }

    /** First column of every line, the start time and rate lines included, as the emulator sends them. */
    static List<Float> firstColumn(BufferedReader lines) {
        // Each line's first field must parse as a float, or NumberFormatException ends the test.
        return lines.lines().map(line -> Float.parseFloat(line.split(",")[0])).collect(Collectors.toList());
    }

    static List<Float> received(TestSupport.OscPeer peer, String address) {
        return peer.values(address).stream().map(v -> v.get(0)).collect(Collectors.toList());
    }

    /** Waits for the data just chosen, plays it for a second and pauses; returns what each peer got at the address. */
    static List<List<Float>> playASecond(String address) throws Exception {
        // Allows 20 s because loading a sample can take that long.
        assertTrue(TestSupport.waitFor(() -> status.getText().equals("READY TO PLAY"), 20000));
        return playOn(address);
    }

    /** Plays the data as it stands for a second and pauses; returns what each peer got at the address. */
    static List<List<Float>> playOn(String address) throws Exception {
        // Cleared so that the counts below hold only this play.
        server.received.clear();
        localClient.received.clear();
        SwingUtilities.invokeAndWait(play::doClick);
        // Status and button label change within the click on the event thread, so they are checked
        // straight after it.
        assertEquals("PLAYING...", status.getText());
        assertEquals("PAUSE", play.getText());
        Thread.sleep(1000);
        SwingUtilities.invokeAndWait(play::doClick);
        assertEquals("PAUSED...", status.getText());
        // Gives the last packets time to arrive before the snapshot is taken.
        Thread.sleep(300);
        List<List<Float>> got = Arrays.asList(received(server, address), received(localClient, address));
        Thread.sleep(500);
        // Half a second later the server's count must not have grown.
        assertEquals(got.get(0).size(), received(server, address).size(), "samples after PAUSE");
        return got;
    }

    static void choose(String sample) throws Exception {
        JComboBox<?> samples = TestSupport.field(emulator, "pathSelector");
        SwingUtilities.invokeAndWait(() -> samples.setSelectedItem(sample));
    }

    static void drop(java.io.File... files) throws Exception {
        JPanel panel = TestSupport.field(emulator, "chartViewPanel");
        TestSupport.drop(panel, files);
        // Waits for an empty task on the event thread, so events the drop queued earlier run
        // before this returns.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** The message of the dialog the drop opened, which is then closed. */
    static Object message() throws Exception {
        assertTrue(TestSupport.waitFor(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDialog && TestSupport.shown(w)), 5000));
        JDialog dialog = (JDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && TestSupport.shown(w)).findFirst().get();
        Object message = TestSupport.find(dialog, JOptionPane.class).get(0).getMessage();
        SwingUtilities.invokeAndWait(dialog::dispose);
        return message;
    }

    @Test
    void aBuiltInSamplePlaysItsRowsAtTheirRatesToBothClientsAndAnotherSampleSwitches() throws Exception {
        // Two samples in turn, so the second choice must replace the first.
        for (String sample : Arrays.asList("1551109673_A00928", "Dental_Crown_Grinding")) {
            choose(sample);
            // The choice starts processing at once.
            assertEquals("PROCESSING....", status.getText());
            List<Float> file = firstColumn(new BufferedReader(new InputStreamReader(
                    Gnarly4J.class.getResourceAsStream("/data/" + sample + "/BVP.csv"))));

            List<List<Float>> bvp = playASecond("/BVP-0");
            for (List<Float> got : bvp) {
                // 64 samples per second are expected, and the bounds leave room for timing.
                assertTrue(got.size() > 45 && got.size() < 80, "BVP at 64 Hz for 1 s, got " + got.size());
                // Rows must arrive from the top of the file in order, and both peers must get the
                // same rows.
                assertEquals(file.subList(0, got.size()), got);
            }
            // This count covers only this play, because playOn cleared received.
            int acc = server.values("/ACC-0").size();
            assertTrue(acc > 20 && acc < 42, "ACC at 32 Hz for 1 s, got " + acc);
        }
    }

    @Test
    void droppedFolderAndZipSetsPlayTheirFiles() throws Exception {
        Path folder = TestSupport.empaticaFolder(temp.resolve("set"), 500, 5);
        drop(folder.toFile());
        // Index 0 is what the server at 6450 got.
        List<Float> bvp = playASecond("/BVP-0").get(0);
        assertEquals(firstColumn(Files.newBufferedReader(folder.resolve("BVP.csv"))).subList(0, bvp.size()), bvp);

        Path zipped = TestSupport.empaticaFolder(temp.resolve("zipped"), 800, 5);
        drop(TestSupport.zip(zipped, temp.resolve("set.zip")));
        // Index 1 is what the local client at 22222 got.
        List<Float> hr = playASecond("/HR-0").get(1);
        assertEquals(firstColumn(Files.newBufferedReader(zipped.resolve("HR.csv"))).subList(0, hr.size()), hr);
    }

    @Test
    void aSampleChosenAndASetDroppedAtOnceLoadOneAfterTheOther() throws Exception {
        Path folder = TestSupport.empaticaFolder(temp.resolve("set"), 300, 5);
        List<Float> rows = firstColumn(Files.newBufferedReader(folder.resolve("BVP.csv")));
        // The built-in sample is chosen first and the drop comes after it, so the dropped set is
        // what must end up playing.
        choose("1550992858_A00928");
        // the second change comes while the first still loads
        Thread.sleep(1000);
        drop(folder.toFile());
        List<Float> played = new java.util.ArrayList<>(playASecond("/BVP-0").get(0));

        // once both changes are done, PLAY goes on with the same rows
        ThreadPoolExecutor changes = TestSupport.field(emulator, "commandPool");
        // Waits until the command pool has no running or queued change.
        assertTrue(TestSupport.waitFor(() -> changes.getActiveCount() == 0 && changes.getQueue().isEmpty(), 20000));
        // Appending the second play and comparing with the set's rows shows that play resumed at
        // the next row of the dropped set, with no row lost or repeated.
        played.addAll(playOn("/BVP-0").get(0));
        assertEquals(rows.subList(0, played.size()), played);
    }

    /** Last: the output stays at the device's address once a beacon has named it. */
    @Test
    @Order(Integer.MAX_VALUE)
    void aBeaconMovesTheOutputToTheDeviceUntilItFallsSilent() throws Exception {
        // Stands in as the device at the port the beacon names.
        TestSupport.OscPeer device = new TestSupport.OscPeer(23459, SIGNALS);
        JTextField serverIp = TestSupport.field(emulator, "serverIp");
        JTextField serverPort = TestSupport.field(emulator, "serverPort");
        JLabel serverIpLabel = TestSupport.field(emulator, "serverIpLabel");
        // Sends to the port where the emulator picks up beacons.
        OSCPortOut beacon = new OSCPortOut(InetAddress.getLoopbackAddress(), 21352);
        // The first argument packs the address with its first octet in the lowest byte, as 127 | 1
        // << 24, which the assert on serverIp reads back as the loopback address. The second
        // argument is the device's port.
        OSCMessage here = new OSCMessage("/MMCTRL", Arrays.asList(127 | 1 << 24, 23459));

        beacon.send(here);
        // A green field marks a device as found.
        assertTrue(TestSupport.waitFor(() -> serverPort.getText().equals("23459") && serverIp.getBackground().equals(Color.GREEN), 3000));
        assertEquals("127.0.0.1", serverIp.getText());
        assertEquals("StateSong Device IP", serverIpLabel.getText());
        // the label stands over the field it names
        assertEquals(serverIpLabel.getX(), serverIp.getX());

        SwingUtilities.invokeAndWait(play::doClick);
        // Playing now sends to the device's port.
        assertTrue(TestSupport.waitFor(() -> device.values("/BVP-0").size() > 10, 3000));
        SwingUtilities.invokeAndWait(play::doClick);
        device.close();

        // No further beacon is sent, so within 8 s the emulator goes back to scanning and turns
        // the field red.
        assertTrue(TestSupport.waitFor(() -> serverIp.getBackground().equals(Color.RED), 8000));
        assertEquals("SCANNING for StateSong Device", serverIpLabel.getText());
    }

    @Test
    void anIncompleteSetIsRefused() throws Exception {
        Path set = TestSupport.empaticaFolder(temp.resolve("set"), 900, 1);
        // A set without info.txt is not valid.
        Files.delete(set.resolve("info.txt"));
        drop(set.toFile());
        assertEquals("Sorry...there are no valid empatica file sets here", message());
    }

    @Test
    void twoFilesAtOnceAreRefused() throws Exception {
        // Two items dropped at once are refused whatever they hold, even though both here are
        // valid sets.
        drop(TestSupport.empaticaFolder(temp.resolve("a"), 900, 1).toFile(), TestSupport.empaticaFolder(temp.resolve("b"), 900, 1).toFile());
        assertEquals("Sorry...can't handle more than one files together.", message());
    }
}
