/*
 * End-to-end checks of the document window. The full program starts once and a local OSC peer
 * records what it sends. Each test opens sets built by TestSupport, plays them with the document's
 * toggle and compares the samples that arrive. BVP values in a built set are its start value plus
 * the row index, so a range of values picks out one document and shows their order. Tests share
 * the running program and the peer, so documents from earlier tests stay open.
 */
package net.almerio.statesong.gnarly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import net.almerio.statesong.gnarly.view.StateSongDocumentView;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DocumentTest {

    /**
     * Records, for the whole class, every message that reaches port 22222 at the listed addresses.
     */
    static TestSupport.OscPeer localClient;
    static Component desktop;

    @TempDir
    Path temp;

    @BeforeAll
    static void start() throws Exception {
        localClient = new TestSupport.OscPeer(22222, "/ACC-0", "/BVP-0", "/HR-0", "/GSR-0", "/COMMAND");
        Gnarly.main(new String[0]);
        // The desktop content pane, which the tests search for document views.
        desktop = Gnarly.mainApplicationViewController.getContentPane();
    }

    @AfterAll
    static void stop() {
        localClient.close();
    }

    static List<StateSongDocumentView> documents() {
        return TestSupport.find(desktop, StateSongDocumentView.class);
    }

    static void toggle(StateSongDocumentView document) throws Exception {
        // Runs on the event thread and waits, so the play state has changed by the time it
        // returns.
        SwingUtilities.invokeAndWait(() -> TestSupport.find(document, JToggleButton.class).get(0).doClick());
    }

    /**
     * Returns the first value of each BVP message in [from, to), and the start value given to a
     * set makes this range select that set's rows.
     */
    static List<Float> bvp(float from, float to) {
        return localClient.values("/BVP-0").stream().map(v -> v.get(0))
                .filter(v -> v >= from && v < to).collect(Collectors.toList());
    }

    @Test
    void aDroppedFolderOpensADocumentThatPlaysItsTracksOverOscAndPauses() throws Exception {
        StateSongDocumentView document = TestSupport.openDocument(TestSupport.empaticaFolder(temp.resolve("set"), 1000, 10).toFile());
        // 10 s of BVP at 64 Hz is 640 rows. The last, row 639, lies at 639/64 s, which is 9984 ms,
        // the top of the slider.
        assertEquals(9984, TestSupport.find(document, JSlider.class).get(0).getMaximum());

        toggle(document);
        Thread.sleep(1500);
        toggle(document);
        Thread.sleep(300);

        List<Float> played = bvp(1000, 2000);
        // 1.5 s at 64 Hz is 96 samples, and the bounds leave room for timing.
        assertTrue(played.size() > 70 && played.size() < 110, "64 Hz for 1.5 s, got " + played.size());
        // Values must run 1000, 1001 and so on from row 0, with no gap or repeat.
        for (int i = 0; i < played.size(); i++) {
            assertEquals(1000 + i, played.get(i));
        }
        assertTrue(localClient.values("/ACC-0").contains(Arrays.asList(1001f, -1f, 2f)));
        assertTrue(localClient.values("/HR-0").contains(Arrays.asList(1000f)));
        assertTrue(localClient.values("/GSR-0").contains(Arrays.asList(1000.01f)));
        assertTrue(localClient.received.stream().anyMatch(m -> m.getArguments().contains("PLAY")));
        assertTrue(localClient.received.stream().anyMatch(m -> m.getArguments().contains("PAUSE")));
        // The text field shows the position in ms, and after 1.5 s of play from the start it must
        // lie between 1 and 2 s.
        int position = Integer.parseInt(TestSupport.find(document, JTextField.class).get(0).getText());
        assertTrue(position > 1000 && position < 2000, "position " + position + " ms");

        // Nothing more may arrive after the pause.
        Thread.sleep(500);
        assertEquals(played.size(), bvp(1000, 2000).size());
    }

    @Test
    void anIncompleteSetOpensNothingAndSaysSo() throws Exception {
        Path set = TestSupport.empaticaFolder(temp.resolve("set"), 3000, 1);
        // Without TEMP.csv the set is not valid.
        set.resolve("TEMP.csv").toFile().delete();
        int before = documents().size();

        TestSupport.drop(desktop, set.toFile());

        assertTrue(TestSupport.waitFor(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDialog && TestSupport.shown(w)), 5000));
        JDialog dialog = (JDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && TestSupport.shown(w)).findFirst().get();
        assertEquals("Sorry...there are no valid empatica file sets here", TestSupport.find(dialog, JOptionPane.class).get(0).getMessage());
        SwingUtilities.invokeAndWait(dialog::dispose);
        Thread.sleep(300);
        // No document view was added.
        assertEquals(before, documents().size());
    }

    @Test
    void aZipSetOpensAsADocument() throws Exception {
        Path set = TestSupport.empaticaFolder(temp.resolve("set"), 4000, 3);
        StateSongDocumentView document = TestSupport.openDocument(TestSupport.zip(set, temp.resolve("set.zip")));
        // 3 s of BVP gives 192 rows, and row 191 lies at 2984 ms.
        assertEquals(2984, TestSupport.find(document, JSlider.class).get(0).getMaximum());
        // One track per signal kind.
        assertEquals(4, document.getMapleModel().get_float_input_tracks_size());
    }

    @Test
    void releasingTheSliderSeeksToTheFrameAndPlayingGoesOnFromThere() throws Exception {
        StateSongDocumentView document = TestSupport.openDocument(TestSupport.empaticaFolder(temp.resolve("set"), 6000, 10).toFile());
        JSlider slider = TestSupport.find(document, JSlider.class).get(0);

        SwingUtilities.invokeAndWait(() -> {
            slider.setValue(5000);
            // The release is sent by hand because setValue alone fires no mouse event, and the
            // seek follows the release.
            slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false));
        });
        // 5000 ms is 220500 ticks at 44100 Hz, which frames of 512 trim to 220160
        assertEquals(220160, document.getMapleModel().get_master_transport().get_tick_position());

        toggle(document);
        assertTrue(TestSupport.waitFor(() -> !bvp(6000, 7000).isEmpty(), 3000));
        toggle(document);
        // the first sample at or after tick 220160 is BVP row 320
        assertEquals(6320f, bvp(6000, 7000).get(0));
    }

    @Test
    void twoOpenDocumentsEachSendEverySampleOnce() throws Exception {
        StateSongDocumentView first = TestSupport.openDocument(TestSupport.empaticaFolder(temp.resolve("first"), 10000, 10).toFile());
        StateSongDocumentView second = TestSupport.openDocument(TestSupport.empaticaFolder(temp.resolve("second"), 20000, 10).toFile());

        toggle(first);
        toggle(second);
        // Both documents play at once for one second.
        Thread.sleep(1000);
        toggle(first);
        toggle(second);
        Thread.sleep(300);

        for (List<Float> played : Arrays.asList(bvp(10000, 11000), bvp(20000, 21000))) {
            assertFalse(played.isEmpty());
            // A set holds no repeated values, so a smaller set size means a sample went out twice.
            assertEquals(played.size(), new HashSet<>(played).size(), "a sample sent twice: " + played);
            // 64 samples are expected in 1 s, while a doubled send would come near 128.
            assertTrue(played.size() < 90, "64 Hz for 1 s, got " + played.size());
        }
    }
}
