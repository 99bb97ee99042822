/*
 * Checks that the models are written when the main window closes and read back at a start. The
 * home folder is moved to a temporary folder shared by both tests before the program starts. The
 * facade's private start-up read is called by reflection to see what a next start would get. The
 * second test writes text over the same file to see a failed read come back empty and be logged.
 */
package net.almerio.statesong.gnarly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import net.almerio.statesong.gnarly.model.GnarlyBaseModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SaveOnCloseTest {

    @TempDir
    static Path home;

    @BeforeAll
    static void start() throws Exception {
        // Must come before main, so the saved file, expected at home/.gnarly/models.gnarly, is
        // written in the temporary folder and not in the real home folder.
        System.setProperty("user.home", home.toString());
        Gnarly.main(new String[0]);
    }

    /** What the facade reads from the saved file at a start. */
    @SuppressWarnings("unchecked")
    static List<GnarlyBaseModel> readSavedModels() throws Exception {
        // getDeclaredMethod finds only a method declared in ApplicationFacade itself;
        // setAccessible lets the private one be invoked.
        Method read = ApplicationFacade.class.getDeclaredMethod("initializeApplicationModels");
        read.setAccessible(true);
        return (List<GnarlyBaseModel>) read.invoke(ApplicationFacade.getInstance());
    }

    static List<String> names(List<GnarlyBaseModel> models) {
        return models.stream().map(GnarlyBaseModel::getName).collect(Collectors.toList());
    }

    @Test
    void closingTheMainWindowSavesTheModelsAndTheNextStartReadsThem() throws Exception {
        TestSupport.openDocument(TestSupport.empaticaFolder(home.resolve("set"), 100, 2).toFile());

        File saved = home.resolve(".gnarly").resolve("models.gnarly").toFile();
        // Deleting the file first means that a non-empty file afterwards can only come from this
        // close.
        saved.delete();
        // the main window's own close handling, short of the exit that follows it
        WindowEvent closing = new WindowEvent(Gnarly.mainApplicationViewController, WindowEvent.WINDOW_CLOSING);
        // Every listener gets the event in turn on the test thread, not through the event queue.
        for (WindowListener listener : Gnarly.mainApplicationViewController.getWindowListeners()) {
            listener.windowClosing(closing);
        }

        assertTrue(saved.length() > 0);
        List<String> names = names(readSavedModels());
        // The names read back must match the live models name for name and in the same order.
        assertEquals(names(ApplicationFacade.getModelArray()), names);
        assertTrue(names.containsAll(List.of("GNARLY_APP_MODEL_NAME", "RTAUDIO_MODEL", "StateSongMobileAppModel", "set-1")), names.toString());
    }

    @Test
    void aCorruptFileIsLoggedAndReadsAsNoModels() throws Exception {
        // Writes over the same file the close saves to, so the read below fails whichever test ran
        // first.
        Files.writeString(ApplicationFacade.getSerializeFile().toPath(), "these are not models");
        List<LogRecord> logged = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler sits on the facade's logger, where the failed read must log, and it stays
        // attached after the test.
        Logger.getLogger(ApplicationFacade.class.getName()).addHandler(handler);

        assertTrue(readSavedModels().isEmpty());
        // Only a SEVERE record that carries the thrown exception counts.
        assertTrue(logged.stream().anyMatch(record -> record.getLevel() == Level.SEVERE && record.getThrown() != null));
    }
}
