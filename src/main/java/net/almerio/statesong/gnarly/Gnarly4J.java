/*
 * Replays recorded biometric CSV data as timed OSC messages, both to a device found through a UDP
 * beacon and to a fixed local port. A beacon listener fills the address fields and rebuilds the
 * outbound client, while a watchdog thread marks the link lost when a 3-second window passes
 * without a beacon. Choosing a built-in sample or dropping a folder or zip sets currentDataPath.
 * setUpWorkerThreads then runs a swap on a single command thread: it stops the old transmitters,
 * reopens the readers and queues four new BioMetricTransmitter tasks. Nothing is sent until PLAY
 * starts the pool's threads, and each transmitter then sends one line per period of its sample
 * rate while the toggle stays selected.
 */
package net.almerio.statesong.gnarly;

import com.illposed.osc.OSCListener;
import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPortIn;
import com.illposed.osc.OSCPortOut;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.almerio.medimuseandroid.api.IMapleModel;
import net.almerio.medimuseandroid.api.AlmerioAPI;
import net.almerio.statesong.gnarly.networking.StateSongOscStreamer;

public class Gnarly4J extends javax.swing.JFrame {

    /**
     * Shared logger; other methods fetch a logger by the same class name, which gives back this
     * same named logger.
     */
    private static final Logger LOG = Logger.getLogger(Gnarly4J.class.getName());

    /**
     * True once the current pool's core threads have been started by resume; changepath resets it
     * so the next PLAY starts the threads of the replacement pool.
     */
    private boolean isWorkerRunning = false;

    /**
     * Outbound OSC client to the address in serverIp and serverPort; rebuilt by changeServer and
     * left null when creation fails, in which case transmitters send nothing.
     */
    private OSCPortOut client;
    /**
     * Second outbound client on localhost; every message a transmitter sends to client also goes
     * here.
     */
    private OSCPortOut localClient;

    private OSCPortIn beaconCtrl;

    /**
     * UDP port bound by setUpBeaconListener for incoming /MMCTRL beacons; only one socket can bind
     * it, so a second instance exits.
     */
    private final static Integer BEACON_PORT = 21352;

    //Sensor rates
    public static final double BVP_SAMPLE_RATE_HZ = 64.0;
    /**
     * Transmitters sleep 1000 / rate milliseconds between lines, truncated to whole milliseconds:
     * 64 Hz gives 15 ms, 32 Hz gives 31 ms, 4 Hz gives 250 ms and 1 Hz gives 1000 ms.
     */
    public static final double HR_SAMPLE_RATE_HZ = 1.0;
    public static final double EDA_SAMPLE_RATE_HZ = 4.0;
    public static final double ACC_SAMPLE_RATE_HZ = 32.0;

    /**
     * Root prefix used when no sample is chosen; with resources it yields paths such as
     * /data/ACC.csv.
     */
    private static final String DEFAULT_DATA_PATH = "/";
    /**
     * Either a "/name/" segment placed after /data when reading bundled resources, or the absolute
     * path of a dropped folder or zip when openFileResource is true.
     */
    private String currentDataPath = DEFAULT_DATA_PATH;

    /**
     * One reader per CSV of the current data set, replaced together by openStreams and closed
     * together by closeStreams; IBI is opened and closed but no transmitter reads it.
     */
    private BufferedReader ACC, BVP, EDA, HR, IBI;

    /**
     * Capacity 5 holds the four transmitters queued per data set, and add on a full queue throws;
     * this same queue object is handed to every replacement worker pool.
     */
    BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(5);
    /**
     * Holds data-set changes waiting behind the one running on commandPool; with one running and
     * five waiting, execute rejects a further change under the default policy.
     */
    BlockingQueue<Runnable> commandQueue = new LinkedBlockingQueue<>(5);
    /**
     * Replaced by changepath on every data-set change, so code must read the field anew rather
     * than keep a reference; five core threads serve four transmitters.
     */
    private PausableThreadPoolExecutor workerPool
            = new PausableThreadPoolExecutor(5, 5, 1000, TimeUnit.SECONDS, workQueue);
    /**
     * One thread, so data-set changes run one at a time in the order submitted and a teardown
     * never overlaps a rebuild.
     */
    private final ThreadPoolExecutor commandPool
            = new ThreadPoolExecutor(1, 1, 1000, TimeUnit.SECONDS, commandQueue);

    /**
     * Transmitters of the current data set, kept so changepath can tell them to exit; only touched
     * on the command thread.
     */
    private ArrayList<BioMetricTransmitter> transmitters = new ArrayList<>();

    /**
     * Listener bound to BEACON_PORT, held for the life of the program so the port stays open.
     */
    private OSCPortIn oscInput;

