/*
 * Starts the emulator program in this JVM and polls for its first window that is both showing and
 * displayable. It then checks that window's title, that its first combo box holds nine samples
 * with the given set last, and that some text field reads READY TO PLAY within ten seconds.
 */
package net.almerio.statesong.gnarly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class Gnarly4JStartTest {

    @Test
    void startShowsTheEmulatorWithItsSamplesAndOpensTheDefaultData() throws Exception {
        Gnarly4J.main(new String[0]);

        assertTrue(TestSupport.waitFor(() -> Arrays.stream(Frame.getFrames()).anyMatch(TestSupport::shown), 5000));
        Frame emulator = Arrays.stream(Frame.getFrames()).filter(TestSupport::shown).findFirst().get();
        assertEquals("AlmeRio Data Emulator", emulator.getTitle());
        JComboBox<?> samples = TestSupport.find(emulator, JComboBox.class).get(0);
        // getItemAt is zero-based, so index 8 is the ninth and last sample.
        assertEquals(9, samples.getItemCount());
        assertEquals("rOjO_Sativa_Ruminate_Pace_15m", samples.getItemAt(8));
        assertTrue(TestSupport.waitFor(() -> TestSupport.find(emulator, JTextField.class).stream()
                .anyMatch(field -> field.getText().equals("READY TO PLAY")), 10000));
    }
}
