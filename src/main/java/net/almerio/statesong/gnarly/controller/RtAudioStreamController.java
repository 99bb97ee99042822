/*
 * Builds one RtAudioObject at 44100 Hz with a 512 buffer size and a DefaultCallback, then fans
 * each audio buffer out to the streamers that ask to join. Streamers join and leave through
 * propertyChange events named REQUEST_RTAUDIO_STREAM_CALLBACK_CONNECT and
 * REQUEST_RTAUDIO_STREAM_CALLBACK_DISCONNECT, whose source must be the streamer itself. The first
 * connect starts the stream if it is not already running. The connectedStreamers list is shared
 * between the thread delivering events and the audio callback, and both sides hold the list's own
 * monitor while they touch it.
 */
package net.almerio.statesong.gnarly.controller;

import ca.mcgill.rtaudio.api.RtAudioAPI;
import ca.mcgill.rtaudio.api.RtAudioErrorType;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import net.almerio.statesong.gnarly.audio.RtAudioObject;

public class RtAudioStreamController extends GnarlyBaseController {
    
    private final static Logger LOG = Logger.getLogger(RtAudioStreamController.class.getName());
    private final RtAudioObject rtAudio;
    private final DefaultCallback defaultCallback;
    private final String name = "RTAUDIO_MODEL";
    
    
    /**
     * Passed to RtAudioObject in the constructor together with DEFAULT_BUFFER_SIZE.
     */
    public static final long DEFAULT_AUDIO_FREQUENCY = 44100;
    public static final int DEFAULT_BUFFER_SIZE = 512;
    
    /**
     * Matched against the event's property name in propertyChange; the event source is taken as
     * the streamer to add or remove.
     */
    public static final String REQUEST_RTAUDIO_STREAM_CALLBACK_CONNECT =
            "REQUEST_RTAUDIO_STREAM_CALLBACK_CONNECT";
    
    public static final String REQUEST_RTAUDIO_STREAM_CALLBACK_DISCONNECT = 
            "REQUEST_RTAUDIO_STREAM_CALLBACK_DISCONNECT";

    
    private RtAudioAPI.RtAudioCallBackInterface wiredInterface; 
    
    
    /**
     * Read by DefaultCallback.callback on every buffer and changed by propertyChange, always
     * inside synchronized(connectedStreamers).
     */
    public final ArrayList<RtAudioAPI.RtAudioCallBackInterface> connectedStreamers;
    
    public RtAudioStreamController() {
        defaultCallback = new DefaultCallback();
        // The callback registers itself, so getAudioCallbackInterface returns the same
        // DefaultCallback.
        defaultCallback.setAudioCallbackInterface(defaultCallback);
        
        connectedStreamers = new ArrayList<>();
        
        // Created after connectedStreamers is assigned, so the list already exists whenever
        // DefaultCallback first reads it.
        rtAudio = new RtAudioObject(DEFAULT_AUDIO_FREQUENCY, DEFAULT_BUFFER_SIZE, defaultCallback);
    }
    
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        
        String eventText = evt.getPropertyName();
        
        // Switching on a String throws NullPointerException for a null property name; any other
        // name falls through with no action.
        switch (eventText) {
            
            case REQUEST_RTAUDIO_STREAM_CALLBACK_CONNECT:
                
                // A source that does not implement RtAudioCallBackInterface throws
                // ClassCastException here.
                RtAudioAPI.RtAudioCallBackInterface listener = (RtAudioAPI.RtAudioCallBackInterface) evt.getSource();
                
                List<RtAudioAPI.RtAudioCallBackInterface> registeredListeners = Collections.synchronizedList(connectedStreamers);
                
                // every wrapper locks on itself, so the shared list is the common lock
                synchronized (connectedStreamers) {
                    registeredListeners.add(listener);
                }
                
                // Only the first connect starts the stream; later connects just join the running
                // stream's fan-out.
                if(!rtAudio.isStreamRunning()){
                    rtAudio.start();
                }
                
                break;
                
            // The stream is not stopped here, so with an empty list it keeps running and callback
            // forwards nothing.
            case REQUEST_RTAUDIO_STREAM_CALLBACK_DISCONNECT:
                
                listener = (RtAudioAPI.RtAudioCallBackInterface) evt.getSource();
                
                registeredListeners = Collections.synchronizedList(connectedStreamers);
                
                synchronized (connectedStreamers) {
                    // Connect does not check for duplicates, so a streamer connected twice gets
                    // each buffer twice and needs two disconnects; remove drops one occurrence per
                    // event.
                    registeredListeners.remove(listener);
                }
                
                break;
        }
        
    }
    
    @Override
    public String getName() {
        return name;
    }
    
    /**
     * The argument is ignored; getName always returns "RTAUDIO_MODEL".
     */
    @Override
    public void setName(String name) {
        return;
    }
    
    
    /**
     * Inner, non-static class, so it reaches the enclosing controller's connectedStreamers.
     */
    public class DefaultCallback implements RtAudioObject.RtAudioObjectCallback, RtAudioAPI.RtAudioCallBackInterface {
        
        /** set in the event a StreamOpen message is trapped */
        public boolean wasHandleStreamOpenCalled = false;
        public long callBackCount = 0;
        
        private RtAudioAPI.RtAudioCallBackInterface cbi;
        
        @Override
        public void handleRtAudioErrorEvent(RtAudioErrorType errorType) {
        }
        
        @Override
        public RtAudioAPI.RtAudioCallBackInterface getAudioCallbackInterface() {
            return this.cbi;
        }
        
        @Override
        public void handleStreamOpened(RtAudioObject obj) {
            // Set once when RtAudioObject reports the stream open and never reset.
            this.wasHandleStreamOpenCalled = true;
        }
        
        /** Passes the buffers on to every connected streamer while holding the list lock.
         *
         * @return always 0 */
        
        @Override
        public int callback(byte[] outbuffer,
                byte[] inbuffer,
                int buffer_size,
                double stream_time,
                int status) {
            
            List<RtAudioAPI.RtAudioCallBackInterface> registeredListeners = Collections.synchronizedList(connectedStreamers);
            // Holding the lock across every listener call makes connect and disconnect wait until
            // all listeners have handled the current buffer; listeners run in connect order on the
            // same arrays.
            synchronized (connectedStreamers) {
                for (RtAudioAPI.RtAudioCallBackInterface listener : registeredListeners) {
                    listener.callback(outbuffer, inbuffer, buffer_size, stream_time, status);
                }
            }
            
            // Returns 0 whatever the listeners returned.
            return 0;
            
        }
        
        @Override
        @Deprecated
        public void setAudioCallbackInterface(RtAudioAPI.RtAudioCallBackInterface cbi) {
            // The constructor passes the callback itself here.
            this.cbi = cbi;
        }
    }
    
}