    public enum STATUS {
        DISCONNECTED,
        CONNECTED
    };

    /**
     * Written by the beacon listener thread and the keep-alive thread, hence volatile;
     * DISCONNECTED makes the next beacon reconfigure the client.
     */
    private volatile STATUS status = STATUS.DISCONNECTED;
    /**
     * Set by every beacon and cleared by each keep-alive check, so one beacon per 3-second window
     * keeps the link marked connected.
     */
    private final AtomicBoolean keepAlive = new AtomicBoolean(false);

    /**
     * Chooses how openStreams resolves currentDataPath: false for classpath resources, true for a
     * dropped folder or zip.
     */
    private Boolean openFileResource = false;

    private IMapleModel currentMapleModel = null;

    /**
     * Creates new form Gnarly4J
     */
    public Gnarly4J() {

        // initComponents must run first, because the fields used below and the default address
        // text read by startOsc exist only after it.
        initComponents();
        // Opens the bundled files at the default path, so readers are open before any data-set
        // change closes them.
        openStreams(DEFAULT_DATA_PATH);
        startOsc();
        startLocalOsc();

        pathSelector.removeAll();
        // The empty first entry lets the selector return to the default path, since
        // pathSelectorItemStateChanged maps an empty name to DEFAULT_DATA_PATH.
        pathSelector.addItem("");
        //Data sets are expected as resources under /data/<SESSION_ID>/
        pathSelector.addItem("1551110510_A00928");
        pathSelector.addItem("1551109673_A00928");
        pathSelector.addItem("1551013840_A00928");
        pathSelector.addItem("1550992858_A00928");
        pathSelector.addItem("1550956172_A00928");
        pathSelector.addItem("Dental_Crown_Grinding");
        pathSelector.addItem("Periodontal_Cleaning");
        pathSelector.addItem("rOjO_Sativa_Ruminate_Pace_15m");

        // Starts in the scanning look until a beacon arrives.
        setConnectionStateUiView(false);

        currentMapleModel = AlmerioAPI.create_maple_model(44100.0);

        // Exits the program if the beacon port is taken, before the keep-alive thread exists.
        setUpBeaconListener();

        // Watchdog that runs for the life of the process and ends with EXIT_ON_CLOSE. With a check
        // every 3 seconds, a beacon just before a check is cleared by that check and missed at the
        // next, so a lost device shows as scanning about 3 to 6 seconds after its last beacon.
        Thread keepAliveThread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(Gnarly4J.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                    // read and cleared in one step, so a beacon that arrives meanwhile counts
                    if (keepAlive.getAndSet(false) == false) {
                        // Only the state and the colours change; the client stays open, and the
                        // next beacon seen while DISCONNECTED rebuilds it through changeServer.
                        status = STATUS.DISCONNECTED;
                        setConnectionStateUiView(false);
                    }
                }
            }
        };
        keepAliveThread.start();
        //DataPath Drop target
        setDropTargets();

    }

    /**
     * The drop target sits on chartViewPanel only, so drops elsewhere in the window are ignored.
     */
    private void setDropTargets() {
        chartViewPanel.setDropTarget(new DropTarget() {
            @Override
            public synchronized void drop(DropTargetDropEvent dtde) {
                LOG.log(Level.INFO, "drop 1");
                dropTargetAction(chartViewPanel, dtde);
            }
        });
    }

    /**
     * Runs on the event thread during the drop. A single folder or zip that passes the file-set
     * check becomes currentDataPath with openFileResource set, and setUpWorkerThreads moves
     * playback onto it. An empty list fails at get(0) and lands in the catch with the read-error
     * dialog.
     */
    private void dropTargetAction(JPanel content, DropTargetDropEvent evt) {
        try {
            // The drop must be accepted before getTransferData hands over the file list.
            evt.acceptDrop(DnDConstants.ACTION_COPY);
            List droppedFiles = (List) evt.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
            if (droppedFiles.size() > 1) {
                JOptionPane.showMessageDialog(content, "Sorry...can't handle more than one files together.");
            } else {
                File droppedFile = (File) droppedFiles.get(0);
                if (checkZipFileOrFolderForEmpaticaFiles(droppedFile)) {
                    LOG.log(Level.INFO, "VALID EMAPITCA FILE SET");
                    // Stored before setUpWorkerThreads because changepath reads currentDataPath
                    // later on the command thread.
                    currentDataPath = droppedFile.getAbsolutePath();
                    openFileResource = true;
                    setUpWorkerThreads();
                } else {
                    JOptionPane.showMessageDialog(content, "Sorry...there are no valid empatica file sets here");
                    LOG.log(Level.INFO, "ERROR NOT A VALID EMPATICA FILE SET");
                }

            }
            evt.dropComplete(true);
        } catch (Exception ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(content, "Sorry...the dropped files could not be read");
        }
    }

    private void extractAll(String fromZip, Path toDirectory) throws IOException {
    }

    /**
     * Starts from a fresh map of the eight required upper-case names and removes each one found,
     * so the result is true only when all eight are present in any case. A folder holding acc.csv,
     * bvp.csv, eda.csv, hr.csv, ibi.csv and temp.csv leaves INFO.TXT and TAGS.CSV and returns
     * false. Anything that is neither a folder nor a name ending in zip keeps all keys and fails.
     */
    private boolean checkZipFileOrFolderForEmpaticaFiles(File fileOrFolder) {
        HashMap<String, String> expectFiles = getExpectedEmpaticaFilesUpperCase();

        if (fileOrFolder.isDirectory()) {
            // Only direct children count, so files inside a subfolder are not found.
            File[] directoryListing = fileOrFolder.listFiles();
            // listFiles gives null when the folder cannot be read.
            if (directoryListing == null) {
                return false;
            }
            for (File child : directoryListing) {
                if (child.isFile()) {
                    if (expectFiles.containsKey(child.getName().toUpperCase())) {
                        expectFiles.remove(child.getName().toUpperCase());
                    }
                }
            }
        } else if (fileOrFolder.getAbsolutePath().toLowerCase().endsWith("zip")) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(fileOrFolder.getAbsolutePath());
            } catch (IOException ex) {
                return false;
            }
            Enumeration zipEntries = zipFile.entries();
            while (zipEntries.hasMoreElements()) {
                // Entry names carry their folder prefix, so only files at the zip's root match:
                // "session/ACC.csv" becomes "SESSION/ACC.CSV", which is not a key.
                String fileName = ((ZipEntry) zipEntries.nextElement()).getName();
                if (expectFiles.containsKey(fileName.toUpperCase())) {
                    LOG.log(Level.INFO, "remove found files " + fileName);
                    expectFiles.remove(fileName.toUpperCase());
                }
            }
            try {
                zipFile.close();
            } catch (IOException ex) {
                // the entries are already read, so the answer stands
            }

        }
        if (expectFiles.size() == 0) {
            return true;
        }
        return false;
    }

    private boolean checkDirectoryForEmpaticaFiles(File dir) {
        return false;
    }

    /**
     * Runs on the OSC listener thread for each /MMCTRL message; messages with other than two
     * arguments are ignored, and both arguments are cast to Integer.
     */
    private OSCListener beacon = new OSCListener() {

        @Override
        public void acceptMessage(java.util.Date time, OSCMessage message) {
            List<Object> args = message.getArguments();
            if (args.size() == 2) {
                int addy = ((Integer) args.get(0));
                int port = ((Integer) args.get(1));

                String ipStr = String.format("%d.%d.%d.%d", (addy & 0xff), (addy >> 8 & 0xff), (addy >> 16 & 0xff),
                        (addy >> 24 & 0xff));

                // Only the first beacon after a disconnect reconfigures the client; later ones
                // only refresh keepAlive, so a new address is picked up after the link has been
                // marked lost.
                if (status == STATUS.DISCONNECTED) {
                    status = STATUS.CONNECTED;
                    serverIp.setText(ipStr);
                    serverPort.setText(String.valueOf(port));
                    // changeServer deselects PLAY, so a reconnect pauses playback until PLAY is
                    // pressed again.
                    changeServer();
                    setConnectionStateUiView(true);
                }
                // Set after the reconnect, so the watchdog counts this beacon in its current
                // window.
                keepAlive.set(true);
            }
        }
    };

    /**
     * Safe to call from any thread because both branches post their work with invokeLater, which
     * is why the watchdog and beacon threads use it.
     */
    private void setConnectionStateUiView(boolean isConnected) {

        if (isConnected) {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    serverIpLabel.setText("StateSong Device IP");
                    serverIp.setBackground(Color.GREEN);
                    serverPortLabel.setText("StateSong Device Port");
                    serverPort.setBackground(Color.GREEN);
                }
            });
        } else {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    serverIp.setBackground(Color.RED);
                    serverIpLabel.setText("SCANNING for StateSong Device");
                    serverPortLabel.setText("");
                    serverPort.setBackground(Color.RED);
                }
            });
        }
    }

    /**
     * Returns a new map on each call because callers remove found names from it. TEMP, INFO and
     * TAGS are required here, but only ACC, BVP, EDA, HR and IBI are opened later.
     */
    private HashMap<String, String> getExpectedEmpaticaFilesUpperCase() {
        HashMap<String, String> expectFiles = new HashMap<String, String>();
        expectFiles.put("ACC.CSV", "ACC");
        expectFiles.put("EDA.CSV", "EDA");
        expectFiles.put("BVP.CSV", "BVP");
        expectFiles.put("TEMP.CSV", "TEMP");
        expectFiles.put("IBI.CSV", "IBI");
        expectFiles.put("HR.CSV", "HR");
        expectFiles.put("INFO.TXT", "INFO");
        expectFiles.put("TAGS.CSV", "TAGS");
        return expectFiles;
    }

    private void setUpBeaconListener() {
        DatagramSocket s = null;
        try {
            // Binding fails when another socket holds the port; the dialog then blocks until
            // dismissed and the process exits with status 1.
            s = new DatagramSocket(BEACON_PORT);
            s.setBroadcast(true);
        } catch (SocketException e) {
            JOptionPane.showMessageDialog(this.chartViewPanel,
                    "OOOPPPSSS There's probably another instance of this program running \n or the network port is used by another app we will now exit");
            System.exit(1);
        }
        if (s != null) {
            oscInput = new OSCPortIn(s);
            // Only messages sent to the /MMCTRL address reach beacon.
            oscInput.addListener("/MMCTRL", beacon);
            // Listening runs on the library's own thread, so beacon callbacks arrive off the event
            // thread.
            oscInput.startListening();
            LOG.log(Level.INFO, "OSC port created");
        } else {
            LOG.log(Level.SEVERE, "Error setting up OSC inputs");
        }
    }

    /**
     * Called on the event thread by the selector and drop handlers. It puts the UI into a
     * not-playing state and queues the swap on commandPool; the swap sleeps and waits for thread
     * termination, so it must run off the event thread.
     */
    private void setUpWorkerThreads() {
        // the new data's workers start only when PLAY is pressed again
        playPauseButton.setSelected(false);
        playPauseButton.setText("PLAY");
        // Disabling blocks PLAY until changepath re-enables it. The deselect just above also fires
        // the item listener, which pauses the current pool.
        playPauseButton.setEnabled(false);
        statusText.setText("PROCESSING....");

        Runnable changepath
                = new Runnable() {

                    // OSC addresses of the transmitters; the EDA reader is sent under
                    // GSR_OSC_PATH.
                    public final static String GSR_OSC_PATH = "/GSR-0";
                    public final static String ACC_OSC_PATH = "/ACC-0";
                    public final static String HR_OSC_PATH = "/HR-0";
                    public final static String BVP_OSC_PATH = "/BVP-0";

                    @Override
                    public void run() {
                        // Cleared first so the next PLAY prestarts the threads of the pool built
                        // below.
                        isWorkerRunning = false;
                        for (BioMetricTransmitter b : transmitters) {
                            b.setShouldExit(true);
                        }
                        try {
                            // Gives each transmitter time to finish its current sleep and see
                            // shouldExit; the longest sleep, 1000 ms at 1 Hz, fits inside the 2000
                            // ms wait.
                            Thread.sleep(2000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(Gnarly4J.class
                                    .getName()).log(Level.SEVERE, null, ex);
                        }
                        transmitters.clear();
                        // drops the tasks never started, so a pool that never played terminates too
                        workerPool.shutdownNow();
                        try {
                            // Waits at most 10 seconds. shutdownNow has interrupted the sleeping
                            // transmitters, and their loops end at the shouldExit test.
                            workerPool.awaitTermination(10000, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                        }
                        // The new pool below takes this same queue object, so it must be empty
                        // before the new transmitters are added.
                        workQueue.clear();
                        // The old readers are closed only after the old pool has stopped, so no
                        // transmitter reads a closed stream; openStreams then uses
                        // openFileResource to choose resources or files.
                        closeStreams();
                        openStreams(currentDataPath);
                        // A fresh pool is needed because a shut-down executor cannot run tasks
                        // again; its pause flag starts false.
                        workerPool = new PausableThreadPoolExecutor(5, 5, 1000, TimeUnit.SECONDS, workQueue);
                        // Each transmitter keeps the reader passed here; the fields are reassigned
                        // only by the next change, after this set has been told to exit.
                        transmitters.add(new BioMetricTransmitter(BVP_SAMPLE_RATE_HZ, BVP_OSC_PATH, BVP));
                        transmitters.add(new BioMetricTransmitter(HR_SAMPLE_RATE_HZ, HR_OSC_PATH, HR));
                        transmitters.add(new BioMetricTransmitter(ACC_SAMPLE_RATE_HZ, ACC_OSC_PATH, ACC));
                        transmitters.add(new BioMetricTransmitter(EDA_SAMPLE_RATE_HZ, GSR_OSC_PATH, EDA));
                        for (BioMetricTransmitter b : transmitters) {
                            // Adding straight to the queue starts no thread; the tasks run only
                            // when resume calls prestartAllCoreThreads and the core threads take
                            // them.
                            workerPool.getQueue().add(b);
                        }
                        // a change still waiting keeps PLAY off until its data is ready
                        if (commandQueue.isEmpty()) {
                            // This runs on the command thread, so the UI change is posted to the
                            // event thread.
                            EventQueue.invokeLater(new Runnable() {

                                @Override
                                public void run() {
                                    playPauseButton.setEnabled(true);
                                    statusText.setText("READY TO PLAY");
                                }
                            });
                        }

                    }
                };
        this.commandPool.execute(changepath);
    }

    /**
     * Replays one CSV reader at a fixed rate as OSC messages, running on a worker pool thread
     * until its reader reaches end of stream or setShouldExit(true) is called.
     */
    private class BioMetricTransmitter implements Runnable {

        private double frequency;
        private String name;
        private BufferedReader stream;
        /**
         * Milliseconds between lines, truncated from 1000 / frequency: 64 Hz gives 15.625, stored
         * as 15, and the time spent sending adds to each period.
         */
        private long sleepTime;
        /**
         * Volatile because the command thread sets it while the worker thread reads it in the loop
         * test.
         */
        private volatile boolean shouldExit = false;

        public BioMetricTransmitter(double frequency, String name, BufferedReader stream) {
            this.frequency = frequency;
            this.name = name;
            this.stream = stream;
            this.sleepTime = (long) (1.0 / frequency * 1000);
        }

        public void setShouldExit(boolean shouldExitValue) {
            this.shouldExit = shouldExitValue;
        }

        /**
         * Each pass checks the PLAY toggle. When it is off the pass only sleeps, and line keeps
         * its last value so the loop goes on. When it is on, one line is read, split on commas and
         * sent as one message. A null line at end of stream ends the loop after one more sleep,
         * and so does shouldExit.
         */
        public void run() {
            String line = "";

            do {
                if (playPauseButton.isSelected()) {
                    try {
                        line = stream.readLine();
                    } catch (IOException ex) {
                        Logger.getLogger(Gnarly4J.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                    if (line != null) {
                        String[] values = line.split(",");
                        // Both sends happen only while the remote client exists; with client null
                        // the line is still read and dropped, so playback keeps advancing.
                        if (client != null) {
                            if (values.length > 0) {
                                OSCMessage m = new OSCMessage();
                                m.setAddress(name);
                                
                                // The first argument is a monotonic nanosecond time taken at send,
                                // not the time stored in the CSV; it only compares with other
                                // values from this process.
                                long timestamp = System.nanoTime();

                                m.addArgument(timestamp);
                                
                                for (String v : values) {
                                    // Every comma-separated field becomes a float argument, so a
                                    // three-column line gives a message of one long and three
                                    // floats.
                                    m.addArgument(Float.parseFloat(v));
                                }
                                try {
                                    client.send(m);
                                } catch (IOException ex) {
                                    Logger.getLogger(Gnarly4J.class
                                            .getName()).log(Level.SEVERE, null, ex);
                                }
                                try {
                                    localClient.send(m);
                                } catch (IOException ex) {
                                    Logger.getLogger(Gnarly4J.class
                                            .getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        }
                    }
                }
                try {
                    // Sleeping even while paused keeps the loop from spinning; an interrupt from
                    // shutdownNow ends the sleep early and is only logged.
                    Thread.sleep(sleepTime);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Gnarly4J.class
                            .getName()).log(Level.SEVERE, null, ex);
                }

            } while (line != null && !shouldExit);
            Logger.getLogger(Gnarly4J.class
                    .getName()).log(Level.INFO, "Biometric thread ended ");
        }

    }

    // Thread pool whose workers can be paused and resumed
    private class PausableThreadPoolExecutor extends ThreadPoolExecutor {

        /**
         * Guarded by pauseLock: beforeExecute reads it, and pause and resume write it.
         */
        private boolean isPaused;
        private ReentrantLock pauseLock = new ReentrantLock();
        private Condition unpaused = pauseLock.newCondition();

        public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        }

        /**
         * Runs on the worker thread before each task starts, so pausing holds back only tasks that
         * have not started. A transmitter that is already running keeps looping and relies on the
         * PLAY toggle to stop sending.
         */
        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            super.beforeExecute(t, r);

            pauseLock.lock();
            try {
                while (isPaused) {
                    unpaused.await();
                }
            } catch (InterruptedException ie) {
                // Restores the interrupt flag so the task or the pool can still see the interrupt
                // after the wait is cut short.
                t.interrupt();
            } finally {
                pauseLock.unlock();
            }
        }

        public void pause() {
            pauseLock.lock();

            try {
                isPaused = true;
            } finally {
                pauseLock.unlock();
            }
        }

        /**
         * signalAll wakes every thread waiting in beforeExecute, so all held tasks start.
         */
        public void resume() {
            pauseLock.lock();
            try {
                isPaused = false;
                unpaused.signalAll();
            } finally {
                pauseLock.unlock();
            }
        }

    }

    /**
     * Opens all five readers from the classpath or the file system. With resources, dataPath
     * "/Periodontal_Cleaning/" gives "/data/Periodontal_Cleaning/ACC.csv". In file mode dataPath
     * is the dropped folder or zip, and each name is matched inside it. Always returns true,
     * though a file reader is null when its file cannot be opened.
     */
    private boolean openStreams(String dataPath) {
        if (openFileResource == false) {
            ACC = this.openStream("/data" + dataPath + "ACC.csv");
            BVP = this.openStream("/data" + dataPath + "BVP.csv");
            EDA = this.openStream("/data" + dataPath + "EDA.csv");
            HR = this.openStream("/data" + dataPath + "HR.csv");
            IBI = this.openStream("/data" + dataPath + "IBI.csv");
        } else {
            ACC = this.openFileStream(dataPath, "ACC.csv");
            BVP = this.openFileStream(dataPath, "BVP.csv");
            EDA = this.openFileStream(dataPath, "EDA.csv");
            HR = this.openFileStream(dataPath, "HR.csv");
            IBI = this.openFileStream(dataPath, "IBI.csv");
        }
        return true;
    }

    /**
     * All closes share one try, so a failing close skips the ones after it.
     */
    private void closeStreams() {
        try {
            ACC.close();
            BVP.close();
            EDA.close();
            HR.close();
            IBI.close();
        } catch (IOException ex) {
            Logger.getLogger(Gnarly4J.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Names start with "/data", so they are looked up from the classpath root.
     */
    private BufferedReader openStream(String resource) {
        InputStream in = getClass().getResourceAsStream(resource);
        return (new BufferedReader(new InputStreamReader(in)));
    }

    /**
     * A path that is not a folder is read as a zip. In a folder the first name that matches
     * ignoring case is used; with no match the exact name is tried, and a missing file is logged
     * and gives null.
     */
    private BufferedReader openFileStream(String directory, String resource) {

        File incoming = new File(directory);
        if (!incoming.isDirectory()) {
            return openZipFileStream(directory, resource); //This is likely a ZIP FILE!! 

        }
        // the set check ignores case, so the file is looked up the same way
        File[] found = incoming.listFiles((dir, name) -> name.equalsIgnoreCase(resource));
        File toStream = (found != null && found.length > 0) ? found[0] : new File(directory + File.separator + resource);

        try {
            InputStream in = new FileInputStream(toStream);
            return (new BufferedReader(new InputStreamReader(in)));
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Gnarly4J.class.getName()).log(Level.SEVERE, null, ex);
        }

        return null;
    }

    /**
     * Opens the archive and returns a reader over the entry whose full name matches ignoring case;
     * the archive stays open until that reader is closed.
     */
    private BufferedReader openZipFileStream(String zipFile, String file) {
        ZipFile zip;
        try {
            zip = new ZipFile(zipFile);
        } catch (IOException ex) {
            Logger.getLogger(Gnarly4J.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }

        // the set check ignores case, so the entry is looked up the same way
        ZipEntry entry = zip.stream().filter(e -> e.getName().equalsIgnoreCase(file)).findFirst().orElse(null);
        try {
            InputStream in = zip.getInputStream(entry);
            // closing the reader closes the zip too
            return (new BufferedReader(new InputStreamReader(in)) {
                @Override
                public void close() throws IOException {
                    super.close();
                    zip.close();
                }
            });
        } catch (IOException ex) {
            Logger.getLogger(Gnarly4J.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }

    }

    /**
     * The first resume after a data-set change starts the pool's core threads, which take the
     * queued transmitters; later calls only clear the pause flag.
     */
    private void resume() {
        if (this.isWorkerRunning == false) {
            workerPool.prestartAllCoreThreads();
            this.isWorkerRunning = true;
        }

        workerPool.resume();
    }

    /**
     * Holds back only tasks that have not started; running transmitters stop sending because the
     * toggle is off.
     */
    private void pause() {
        workerPool.pause();
    }

    /**
     * Targets the local port from StateSongOscStreamer; on failure localClient is null and false
     * is returned.
     */
    private boolean startLocalOsc() {
        InetAddress a = null;
        try {
            a = InetAddress.getByName("localhost");
        } catch (UnknownHostException ex) {
            Logger.getLogger(Gnarly4J.class.getName()).log(Level.SEVERE, "ERROR WITH INTERNET ADDRESS");
            localClient = null;
            return false;
        }

        try {
            localClient = new OSCPortOut(a, StateSongOscStreamer.LOCAL_OSC_CLIENT_PORT);
        } catch (SocketException ex) {
            Logger.getLogger(Gnarly4J.class.getName()).log(Level.SEVERE, "ERROR CREATING OSC CLIENT");
            localClient = null;
            return false;
        }
        return true;

    }

    /**
     * Reads address and port from the text fields, so they must be set first; on a lookup or
     * socket failure client is null and transmitters send nothing.
     */
    private boolean startOsc() {
        InetAddress a = null;
        try {
            a = InetAddress.getByName(serverIp.getText());
        } catch (UnknownHostException ex) {
            Logger.getLogger(Gnarly4J.class.getName()).log(Level.SEVERE, "ERROR WITH INTERNET ADDRESS");
            client = null;
            return false;
        }

        try {
            client = new OSCPortOut(a, Integer.valueOf(serverPort.getText()));
        } catch (SocketException ex) {
            Logger.getLogger(Gnarly4J.class.getName()).log(Level.SEVERE, "ERROR CREATING OSC CLIENT");
            client = null;
            return false;
        }
        return true;

    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The
     * content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        serverIp = new javax.swing.JTextField();
        serverIpLabel = new javax.swing.JLabel();
        serverPortLabel = new javax.swing.JLabel();
        serverPort = new javax.swing.JTextField();
        playPauseButton = new javax.swing.JToggleButton();
        pathSelector = new javax.swing.JComboBox<>();
        sampleLabel = new javax.swing.JLabel();
        statusText = new javax.swing.JTextField();
        statusLabel = new javax.swing.JLabel();
        chartViewPanel = new javax.swing.JPanel();
        dropLabel = new java.awt.Label();

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // The window listener below runs before the frame exits, pausing the pool and closing the
        // remote client.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("AlmeRio Data Emulator");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        serverIp.setEditable(false);
        // Default target for the constructor's startOsc before any beacon; the field is not
        // editable, and only a beacon sets new text.
        serverIp.setText("127.0.0.1");
        serverIp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                serverIpActionPerformed(evt);
            }
        });
        serverIp.addVetoableChangeListener(new java.beans.VetoableChangeListener() {
            public void vetoableChange(java.beans.PropertyChangeEvent evt)throws java.beans.PropertyVetoException {
                serverIpVetoableChange(evt);
            }
        });

        serverIpLabel.setText("Server IP Address");

        serverPortLabel.setText("Server Port");

        serverPort.setEditable(false);
        serverPort.setText("6450");
        serverPort.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                serverPortActionPerformed(evt);
            }
        });
        serverPort.addVetoableChangeListener(new java.beans.VetoableChangeListener() {
            public void vetoableChange(java.beans.PropertyChangeEvent evt)throws java.beans.PropertyVetoException {
                serverPortVetoableChange(evt);
            }
        });

        playPauseButton.setText("PLAY");
        // The item listener drives play and pause, and every transmitter also reads the selected
        // state directly.
        playPauseButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                playPauseButtonItemStateChanged(evt);
            }
        });
        playPauseButton.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                playPauseButtonStateChanged(evt);
            }
        });

        // Only the item listener acts; its SELECTED event starts a data-set change.
        pathSelector.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pathSelectorItemStateChanged(evt);
            }
        });
        pathSelector.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pathSelectorActionPerformed(evt);
            }
        });

        sampleLabel.setText("SELECT A BUILT IN SAMPLE");

        statusText.setName(""); // NOI18N
        statusText.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                statusTextActionPerformed(evt);
            }
        });

        statusLabel.setText("STATUS");

        chartViewPanel.setBackground(new java.awt.Color(204, 204, 255));

        // Hint for the drop target that setDropTargets places on chartViewPanel.
        dropLabel.setText("-OR- DROP EMPATICA ZIP FILES OR FOLDERS HERE");

        javax.swing.GroupLayout chartViewPanelLayout = new javax.swing.GroupLayout(chartViewPanel);
        chartViewPanel.setLayout(chartViewPanelLayout);
        chartViewPanelLayout.setHorizontalGroup(
            chartViewPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(chartViewPanelLayout.createSequentialGroup()
                .addGap(180, 180, 180)
                .addComponent(dropLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        chartViewPanelLayout.setVerticalGroup(
            chartViewPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(chartViewPanelLayout.createSequentialGroup()
                .addGap(188, 188, 188)
                .addComponent(dropLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(251, Short.MAX_VALUE))
        );

        dropLabel.getAccessibleContext().setAccessibleName("");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(chartViewPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(serverIpLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(serverIp, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 196, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(serverPortLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 196, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(serverPort, javax.swing.GroupLayout.PREFERRED_SIZE, 196, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(playPauseButton, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(statusText, javax.swing.GroupLayout.PREFERRED_SIZE, 196, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(statusLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(58, 58, 58)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(sampleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 266, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(pathSelector, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap(77, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(serverIpLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(serverPortLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(serverPort, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(serverIp, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(playPauseButton, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 68, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(sampleLabel)
                    .addComponent(statusLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(statusText, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pathSelector, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(chartViewPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        sampleLabel.getAccessibleContext().setAccessibleName("");

        pack();
    }// </editor-fold>                         

    /**
     * Rebuilds the client from the current field text when the field fires its action.
     */
    private void serverIpActionPerformed(java.awt.event.ActionEvent evt) {
        LOG.log(Level.INFO, "changed ip " + serverIp.getText());
        changeServer();
    }

    private void serverIpVetoableChange(java.beans.PropertyChangeEvent evt) throws java.beans.PropertyVetoException {
        LOG.log(Level.INFO, "changed ip " + serverIp.getText());
    }

    private void serverPortActionPerformed(java.awt.event.ActionEvent evt) {
        changeServer();
    }

    private void serverPortVetoableChange(java.beans.PropertyChangeEvent evt) throws java.beans.PropertyVetoException {
    }

    /**
     * Pauses the pool and closes the remote client; localClient is not closed here.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        LOG.log(Level.INFO, "Window closing");
        pause();
        stopOsc();
    }

    /**
     * Closes only the remote client, and the field keeps the closed object until startOsc replaces
     * it.
     */
    private void stopOsc() {
        LOG.log(Level.INFO, "Stoppping Osc");
        if (null != client) {
            client.close();
        }
    }

    private void playPauseButtonStateChanged(javax.swing.event.ChangeEvent evt) {

    }

    /**
     * The setSelected(false) calls in setUpWorkerThreads and changeServer also arrive here as
     * DESELECTED when the button was on, so they pause the pool as well.
     */
    private void playPauseButtonItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            statusText.setText("PLAYING...");
            playPauseButton.setText("PAUSE");
            resume();
        } else if (evt.getStateChange() == ItemEvent.DESELECTED) {
            playPauseButton.setText("PLAY");
            statusText.setText("PAUSED...");
            pause();
        }
    }

    private void statusTextActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void pathSelectorActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Ignores the DESELECTED event fired for the previous item. A name such as
     * "Dental_Crown_Grinding" becomes "/Dental_Crown_Grinding/", which openStreams places after
     * /data. Clearing openFileResource switches from a dropped file set back to the bundled
     * resources.
     */
    private void pathSelectorItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            String path = pathSelector.getSelectedItem().toString();
            if (!path.isEmpty()) {
                LOG.log(Level.INFO, "changed drop selection " + pathSelector.getSelectedItem().toString());
                currentDataPath = "/" + pathSelector.getSelectedItem().toString() + "/";
            } else {
                currentDataPath = DEFAULT_DATA_PATH;
            }
            openFileResource = false;
            setUpWorkerThreads();
        }
    }

    /**
     * Deselecting PLAY first pauses playback before the old client is closed and a new one is
     * built from the current field text.
     */
    private void changeServer() {
        playPauseButton.setSelected(false);
        stopOsc();
        if (startOsc() == false) {
            Logger.getLogger(Gnarly4J.class
                    .getName()).log(Level.SEVERE, "ERROR STARTING OSC CLIENT ChangeServer " + serverIp.getText() + ":" + serverPort.getText());
        } else {
            Logger.getLogger(Gnarly4J.class
                    .getName()).log(Level.SEVERE, "OSC CLIENT STARTED ChangeServer " + serverIp.getText() + ":" + serverPort.getText());
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        // <editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /*
         * If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // When Nimbus is not installed the default look and feel stays; failures are only
            // logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Gnarly4J.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Gnarly4J.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Gnarly4J.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Gnarly4J.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // </editor-fold>

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event thread, so the constructor's UI setup and its
                // network start-up both run there.
                new Gnarly4J().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JPanel chartViewPanel;
    private javax.swing.JLabel sampleLabel;
    private javax.swing.JLabel statusLabel;
    private javax.swing.JPanel jPanel1;
    private java.awt.Label dropLabel;
    private javax.swing.JComboBox<String> pathSelector;
    /**
     * Its selected state is the play flag that every transmitter thread reads on each pass.
     */
    private javax.swing.JToggleButton playPauseButton;
    private javax.swing.JTextField serverIp;
    private javax.swing.JLabel serverIpLabel;
    private javax.swing.JTextField serverPort;
    private javax.swing.JLabel serverPortLabel;
    private javax.swing.JTextField statusText;
    // End of variables declaration                   
}
