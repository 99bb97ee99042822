/*
 * Works on the application facade and the biometric load command directly. One test registers
 * models and checks which ones the facade accepts. The other runs the load command on a good, a
 * broken and a missing set and records which runs raise the model-loaded event on the facade.
 */
package net.almerio.statesong.gnarly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyChangeEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.almerio.medimuseandroid.api.AlmerioAPI;
import net.almerio.medimuseandroid.api.IMapleModel;
import net.almerio.statesong.gnarly.commands.LoadBiometricTracksIntoAlmerioCommand;
import net.almerio.statesong.gnarly.model.RtAudioModelBean;
import net.almerio.statesong.gnarly.model.StateSongDocumentModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the documents rest on, without the windows. */
class RulesTest {

    @TempDir
    Path temp;

    /**
     * A document model with only its name set, which is what the registry test tells its models
     * apart by.
     */
    static StateSongDocumentModel document(String name) {
        StateSongDocumentModel model = new StateSongDocumentModel();
        model.setName(name);
        return model;
    }

    @Test
    void modelsAreRegisteredUnderUniqueNamesAndASingletonOnce() {
        // The final count of three holds only if nothing was registered with the facade before
        // this test.
        ApplicationFacade.getInstance();
        assertTrue(ApplicationFacade.registerGnarlyModel(document("one")));
        assertTrue(ApplicationFacade.registerGnarlyModel(document("two")));
        assertFalse(ApplicationFacade.registerGnarlyModel(document("one")));
        assertTrue(ApplicationFacade.registerGnarlyModel(new RtAudioModelBean()));
        // A second RtAudioModelBean is refused although it is a new object, unlike document
        // models, where only a repeated name is refused.
        assertFalse(ApplicationFacade.registerGnarlyModel(new RtAudioModelBean()));
        assertEquals(3, ApplicationFacade.getModelArray().size());
    }

    @Test
    void onlyAFullyReadSetTellsThatTheModelLoaded() throws Exception {
        List<Object> loaded = new ArrayList<>();
        // The listener is added to the shared facade and keeps the new value of each model-loaded
        // event, which is the name given to the command.
        ApplicationFacade.getInstance().addPropertyChangeListener((PropertyChangeEvent evt) -> {
            if (evt.getPropertyName().equals(LoadBiometricTracksIntoAlmerioCommand.EVENT_MODEL_LOADED)) {
                loaded.add(evt.getNewValue());
            }
        });
        Path good = TestSupport.empaticaFolder(temp.resolve("good"), 0, 2);
        Path broken = TestSupport.empaticaFolder(temp.resolve("broken"), 0, 2);
        // The broken set is complete except that HR.csv ends in a row that is not a number.
        Files.writeString(broken.resolve("HR.csv"), "1551110510.000000\n1.000000\n72\nnot a number\n");

        IMapleModel model = AlmerioAPI.create_maple_model(44100);
        // run() is called on the test thread and the next line checks at once, so the event must
        // be fired before run() returns.
        new LoadBiometricTracksIntoAlmerioCommand(model, good.toString(), "good").run();
        assertEquals(List.of("good"), loaded);
        assertEquals(4, model.get_float_input_tracks_size());
        // Sums the samples of the four tracks, which must come to 64 + 128 + 2 + 8 = 202.
        int samples = 0;
        for (int i = 0; i < 4; i++) {
            samples += model.get_float_input_track(i).getData().size();
        }
        // ACC, BVP, HR and EDA for 2 s at 32, 64, 1 and 4 Hz
        assertEquals(64 + 128 + 2 + 8, samples);

        new LoadBiometricTracksIntoAlmerioCommand(AlmerioAPI.create_maple_model(44100), broken.toString(), "broken").run();
        new LoadBiometricTracksIntoAlmerioCommand(AlmerioAPI.create_maple_model(44100), temp.resolve("missing").toString(), "missing").run();
        // Neither the broken nor the missing set adds an entry, so a failed read raises no event.
        assertEquals(List.of("good"), loaded);
    }
}
