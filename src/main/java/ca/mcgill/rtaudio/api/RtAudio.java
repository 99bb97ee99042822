package ca.mcgill.rtaudio.api;

/**
*
*The RtAudio class provides a common API (Application Programming Interface)
*for realtime audio input/output across operating systems.
*/
public class RtAudio {
  /**
   * Address of the native object; 0 means none is held or it has been released.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native object; borrowed views leave it false.
   */
  protected transient boolean swigCMemOwn;

  protected RtAudio(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper becomes address 0, so the native side receives a null pointer.
   */
  protected static long getCPtr(RtAudio obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees owned native memory if the caller never called delete; delete is safe to repeat.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so a second or concurrent call never frees twice.
   * The address is zeroed even when not owned, so later calls see 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RtAudioAPIJNI.delete_RtAudio(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/*A structure describing an audio device.*/

  static public class DeviceInfo {
    /**
     * Same ownership rules as the outer class: freed only when swigCMemOwn is true.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected DeviceInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(DeviceInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          RtAudioAPIJNI.delete_RtAudio_DeviceInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setID(long value) {
      // Passing this with the address keeps the wrapper reachable during the native call, so its
      // finalizer cannot free the memory mid-call.
      RtAudioAPIJNI.RtAudio_DeviceInfo_ID_set(swigCPtr, this, value);
    }

    public long getID() {
      return RtAudioAPIJNI.RtAudio_DeviceInfo_ID_get(swigCPtr, this);
    }

    public void setName(String value) {
      RtAudioAPIJNI.RtAudio_DeviceInfo_name_set(swigCPtr, this, value);
    }

    public String getName() {
      return RtAudioAPIJNI.RtAudio_DeviceInfo_name_get(swigCPtr, this);
    }

    public void setOutputChannels(long value) {
      RtAudioAPIJNI.RtAudio_DeviceInfo_outputChannels_set(swigCPtr, this, value);
    }

    public long getOutputChannels() {
      return RtAudioAPIJNI.RtAudio_DeviceInfo_outputChannels_get(swigCPtr, this);
    }

    public void setInputChannels(long value) {
      RtAudioAPIJNI.RtAudio_DeviceInfo_inputChannels_set(swigCPtr, this, value);
    }

    public long getInputChannels() {
      return RtAudioAPIJNI.RtAudio_DeviceInfo_inputChannels_get(swigCPtr, this);
    }

    public void setDuplexChannels(long value) {
      RtAudioAPIJNI.RtAudio_DeviceInfo_duplexChannels_set(swigCPtr, this, value);
    }

    public long getDuplexChannels() {
      return RtAudioAPIJNI.RtAudio_DeviceInfo_duplexChannels_get(swigCPtr, this);
    }

    public void setIsDefaultOutput(boolean value) {
      RtAudioAPIJNI.RtAudio_DeviceInfo_isDefaultOutput_set(swigCPtr, this, value);
    }

    public boolean getIsDefaultOutput() {
      return RtAudioAPIJNI.RtAudio_DeviceInfo_isDefaultOutput_get(swigCPtr, this);
    }

    public void setIsDefaultInput(boolean value) {
      RtAudioAPIJNI.RtAudio_DeviceInfo_isDefaultInput_set(swigCPtr, this, value);
    }

    public boolean getIsDefaultInput() {
      return RtAudioAPIJNI.RtAudio_DeviceInfo_isDefaultInput_get(swigCPtr, this);
    }

    public void setSampleRates(vuint value) {
      // A null vector is sent as address 0.
      RtAudioAPIJNI.RtAudio_DeviceInfo_sampleRates_set(swigCPtr, this, vuint.getCPtr(value), value);
    }

    public vuint getSampleRates() {
      // The returned wrapper is created without ownership, so deleting it never frees the
      // sample-rate storage; this DeviceInfo stays responsible for it.
      long cPtr = RtAudioAPIJNI.RtAudio_DeviceInfo_sampleRates_get(swigCPtr, this);
      return (cPtr == 0) ? null : new vuint(cPtr, false);
    }

    public void setCurrentSampleRate(long value) {
      RtAudioAPIJNI.RtAudio_DeviceInfo_currentSampleRate_set(swigCPtr, this, value);
    }

    public long getCurrentSampleRate() {
      return RtAudioAPIJNI.RtAudio_DeviceInfo_currentSampleRate_get(swigCPtr, this);
    }

    public void setPreferredSampleRate(long value) {
      RtAudioAPIJNI.RtAudio_DeviceInfo_preferredSampleRate_set(swigCPtr, this, value);
    }

    public long getPreferredSampleRate() {
      return RtAudioAPIJNI.RtAudio_DeviceInfo_preferredSampleRate_get(swigCPtr, this);
    }

    public void setNativeFormats(long value) {
      RtAudioAPIJNI.RtAudio_DeviceInfo_nativeFormats_set(swigCPtr, this, value);
    }

    public long getNativeFormats() {
      return RtAudioAPIJNI.RtAudio_DeviceInfo_nativeFormats_get(swigCPtr, this);
    }

    public DeviceInfo() {
      // A fresh native struct owned by this wrapper; call delete to free it promptly.
      this(RtAudioAPIJNI.new_RtAudio_DeviceInfo(), true);
    }

  }

/*A structure to specify stream parameters:
the device identifier,
the number of channels,
and the first channel number.*/

  static public class StreamParameters {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected StreamParameters(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(StreamParameters obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          RtAudioAPIJNI.delete_RtAudio_StreamParameters(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setDeviceId(long value) {
      RtAudioAPIJNI.RtAudio_StreamParameters_deviceId_set(swigCPtr, this, value);
    }

    public long getDeviceId() {
      return RtAudioAPIJNI.RtAudio_StreamParameters_deviceId_get(swigCPtr, this);
    }

    public void setNChannels(long value) {
      RtAudioAPIJNI.RtAudio_StreamParameters_nChannels_set(swigCPtr, this, value);
    }

    public long getNChannels() {
      return RtAudioAPIJNI.RtAudio_StreamParameters_nChannels_get(swigCPtr, this);
    }

    public void setFirstChannel(long value) {
      RtAudioAPIJNI.RtAudio_StreamParameters_firstChannel_set(swigCPtr, this, value);
    }

    public long getFirstChannel() {
      return RtAudioAPIJNI.RtAudio_StreamParameters_firstChannel_get(swigCPtr, this);
    }

    public StreamParameters() {
      // Fields start at the native defaults until the setters are called.
      this(RtAudioAPIJNI.new_RtAudio_StreamParameters(), true);
    }

  }

/*A structure to specify optional stream parameters:
flags, number of buffers, stream name and priority.*/

  static public class StreamOptions {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected StreamOptions(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(StreamOptions obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          RtAudioAPIJNI.delete_RtAudio_StreamOptions(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setFlags(long value) {
      RtAudioAPIJNI.RtAudio_StreamOptions_flags_set(swigCPtr, this, value);
    }

    public long getFlags() {
      return RtAudioAPIJNI.RtAudio_StreamOptions_flags_get(swigCPtr, this);
    }

    public void setNumberOfBuffers(long value) {
      RtAudioAPIJNI.RtAudio_StreamOptions_numberOfBuffers_set(swigCPtr, this, value);
    }

    public long getNumberOfBuffers() {
      return RtAudioAPIJNI.RtAudio_StreamOptions_numberOfBuffers_get(swigCPtr, this);
    }

    public void setStreamName(String value) {
      RtAudioAPIJNI.RtAudio_StreamOptions_streamName_set(swigCPtr, this, value);
    }

    public String getStreamName() {
      return RtAudioAPIJNI.RtAudio_StreamOptions_streamName_get(swigCPtr, this);
    }

    public void setPriority(int value) {
      RtAudioAPIJNI.RtAudio_StreamOptions_priority_set(swigCPtr, this, value);
    }

    public int getPriority() {
      return RtAudioAPIJNI.RtAudio_StreamOptions_priority_get(swigCPtr, this);
    }

    public StreamOptions() {
      // Owned by this wrapper, like StreamParameters.
      this(RtAudioAPIJNI.new_RtAudio_StreamOptions(), true);
    }

  }

/*Public common method to return the current RtAudio version.*/

  static public String getVersion() {
    return RtAudioAPIJNI.RtAudio_getVersion();
  }

/*Fills the given vector with the audio APIs compiled into the library.*/

  static public void getCompiledApi(SWIGTYPE_p_std__vectorT_RtAudio__Api_t apis) {
    RtAudioAPIJNI.RtAudio_getCompiledApi(SWIGTYPE_p_std__vectorT_RtAudio__Api_t.getCPtr(apis));
  }

/*Return the short name of the specified audio API.*/

  static public String getApiName(Api api) {
    return RtAudioAPIJNI.RtAudio_getApiName(api.swigValue());
  }

/*Return the display name of the specified audio API.*/

  static public String getApiDisplayName(Api api) {
    return RtAudioAPIJNI.RtAudio_getApiDisplayName(api.swigValue());
  }

/*Return the compiled API having the given short name.*/

  static public Api getCompiledApiByName(String name) {
    // Throws IllegalArgumentException if the native result matches no Api entry.
    return Api.swigToEnum(RtAudioAPIJNI.RtAudio_getCompiledApiByName(name));
  }

/*Return the compiled API having the given display name.*/

  static public Api getCompiledApiByDisplayName(String name) {
    return Api.swigToEnum(RtAudioAPIJNI.RtAudio_getCompiledApiByDisplayName(name));
  }

/*The public audio API constructor.*/

  public RtAudio(Api api, SWIGTYPE_p_std__functionT_void_fRtAudioErrorType_std__string_const_RF_t errorCallback) {
    // Every constructor takes ownership, so delete or finalization frees the native instance.
    this(RtAudioAPIJNI.new_RtAudio__SWIG_0(api.swigValue(), SWIGTYPE_p_std__functionT_void_fRtAudioErrorType_std__string_const_RF_t.getCPtr(errorCallback)), true);
  }

  public RtAudio(Api api) {
    this(RtAudioAPIJNI.new_RtAudio__SWIG_1(api.swigValue()), true);
  }

  public RtAudio() {
    this(RtAudioAPIJNI.new_RtAudio__SWIG_2(), true);
  }

/*Returns the audio API specifier for the current instance of RtAudio.*/

  public Api getCurrentApi() {
    return Api.swigToEnum(RtAudioAPIJNI.RtAudio_getCurrentApi(swigCPtr, this));
  }

/*A public method for querying the number of audio devices available.*/

  public long getDeviceCount() {
    return RtAudioAPIJNI.RtAudio_getDeviceCount(swigCPtr, this);
  }

/*Returns a vector that lists the available audio device ids.*/

  public vuint getDeviceIds() {
    // The caller's wrapper owns the returned vector and frees it on delete.
    return new vuint(RtAudioAPIJNI.RtAudio_getDeviceIds(swigCPtr, this), true);
  }

/*Returns a vector that lists the available audio device names.*/

  public vstring getDeviceNames() {
    return new vstring(RtAudioAPIJNI.RtAudio_getDeviceNames(swigCPtr, this), true);
  }

/*Given a device ID, returns a DeviceInfo object.*/

  public DeviceInfo getDeviceInfo(long deviceId) {
    // Returns an owned copy; its getSampleRates view is valid only while this copy is not deleted.
    return new DeviceInfo(RtAudioAPIJNI.RtAudio_getDeviceInfo(swigCPtr, this, deviceId), true);
  }

/*A function that returns the id of the default output device.*/

  public long getDefaultOutputDevice() {
    return RtAudioAPIJNI.RtAudio_getDefaultOutputDevice(swigCPtr, this);
  }

/*A function that returns the id of the default input device.*/

  public long getDefaultInputDevice() {
    return RtAudioAPIJNI.RtAudio_getDefaultInputDevice(swigCPtr, this);
  }

/*A public method which opens a stream with the specified parameters and callback.*/

  public RtAudioErrorType openStream(StreamParameters outputParameters, StreamParameters inputParameters, long format, long sampleRate, SWIGTYPE_p_unsigned_int bufferFrames, RtAudioAPI.RtAudioCallBackInterface callback, SWIGTYPE_p_void userData, StreamOptions options) {
    // A null parameters object is sent as 0, which leaves that direction unused. bufferFrames is a
    // pointer so the native side can write back the frame count it actually chose; read it with
    // UnsignedIntPtr_value after the call.
    return RtAudioErrorType.swigToEnum(RtAudioAPIJNI.RtAudio_openStream__SWIG_0(swigCPtr, this, StreamParameters.getCPtr(outputParameters), outputParameters, StreamParameters.getCPtr(inputParameters), inputParameters, format, sampleRate, SWIGTYPE_p_unsigned_int.getCPtr(bufferFrames), callback, SWIGTYPE_p_void.getCPtr(userData), StreamOptions.getCPtr(options), options));
  }

  /**
   * Same as above, without stream options.
   */
  public RtAudioErrorType openStream(StreamParameters outputParameters, StreamParameters inputParameters, long format, long sampleRate, SWIGTYPE_p_unsigned_int bufferFrames, RtAudioAPI.RtAudioCallBackInterface callback, SWIGTYPE_p_void userData) {
    return RtAudioErrorType.swigToEnum(RtAudioAPIJNI.RtAudio_openStream__SWIG_1(swigCPtr, this, StreamParameters.getCPtr(outputParameters), outputParameters, StreamParameters.getCPtr(inputParameters), inputParameters, format, sampleRate, SWIGTYPE_p_unsigned_int.getCPtr(bufferFrames), callback, SWIGTYPE_p_void.getCPtr(userData)));
  }

  /**
   * Same as above, with no user data and no options.
   */
  public RtAudioErrorType openStream(StreamParameters outputParameters, StreamParameters inputParameters, long format, long sampleRate, SWIGTYPE_p_unsigned_int bufferFrames, RtAudioAPI.RtAudioCallBackInterface callback) {
    return RtAudioErrorType.swigToEnum(RtAudioAPIJNI.RtAudio_openStream__SWIG_2(swigCPtr, this, StreamParameters.getCPtr(outputParameters), outputParameters, StreamParameters.getCPtr(inputParameters), inputParameters, format, sampleRate, SWIGTYPE_p_unsigned_int.getCPtr(bufferFrames), callback));
  }

/*A function that closes a stream and frees any associated stream memory.*/

  public void closeStream() {
    RtAudioAPIJNI.RtAudio_closeStream(swigCPtr, this);
  }

/*A function that starts a stream.*/

  public RtAudioErrorType startStream() {
    return RtAudioErrorType.swigToEnum(RtAudioAPIJNI.RtAudio_startStream(swigCPtr, this));
  }

/*Stop a stream, allowing any samples remaining in the output queue to be played.*/

  public RtAudioErrorType stopStream() {
    return RtAudioErrorType.swigToEnum(RtAudioAPIJNI.RtAudio_stopStream(swigCPtr, this));
  }

/*Stop a stream, discarding any samples remaining in the input/output queue.*/

  public RtAudioErrorType abortStream() {
    return RtAudioErrorType.swigToEnum(RtAudioAPIJNI.RtAudio_abortStream(swigCPtr, this));
  }

/*Returns a character string describing the last error which occured.*/

  public String getErrorText() {
    return RtAudioAPIJNI.RtAudio_getErrorText(swigCPtr, this);
  }

/*Check the public stream status.

Returns
true if the stream is open, and
false if the stream is closed.*/

  public boolean isStreamOpen() {
    return RtAudioAPIJNI.RtAudio_isStreamOpen(swigCPtr, this);
  }

/*Check the public stream status.

Returns
true if the stream is running, and
false if the stream is stopped or closed.*/

  public boolean isStreamRunning() {
    return RtAudioAPIJNI.RtAudio_isStreamRunning(swigCPtr, this);
  }

/*Returns the number of elapsed seconds since the stream was started.*/

  public double getStreamTime() {
    return RtAudioAPIJNI.RtAudio_getStreamTime(swigCPtr, this);
  }

/*Set the stream time to a time in seconds greater than or equal to 0.0.*/

  public void setStreamTime(double time) {
    RtAudioAPIJNI.RtAudio_setStreamTime(swigCPtr, this, time);
  }

/*Returns the internal stream latency in sample frames.*/

  public int getStreamLatency() {
    return RtAudioAPIJNI.RtAudio_getStreamLatency(swigCPtr, this);
  }

/*Returns actual sample rate in use by the stream.*/

  public long getStreamSampleRate() {
    return RtAudioAPIJNI.RtAudio_getStreamSampleRate(swigCPtr, this);
  }

/*Specify a client-defined function that will be called when an error has occured.*/

  public void setErrorCallback(SWIGTYPE_p_std__functionT_void_fRtAudioErrorType_std__string_const_RF_t errorCallback) {
    RtAudioAPIJNI.RtAudio_setErrorCallback(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fRtAudioErrorType_std__string_const_RF_t.getCPtr(errorCallback));
  }

/*A public method for enabling/disabling warnings and errors.*/

  public void showWarnings(boolean value) {
    RtAudioAPIJNI.RtAudio_showWarnings__SWIG_0(swigCPtr, this, value);
  }

  /**
   * Uses the native default for the flag.
   */
  public void showWarnings() {
    RtAudioAPIJNI.RtAudio_showWarnings__SWIG_1(swigCPtr, this);
  }

/*The public audio API specifier.*/

  static public final class Api {
    /**
     * Values follow declaration order, UNSPECIFIED = 0 up to NUM_APIS = 10, and are sent to native
     * code as is. Reordering or inserting entries changes the numbers the native enum receives.
     */
    static public final Api UNSPECIFIED = new Api("UNSPECIFIED");
    static public final Api MACOSX_CORE = new Api("MACOSX_CORE");
    static public final Api LINUX_ALSA = new Api("LINUX_ALSA");
    static public final Api UNIX_JACK = new Api("UNIX_JACK");
    static public final Api LINUX_PULSE = new Api("LINUX_PULSE");
    static public final Api LINUX_OSS = new Api("LINUX_OSS");
    static public final Api WINDOWS_ASIO = new Api("WINDOWS_ASIO");
    static public final Api WINDOWS_WASAPI = new Api("WINDOWS_WASAPI");
    static public final Api WINDOWS_DS = new Api("WINDOWS_DS");
    static public final Api RTAUDIO_DUMMY = new Api("RTAUDIO_DUMMY");
    static public final Api NUM_APIS = new Api("NUM_APIS");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Fast path: when the value equals its index in swigValues, the entry is returned directly.
     * Otherwise a linear scan runs; unknown values throw.
     */
    static public Api swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Api.class + " with value " + swigValue);
    }

    private Api(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * An explicit value resets the counter, so later constants continue from value+1.
     */
    private Api(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Aliases another entry's value; later constants continue after it.
     */
    private Api(String swigName, Api swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must list the constants in declaration order, or the index fast path in swigToEnum misses.
     */
    private static Api[] swigValues = { UNSPECIFIED, MACOSX_CORE, LINUX_ALSA, UNIX_JACK, LINUX_PULSE, LINUX_OSS, WINDOWS_ASIO, WINDOWS_WASAPI, WINDOWS_DS, RTAUDIO_DUMMY, NUM_APIS };
    /**
     * Runs after the constants above are built, so they count up from the field's default 0; this
     * only resets it afterwards.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
