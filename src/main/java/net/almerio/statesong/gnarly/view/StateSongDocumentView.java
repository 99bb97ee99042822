/*
 * Hosts one document in an internal frame: a transport bar with a play/pause toggle, a position
 * slider and a position field sits above a Piccolo canvas, and a maple model created in the
 * constructor backs the document. Each audio stream callback advances the model's timer by one
 * buffer and, on every eleventh buffer, schedules a playhead refresh on the Swing thread.
 * Property-change events drive loading. A base-file event naming this document runs a load
 * command, and a model-loaded event with a matching name attaches a biosignal processor to each
 * float input track and sizes the slider to the longest track. Processed data points and
 * play/pause changes go out as OSC messages through the streamer, but only once one has been set.
 */
package net.almerio.statesong.gnarly.view;

import ca.mcgill.rtaudio.api.RtAudioAPI;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import net.almerio.medimuseandroid.api.FloatArray;
import net.almerio.medimuseandroid.api.FloatBioSignalProcessor;
import net.almerio.medimuseandroid.api.FloatBioSignalProcessorCallback;
import net.almerio.medimuseandroid.api.FloatInputSignal;
import net.almerio.medimuseandroid.api.FloatInputTrack;
import net.almerio.medimuseandroid.api.IMapleModel;
import net.almerio.medimuseandroid.api.IStateMessage;
import net.almerio.medimuseandroid.api.AlmerioAPI;
import net.almerio.medimuseandroid.api.ProcessSlice;
import net.almerio.medimuseandroid.api.SWIGTYPE_p_float;
import net.almerio.statesong.gnarly.ApplicationFacade;
import net.almerio.statesong.gnarly.commands.LoadBiometricTracksIntoAlmerioCommand;
import net.almerio.statesong.gnarly.controller.RtAudioStreamController;
import net.almerio.statesong.gnarly.model.GnarlyBaseModel;
import net.almerio.statesong.gnarly.model.StateSongDocumentModel;
import net.almerio.statesong.gnarly.networking.StateSongMobileAppBeacon;
import net.almerio.statesong.gnarly.networking.StateSongOscStreamer;

import org.piccolo2d.extras.pswing.PSwingCanvas;
import org.piccolo2d.nodes.PText;

/**
 * this is the Maple view that hosts a single document
 * document == maple model and view controls (panels and panes)
 * that display the model
 *
 */
public class StateSongDocumentView extends JInternalFrame implements PropertyChangeListener, GnarlyBaseViewController, RtAudioAPI.RtAudioCallBackInterface {

    private static final Logger LOG = Logger.getLogger(StateSongDocumentView.class.getName());
    private IMapleModel mapleModel;
    private StateSongDocumentModel model;
    /**
     * Records whether a connect request has been sent; setStreamActive compares against it so that
     * only real transitions send requests.
     */
    private boolean streamActive = false;
    /**
     * When true, callback skips ticking the model. This flag and internalByPassValve are unboxed
     * together in callback, so neither may be set to null.
     */
    private Boolean byPassValve = false;
    private Boolean internalByPassValve = false;
    private StateSongOscStreamer streamer;
    /**
     * Shared by every processor that setUpChannels creates, so all tracks report data points
     * through the same callback and the same streamer field.
     */
    private final GenericCallback trackCallback;

    public StateSongDocumentView() {
        initComponents();

        PSwingCanvas pCanvas = new PSwingCanvas();

        PText pText = new PText("PText");
        pCanvas.getLayer().addChild(pText);
        // The canvas replaces almerioPanel's content pane, so the GroupLayout that initComponents
        // put on the old content pane no longer lays out what is shown.
        almerioPanel.setContentPane(pCanvas);

        // Each document owns its own maple model, created at the frequency the audio stream asks
        // for. Seeking and the playhead read their rates back from this model's transport and timer.
        mapleModel = AlmerioAPI.create_maple_model(RtAudioStreamController.DEFAULT_AUDIO_FREQUENCY);

        trackCallback = new GenericCallback();
    }

    public Boolean isByPassValve() {
        return byPassValve;
    }

    public void setByPassValve(Boolean byPassValve) {
        this.byPassValve = byPassValve;
    }

    public void setStreamer(StateSongOscStreamer streamer) {
        this.streamer = streamer;
    }

    public boolean isStreamActive() {
        return streamActive;
    }

