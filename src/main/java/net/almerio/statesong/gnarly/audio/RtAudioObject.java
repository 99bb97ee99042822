/*
 * Wraps one RtAudio instance that plays to the default output device. The constructor reads the
 * device, builds two-channel stream parameters and opens a 32-bit float output stream right away,
 * so the supplied callback object must already return its audio callback interface. Errors from
 * the open go to the callback's error handler. On success, the accepted buffer size and sample
 * rate replace the requested ones before handleStreamOpened is called. Callers then use start and
 * stop, and changing the callback closes and reopens the stream with the stored parameters.
 */
package net.almerio.statesong.gnarly.audio;

import ca.mcgill.rtaudio.api.RtAudio;
import ca.mcgill.rtaudio.api.RtAudioAPI;
import ca.mcgill.rtaudio.api.RtAudioErrorType;
import ca.mcgill.rtaudio.api.SWIGTYPE_p_unsigned_int;

import java.util.logging.Level;
import java.util.logging.Logger;

public class RtAudioObject {

    private static final Logger LOG = Logger.getLogger(RtAudioObject.class.getName());
    
   /**
    * The interface that must be implemented to intercept the callback events for
    * the RtAudioObjectCallback
    */
   
    public interface RtAudioObjectCallback {
        
        /**
         * Receives the error code when openStream fails; in that case no stream-opened event
         * follows.
         */
        public abstract void handleRtAudioErrorEvent(RtAudioErrorType type);
        public abstract RtAudioAPI.RtAudioCallBackInterface getAudioCallbackInterface();
        public abstract void setAudioCallbackInterface(RtAudioAPI.RtAudioCallBackInterface inter);
        /**
         * Called only after a successful open, once getBufferSize and getFrequency already hold
         * the values the stream accepted.
         */
        public abstract void handleStreamOpened(RtAudioObject rto);
    }

    private final RtAudio rtAudio;
    private RtAudioObjectCallback mAudioCallback;
    private long defaultOutputDevice;
    private RtAudio.DeviceInfo defaultOutputDeviceInfo;
    private RtAudio.StreamParameters outputStreamParameters;
    private long preferredSampleRate;
    /**
     * Requested frames per buffer; after a successful open it is overwritten with the value
     * RtAudio writes back through the pointer.
     */
    private int bufferSize;
    /**
     * Requested sample rate at construction; after a successful open it holds the rate the stream
     * reports.
     */
    private long frequency;

    public RtAudioObject(long frequency, int buffsize, RtAudioObjectCallback audioCallBack) {
       
        this.mAudioCallback = audioCallBack;
        this.bufferSize = buffsize;
        this.frequency = frequency;
        this.rtAudio = new RtAudio();
        
        setUpRtAudio();

    }

    private void setUpRtAudio() {

        RtAudio.Api api = rtAudio.getCurrentApi();

        System.out.println("current api : " + api.toString());
        defaultOutputDevice = rtAudio.getDefaultOutputDevice();
        defaultOutputDeviceInfo = rtAudio.getDeviceInfo(defaultOutputDevice);
        preferredSampleRate = defaultOutputDeviceInfo.getPreferredSampleRate();

        LOG.log(Level.INFO,"default device : " + defaultOutputDeviceInfo.toString());

        outputStreamParameters = new RtAudio.StreamParameters();

        /* THIS CAN BE CHANGED DEPENDING ON NEED */
        outputStreamParameters.setNChannels(2);
        outputStreamParameters.setFirstChannel(0);
        outputStreamParameters.setDeviceId(defaultOutputDevice);

        this.openOutputStream();
    }

    private void openOutputStream() {
        
        /* THE CALLBACK CONFIG */
        RtAudioAPI.SetCallback(mAudioCallback.getAudioCallbackInterface());
        // RtAudio takes the buffer size through a native unsigned int pointer so it can write back
        // the size it chose; the pointer is freed on both the error and the success path.
        SWIGTYPE_p_unsigned_int buffers = RtAudioAPI.new_UnsignedIntPtr();
        RtAudioAPI.UnsignedIntPtr_assign(buffers, bufferSize);

        /* THE  STREAM OPEN ATTEMPT */
        RtAudioErrorType err = rtAudio.openStream(outputStreamParameters, null,
                RtAudioAPI.getRTAUDIO_FLOAT32(),
                frequency,
                buffers, mAudioCallback.getAudioCallbackInterface());

        if (err != RtAudioErrorType.RTAUDIO_NO_ERROR) {
            mAudioCallback.handleRtAudioErrorEvent(err);
            RtAudioAPI.delete_UnsignedIntPtr(buffers);
            return;
        }

        // Example: a request of 512 frames may come back as another size the device supports, and
        // later calls to getBufferSize return that value.
        bufferSize = (int)RtAudioAPI.UnsignedIntPtr_value(buffers);
        frequency = rtAudio.getStreamSampleRate();

        mAudioCallback.handleStreamOpened(this);

        System.out.println("\nSTREAM OPEN ATTEMPT *********************** ");
        System.out.println("OPEN STATUS RETURN : " + err.toString());
        System.out.println("Returned buffsize  : " + RtAudioAPI.UnsignedIntPtr_value(buffers));
        System.out.println("Stream Latency     : " + rtAudio.getStreamLatency());
        System.out.println("Stream SampleRate  : " + rtAudio.getStreamSampleRate());
        System.out.println("Stream Time        : " + rtAudio.getStreamTime());
        RtAudioAPI.delete_UnsignedIntPtr(buffers);
    }

    public RtAudio.StreamParameters getOutputStreamParameters() {
        return outputStreamParameters;
    }

    /**
     * New parameters take effect only at the next open, which happens through
     * changeAudioCallbackInterface.
     */
    public void setOutputStreamParameters(RtAudio.StreamParameters outputStreamParameters) {
        this.outputStreamParameters = outputStreamParameters;
    }

    public RtAudioErrorType start() {
        return rtAudio.startStream();
    }

    public RtAudioErrorType stop() {
        return rtAudio.stopStream();
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public long getFrequency() {
        return frequency;
    }
    
    public boolean isStreamOpen()
    {
        return rtAudio.isStreamOpen();
    }
    
    public boolean isStreamRunning()
    {
        return rtAudio.isStreamRunning();
    }
    
    public boolean closeStream()
    {
        if( isStreamOpen() )
        {
            stop();
            rtAudio.closeStream();
            return false;
        }
        return true;
        
    }
    
    /**
     * Changes the RtAudioObjectCallback. If the stream is not open it will set
     * it and open up a stream, otherwise it will close the stream, set the new
     * callback and open the stream again.
     *
     * @param callback
     * @return true on success, false if RtAudioObjectCallback is null
     */
    public boolean changeAudioCallbackInterface(RtAudioObjectCallback callback) {
        // A null callback is rejected before the stream is touched, so the current stream and
        // callback stay as they were.
        if (callback == null) {
            return false;
        }

        // Either way the stream is reopened with the stored parameters and the new callback's
        // interface; a failed reopen is reported only through the new callback's error handler,
        // and true is still returned.
        if (isStreamOpen()) {
            rtAudio.closeStream();
            mAudioCallback = callback;
            this.openOutputStream();
            return true;
        } else {
            mAudioCallback = callback;
            this.openOutputStream();
            return true;
        }
    }
  
}
