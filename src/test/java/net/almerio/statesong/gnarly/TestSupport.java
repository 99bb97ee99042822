/*
 * Builds the fixtures the tests drive the programs with. A test writes a sensor set with
 * empaticaFolder, may zip it, and passes it to openDocument. openDocument drops the set on the
 * main window through drop, drains the event queue and finds the new document view with find.
 * OscPeer plays the mobile app by recording OSC on a local port, and waitFor polls for conditions
 * that the programs' own threads make true.
 */
package net.almerio.statesong.gnarly;

import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPortIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import net.almerio.statesong.gnarly.view.StateSongDocumentView;

/**
 * What the tests share: finding components by type, waiting for the programs' own threads, a
 * UDP peer that records the OSC it receives, Empatica sets written on the fly, and drops handed
 * to a component's drop target.
 */
final class TestSupport {

    /**
     * Walks the container tree depth first, root included and parents before children, so get(0)
     * is the first match in that order. Windows that are not children of root, such as dialogs,
     * are not searched.
     */
    static <T extends Component> List<T> find(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                found.addAll(find(child, type));
            }
        }
        return found;
    }

    /** A private field of the object, such as a component a form keeps. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object object, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        java.lang.reflect.Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(object);
    }

    /** A window still being built reports showing before it has a peer, so a shown window has both. */
    static boolean shown(java.awt.Window window) {
        return window.isShowing() && window.isDisplayable();
    }

    /**
     * Checks the condition on the calling thread, then every 20 ms. It returns true as soon as the
     * condition holds and false only once the deadline has passed, so a 5000 ms wait makes about
     * 250 checks and may run one poll past the deadline.
     */
    static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }

    /** A peer on a UDP port of this machine that keeps every OSC message it receives. */
    static final class OscPeer {
        /**
         * Synchronized because the port's listening thread adds while a test thread reads;
         * iterating still needs the list's lock, which values() takes.
         */
        final List<OSCMessage> received = Collections.synchronizedList(new ArrayList<>());
        private final OSCPortIn port;

        OscPeer(int portNumber, String... addresses) throws IOException {
            port = new OSCPortIn(portNumber);
            for (String address : addresses) {
                // Each listed address gets its own listener, and messages to other addresses are
                // not kept.
                port.addListener(address, (time, message) -> received.add(message));
            }
            port.startListening();
        }

        /** The float values of the messages sent to the address, one list per message. */
        List<List<Float>> values(String address) {
            synchronized (received) {
                // Drops each message's first argument and casts the rest to Float, so a message
                // with arguments x and 7010f gives [7010.0]; a non-float argument after the first
                // throws ClassCastException.
                return received.stream().filter(m -> m.getAddress().equals(address))
                        .map(m -> m.getArguments().stream().skip(1).map(v -> (Float) v).collect(Collectors.toList()))
                        .collect(Collectors.toList());
            }
        }

        void close() {
            // Stops the listening thread, then releases the port so that a later peer can bind it.
            port.stopListening();
            port.close();
        }
    }

    /**
     * Writes a full Empatica set of the given length: ACC at 32 Hz (row i: base + i, -i, 2i), BVP
     * at 64 Hz (base + i), HR at 1 Hz (base + i) and EDA at 4 Hz (base + i / 100).
     */
    static Path empaticaFolder(Path folder, int base, int seconds) throws IOException {
        Files.createDirectories(folder);
        // The header rows give the start time per column, then the rate per column; with base
        // 7000, row 1 reads 7001,-1,2.
        StringBuilder acc = new StringBuilder("1551110510.000000, 1551110510.000000, 1551110510.000000\n32.000000, 32.000000, 32.000000\n");
        for (int i = 0; i < 32 * seconds; i++) {
            acc.append(base + i).append(',').append(-i).append(',').append(2 * i).append('\n');
        }
        Files.writeString(folder.resolve("ACC.csv"), acc);
        // Each track has rate times seconds rows: with 2 seconds, BVP gets 128 rows, HR 2 and EDA
        // 8.
        Files.writeString(folder.resolve("BVP.csv"), track(64 * seconds, base, 1, "64.000000"));
        Files.writeString(folder.resolve("HR.csv"), track(seconds, base, 1, "1.000000"));
        Files.writeString(folder.resolve("EDA.csv"), track(4 * seconds, base, 0.01, "4.000000"));
        // TEMP uses step 0, so every row is 33.0.
        Files.writeString(folder.resolve("TEMP.csv"), track(4 * seconds, 33, 0, "4.000000"));
        Files.writeString(folder.resolve("IBI.csv"), "1551110510.000000, IBI\n1.0,0.8\n");
        Files.writeString(folder.resolve("tags.csv"), "");
        Files.writeString(folder.resolve("info.txt"), "test set\n");
        return folder;
    }

    private static String track(int rows, int base, double step, String rate) {
        StringBuilder text = new StringBuilder("1551110510.000000\n" + rate + "\n");
        for (int i = 0; i < rows; i++) {
            // base + i * step is a double, so values print with a decimal point: base 7000, i 10
            // and step 1 give 7010.0.
            text.append(base + i * step).append('\n');
        }
        return text.toString();
    }

    /** Zips the files of the folder at the zip's root. */
    static File zip(Path folder, Path zipFile) throws IOException {
        try (OutputStream out = Files.newOutputStream(zipFile); ZipOutputStream zip = new ZipOutputStream(out)) {
            // listFiles gives null if folder is not a directory; each file is stored under its
            // bare name.
            for (File file : folder.toFile().listFiles()) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
        return zipFile.toFile();
    }

    /**
     * Hands the files to the component's drop target as a drop would, on the event thread and
     * without waiting, as a drop may open a modal message.
     */
    static void drop(Component target, File... files) {
        // Hands back the file list whatever flavor is asked for.
        Transferable fileList = new Transferable() {
            @Override
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] {DataFlavor.javaFileListFlavor};
            }

            @Override
            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return DataFlavor.javaFileListFlavor.equals(flavor);
            }

            @Override
            public Object getTransferData(DataFlavor flavor) {
                return Arrays.asList(files);
            }
        };
        // acceptDrop is emptied so the event needs no live drag session. The target must already
        // have a drop target, or getDropTarget() gives null and the call fails on the event
        // thread.
        SwingUtilities.invokeLater(() -> target.getDropTarget().drop(
                new DropTargetDropEvent(target.getDropTarget().getDropTargetContext(), new Point(), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
                    @Override
                    public void acceptDrop(int dropAction) {
                    }

                    @Override
                    public Transferable getTransferable() {
                        return fileList;
                    }
                }));
    }

    /**
     * Drops the file on Gnarly's main window and returns the document it opens, with its tracks
     * loaded: the drop, then the document it posts, each run as an event of its own.
     */
    static StateSongDocumentView openDocument(File file) throws Exception {
        Component desktop = Gnarly.mainApplicationViewController.getContentPane();
        // The views present before the drop, so the new one can be told apart from them.
        List<StateSongDocumentView> before = find(desktop, StateSongDocumentView.class);
        drop(desktop, file);
        // Each empty invokeAndWait returns only after every event queued before it has run: the
        // first covers the posted drop, the second whatever that drop posted in turn.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
        // get() throws NoSuchElementException if the drop opened no new document view.
        return find(desktop, StateSongDocumentView.class).stream().filter(d -> !before.contains(d)).findFirst().get();
    }
}