    /**
     * Sends a request only on a change: false to true posts a connect request to the facade, and
     * true to false posts a disconnect request. Setting the same value twice posts nothing. The
     * field is updated after the request is posted.
     */
    public void setStreamActive(boolean streamActive) {
        if (!this.streamActive) {
            if (streamActive) {
                PropertyChangeEvent evt = new PropertyChangeEvent(this, "REQUEST_RTAUDIO_STREAM_CALLBACK_CONNECT", null, true);
                ApplicationFacade.getInstance().propertyChange(evt);
            }
        } else {
            if (!streamActive) {
                PropertyChangeEvent evt = new PropertyChangeEvent(this, "REQUEST_RTAUDIO_STREAM_CALLBACK_DISCONNECT", null, true);
                ApplicationFacade.getInstance().propertyChange(evt);
            }
        }
        this.streamActive = streamActive;
    }

    public IMapleModel getMapleModel() {
        return mapleModel;
    }

    /**
     * Only swaps the reference. Processors attached by setUpChannels stay on the old model's
     * tracks, and the document name is read from whichever model is current.
     */
    public void setMapleModel(IMapleModel mapleModel) {
        this.mapleModel = mapleModel;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        transportPanel = new TransportPanel();
        playPauseButton = new javax.swing.JToggleButton();
        playposition = new javax.swing.JSlider();
        positionLabel = new javax.swing.JLabel();
        positionField = new javax.swing.JTextField();
        almerioPanel = new javax.swing.JInternalFrame();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);

        transportPanel.setBackground(new java.awt.Color(204, 204, 255));

        playPauseButton.setText("PLAY");
        playPauseButton.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                playPauseButtonStateChanged(evt);
            }
        });
        playPauseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                playPauseButtonActionPerformed(evt);
            }
        });

        // Dragging sets doNotUpdateSlider so that periodic playhead refreshes don't move the knob
        // while the user holds it; releasing seeks and clears it.
        playposition.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                playpositionMouseDragged(evt);
            }
        });
        playposition.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                playpositionMouseReleased(evt);
            }
        });

        positionLabel.setText("position (ms)");

        positionField.setText("0");

        javax.swing.GroupLayout transportPanelLayout = new javax.swing.GroupLayout(transportPanel);
        transportPanel.setLayout(transportPanelLayout);
        transportPanelLayout.setHorizontalGroup(
            transportPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, transportPanelLayout.createSequentialGroup()
                .addComponent(playPauseButton, javax.swing.GroupLayout.PREFERRED_SIZE, 105, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(transportPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(transportPanelLayout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addComponent(positionLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(positionField, javax.swing.GroupLayout.PREFERRED_SIZE, 134, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(transportPanelLayout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(playposition, javax.swing.GroupLayout.PREFERRED_SIZE, 363, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(15, 15, 15))
        );
        transportPanelLayout.setVerticalGroup(
            transportPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(playPauseButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(transportPanelLayout.createSequentialGroup()
                .addGap(0, 19, Short.MAX_VALUE)
                .addComponent(playposition, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(transportPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(positionLabel)
                    .addComponent(positionField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7))
        );

        almerioPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        almerioPanel.setVisible(true);

        javax.swing.GroupLayout almerioPanelLayout = new javax.swing.GroupLayout(almerioPanel.getContentPane());
        almerioPanel.getContentPane().setLayout(almerioPanelLayout);
        almerioPanelLayout.setHorizontalGroup(
            almerioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        almerioPanelLayout.setVerticalGroup(
            almerioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 251, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(transportPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(almerioPanel)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(transportPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(almerioPanel))
        );

        pack();
    }

    private void playPauseButtonStateChanged(javax.swing.event.ChangeEvent evt) {
    }
    /**
     * True while the slider is being dragged. updatePlayhead still writes the text field but
     * leaves the slider alone.
     */
    private boolean doNotUpdateSlider = false;

    /**
     * The slider value is in milliseconds. It is turned into sample ticks and rounded down to a
     * frame boundary before seeking. For example, 1500 ms at 44100 Hz gives 66150 ticks; with a
     * frame size of 512 the remainder is 102, so the seek goes to 66048.
     */
    private void playpositionMouseReleased(java.awt.event.MouseEvent evt) {
        LOG.log(Level.INFO, "PP    " + playposition.getValue());
        long ticks = (long) (playposition.getValue() / 1000.0 * mapleModel.get_master_transport().get_sample_rate());
        long newpos = ticks - (ticks % mapleModel.get_master_transport().get_frame_size());
        mapleModel.get_master_transport().seek(newpos);

        // While playing, the periodic refresh from callback will show the new position. When
        // paused, the display is refreshed here so the seek shows at once.
        if (!playPauseButton.isSelected()) {
            updatePlayhead();
        }
        // This is cleared only after the direct refresh. After a drag, that refresh therefore
        // updates the text field but leaves the slider where it was dropped.
        doNotUpdateSlider = false;
    }

    private void playpositionMouseDragged(java.awt.event.MouseEvent evt) {
        doNotUpdateSlider = true;
    }

    /**
     * The order is: post the stream connect or disconnect request, set the transport's playing
     * flag, relabel the toggle, then send a /COMMAND message of PLAY or PAUSE if a streamer is
     * set.
     */
    private void playPauseButtonActionPerformed(java.awt.event.ActionEvent evt) {
        AbstractButton abstractButton = (AbstractButton) evt.getSource();
        boolean selected = abstractButton.getModel().isSelected();
        this.setStreamActive(selected);
        this.mapleModel.get_master_transport().set_playing(selected);
        if (selected) {
            playPauseButton.setText("PAUSE");
        } else {
            playPauseButton.setText("PLAY");
        }
        if (streamer != null) {
            streamer.sendOSCMessage(streamer.prepareOSCStringMessage("/COMMAND", selected ? "PLAY" : "PAUSE"));
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        String propertyName = evt.getPropertyName();
        switch (propertyName) {
            case "EVENT_STATESONG_DOCUMENT_BASE_FILE_NAME":
                // The source must be a StateSongDocumentModel, or the cast throws. The load runs
                // only in the document whose maple model name equals the sender's name.
                StateSongDocumentModel sender = (StateSongDocumentModel) evt.getSource();
                if (sender.getName().equals(this.getViewControllerName())) {
                    LOG.log(Level.INFO, "Load me with data please");
                    String baseFile = (String) evt.getNewValue();
                    // The command receives this document's maple model, the base file path and the
                    // model name.
                    LoadBiometricTracksIntoAlmerioCommand command = new LoadBiometricTracksIntoAlmerioCommand(mapleModel, baseFile, mapleModel.get_name());
                    ApplicationFacade.executeCommand(command);
                }
                break;
            case "mobileAppBeaconStatus":
                LOG.log(Level.INFO, "STATUS CHANGE Mobile App");
                // The new value must be a beacon STATUS. Only CONNECTED acts: it asks the facade
                // to refresh the mobileOscStreamer property of StateSongMobileAppModel for this
                // view.
                StateSongMobileAppBeacon.STATUS status = (StateSongMobileAppBeacon.STATUS) evt.getNewValue();
                switch (status) {
                    case CONNECTED:
                        ApplicationFacade.requestPropertyRefresh("StateSongMobileAppModel", this, "mobileOscStreamer");
                        break;
                    default:
                        break;
                }
                break;
            case "EVENT_MODEL_LOADED":
                String checkName = (String) evt.getNewValue();

                // Channels are set up only in the document whose model was named, but the streamer
                // refresh below is requested on every model-loaded event.
                if (checkName.equals(mapleModel.get_name())) {
                    LOG.log(Level.INFO, "model loaded into almerio model " + mapleModel.get_name());
                    setUpChannels();
                }
                ApplicationFacade.requestPropertyRefresh("StateSongMobileAppModel", this, "mobileOscStreamer");
                break;
            case "mobileOscStreamer": {
                // internalByPassValve is held true while the streamer is swapped, so callback
                // treats the view as bypassed for that span. The earlier value is put back
                // afterwards rather than cleared, so an outer hold stays in place.
                boolean oldbpv = internalByPassValve;
                internalByPassValve = true;
                this.setStreamer((StateSongOscStreamer) evt.getNewValue());
                internalByPassValve = oldbpv;
                LOG.log(Level.INFO, "OSC Streamer has been set ");
                break;
            }
            default:
                break;
        }
    }

    /**
     * The name lives on the maple model, so with no model set this is ignored and
     * getViewControllerName returns null.
     */
    @Override
    public void setViewControllerName(String name) {
        if (mapleModel != null) {
            mapleModel.set_name(name);
        }
    }

    @Override
    public String getViewControllerName() {
        if (mapleModel != null) {
            return mapleModel.get_name();
        }
        return null;
    }

    /**
     * These four application-view methods throw, so callers must not use them on this view.
     */
    @Override
    public void setApplicationViewActive(Boolean active) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isApplicationViewActive() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Object> getApplicationViewSettings() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setApplicationViewSettings(List<Object> settings) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setViewControlModel(GnarlyBaseModel model) {
        // Any model that is not a StateSongDocumentModel makes this cast throw.
        this.model = (StateSongDocumentModel) model;
    }

    @Override
    public GnarlyBaseModel getViewControlModel() {
        return this.model;
    }

    @Override
    public PropertyChangeListener getPropertyChangeListener() {
        return this;
    }

    /**
     * @return the transportPanel
     */
    public TransportPanel getTransportPanel() {
        return transportPanel;
    }
    /**
     * Counts buffers since the last playhead refresh; only callback reads or writes it.
     */
    private int counter = 0;

    @Override
    public int callback(byte[] outbuffer, byte[] inbuffer, int buffer_size, double stream_time, int status) {
        if ((mapleModel != null) && !(byPassValve || internalByPassValve)) {
            ProcessSlice slice = new ProcessSlice();
            slice.setSample_size(buffer_size);
            mapleModel.framed_timer_tick(slice);
            counter++;
            // refresh the playhead only every few audio buffers
            if (counter > 10) {
                // Swing components are touched through invokeLater, because this runs from the
                // stream callback rather than the event thread.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        updatePlayhead();
                    }
                });
                counter = 0;
            }
        }
        return 0;
    }

    private javax.swing.JTextField positionField;
    private javax.swing.JInternalFrame almerioPanel;
    private javax.swing.JToggleButton playPauseButton;
    private javax.swing.JSlider playposition;
    private javax.swing.JLabel positionLabel;
    private TransportPanel transportPanel;

    /**
     * Converts the transport's tick position to milliseconds through the timer frequency; for
     * example, 88200 ticks at 44100 give 2000 ms. The text field is always updated, and the slider
     * only when it is not being dragged.
     */
    private void updatePlayhead() {
        long ticks = mapleModel.get_master_transport().get_tick_position();
        double msd = ticks / mapleModel.get_timer_frequency() * 1000;

        if (!doNotUpdateSlider) {
            playposition.setValue((int) msd);
        }
        positionField.setText(Integer.toString((int) msd));
    }

    /**
     * Unlike the public setByPassValve, this private setter only throws.
     */
    private void setBypassValve(boolean bypass) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Gives each float input track a processor reporting to trackCallback, and finds the longest
     * duration as (samples − 1) / frequency. For example, 1001 samples at 100 Hz span 10 s, so the
     * slider maximum becomes 10000 ms. With no tracks, or only empty ones whose duration comes out
     * negative, the maximum stays 0.
     */
    private void setUpChannels() {
        if (mapleModel == null) {
            return;
        }

        double maxtime = 0;

        for (int i = 0; i < mapleModel.get_float_input_tracks_size(); i++) {
            FloatInputTrack track = mapleModel.get_float_input_track(i);
            track.add_biosignal_processor(mapleModel.create_float_biosignal_processor(track.get_name(), track.get_biosignal_type(), null, null, trackCallback));
            double time = (track.getData().size() - 1.0d) / track.get_frequency();

            if (time > maxtime) {
                maxtime = time;
            }

        }
        LOG.log(Level.INFO, "Max time in s = " + maxtime);
        playposition.setMaximum((int) (maxtime * 1000.0d));
        playposition.setMinimum(0);
        playposition.setMajorTickSpacing(100);
        // The slider is put back to 0 after its range changes, whatever the transport position is.
        playposition.setValue(0);
    }
    
    /**
     * An inner class, so each call reads the enclosing view's current streamer; a streamer set
     * after the processors were created is still used.
     */
    class GenericCallback extends FloatBioSignalProcessorCallback {

        public GenericCallback() {
        }

        @Override
        public void process_state_message(IStateMessage msg) {

        }

        @Override
        public void process_data_point(FloatInputSignal signal, FloatBioSignalProcessor processor, SWIGTYPE_p_float data, long timeStamp) {
            if (streamer != null) {
                FloatArray fdata = FloatArray.frompointer(data);
                ArrayList<Float> floats = new ArrayList<Float>();
                for (int i = 0; i < signal.get_dimensionality(); i++) {
                    floats.add(fdata.getitem(i));
                }
                streamer.sendOSCMessage(streamer.prepareOSCMessage(signal.get_name(), floats));
            }
        }
    }

}
