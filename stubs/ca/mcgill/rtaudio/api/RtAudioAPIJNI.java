/*
 * Stand-in for the RtAudio native library and its JNI glue (librtaudio), and for the sound
 * device behind it. It is not the real library: it offers one default output device, and a
 * started stream runs its callback once per buffer on a FakeAudioThread, paced like audio at
 * the stream's sample rate, until the stream is stopped or closed. No sound is made.
 * Native objects are Java objects in a table from handle to object. Entry points that nothing
 * here reaches stay native declarations, as in the generated class.
 */
package ca.mcgill.rtaudio.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import net.almerio.statesong.gnarly.audio.FakeAudioThread;

public class RtAudioAPIJNI {

  /** The id of the one output device. */
  private static final long DEFAULT_OUTPUT_DEVICE = 1;
  private static final long PREFERRED_SAMPLE_RATE = 44100;
  /** RtAudio's code for 32-bit float samples. */
  private static final long FLOAT32 = 0x10;

  private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
  private static final AtomicLong nextHandle = new AtomicLong(1);

  private static RtAudioAPI.RtAudioCallBackInterface defaultCallback;

  private static long store(Object object) {
    long handle = nextHandle.getAndIncrement();
    objects.put(handle, object);
    return handle;
  }

  @SuppressWarnings("unchecked")
  private static <T> T get(long handle) {
    return (T) objects.get(handle);
  }

  /** What RtAudio keeps for one stream. */
  private static class Stream {
    RtAudioAPI.RtAudioCallBackInterface callback;
    int bufferFrames;
    long sampleRate;
    long channels;
    volatile boolean open;
    volatile long framesPlayed;
    FakeAudioThread thread;

    /** Seconds of audio played since the stream opened. */
    double time() {
      return (double) framesPlayed / sampleRate;
    }

    boolean isRunning() {
      return thread != null && thread.getShouldContinue();
    }

    void stop() {
      if (thread != null) {
        thread.setShouldContinue(false);
        thread = null;
      }
    }
  }

  /** Device id, channel count and first channel of a stream direction. */
  private static class StreamParameters {
    long deviceId;
    long nChannels;
    long firstChannel;
  }


  public final static void delete_RtAudio(long jarg1) {
    RtAudio_closeStream(jarg1, null);
    objects.remove(jarg1);
  }

  public final static void delete_RtAudio_DeviceInfo(long jarg1) {
    objects.remove(jarg1);
  }

  public final static native void RtAudio_DeviceInfo_ID_set(long jarg1, RtAudio.DeviceInfo jarg1_, long jarg2);
  public final static native long RtAudio_DeviceInfo_ID_get(long jarg1, RtAudio.DeviceInfo jarg1_);
  public final static native void RtAudio_DeviceInfo_name_set(long jarg1, RtAudio.DeviceInfo jarg1_, String jarg2);
  public final static native String RtAudio_DeviceInfo_name_get(long jarg1, RtAudio.DeviceInfo jarg1_);
  public final static native void RtAudio_DeviceInfo_outputChannels_set(long jarg1, RtAudio.DeviceInfo jarg1_, long jarg2);
  public final static native long RtAudio_DeviceInfo_outputChannels_get(long jarg1, RtAudio.DeviceInfo jarg1_);
  public final static native void RtAudio_DeviceInfo_inputChannels_set(long jarg1, RtAudio.DeviceInfo jarg1_, long jarg2);
  public final static native long RtAudio_DeviceInfo_inputChannels_get(long jarg1, RtAudio.DeviceInfo jarg1_);
  public final static native void RtAudio_DeviceInfo_duplexChannels_set(long jarg1, RtAudio.DeviceInfo jarg1_, long jarg2);
  public final static native long RtAudio_DeviceInfo_duplexChannels_get(long jarg1, RtAudio.DeviceInfo jarg1_);
  public final static native void RtAudio_DeviceInfo_isDefaultOutput_set(long jarg1, RtAudio.DeviceInfo jarg1_, boolean jarg2);
  public final static native boolean RtAudio_DeviceInfo_isDefaultOutput_get(long jarg1, RtAudio.DeviceInfo jarg1_);
  public final static native void RtAudio_DeviceInfo_isDefaultInput_set(long jarg1, RtAudio.DeviceInfo jarg1_, boolean jarg2);
  public final static native boolean RtAudio_DeviceInfo_isDefaultInput_get(long jarg1, RtAudio.DeviceInfo jarg1_);
  public final static native void RtAudio_DeviceInfo_sampleRates_set(long jarg1, RtAudio.DeviceInfo jarg1_, long jarg2, vuint jarg2_);
  public final static native long RtAudio_DeviceInfo_sampleRates_get(long jarg1, RtAudio.DeviceInfo jarg1_);
  public final static native void RtAudio_DeviceInfo_currentSampleRate_set(long jarg1, RtAudio.DeviceInfo jarg1_, long jarg2);
  public final static native long RtAudio_DeviceInfo_currentSampleRate_get(long jarg1, RtAudio.DeviceInfo jarg1_);
  public final static native void RtAudio_DeviceInfo_preferredSampleRate_set(long jarg1, RtAudio.DeviceInfo jarg1_, long jarg2);
  public final static long RtAudio_DeviceInfo_preferredSampleRate_get(long jarg1, RtAudio.DeviceInfo jarg1_) {
    return ((Long) get(jarg1)).longValue();
  }

  public final static native void RtAudio_DeviceInfo_nativeFormats_set(long jarg1, RtAudio.DeviceInfo jarg1_, long jarg2);
  public final static native long RtAudio_DeviceInfo_nativeFormats_get(long jarg1, RtAudio.DeviceInfo jarg1_);
  public final static native long new_RtAudio_DeviceInfo();
  public final static void delete_RtAudio_StreamParameters(long jarg1) {
    objects.remove(jarg1);
  }

  public final static void RtAudio_StreamParameters_deviceId_set(long jarg1, RtAudio.StreamParameters jarg1_, long jarg2) {
    ((StreamParameters) get(jarg1)).deviceId = jarg2;
  }

  public final static native long RtAudio_StreamParameters_deviceId_get(long jarg1, RtAudio.StreamParameters jarg1_);
  public final static void RtAudio_StreamParameters_nChannels_set(long jarg1, RtAudio.StreamParameters jarg1_, long jarg2) {
    ((StreamParameters) get(jarg1)).nChannels = jarg2;
  }

  public final static native long RtAudio_StreamParameters_nChannels_get(long jarg1, RtAudio.StreamParameters jarg1_);
  public final static void RtAudio_StreamParameters_firstChannel_set(long jarg1, RtAudio.StreamParameters jarg1_, long jarg2) {
    ((StreamParameters) get(jarg1)).firstChannel = jarg2;
  }

  public final static native long RtAudio_StreamParameters_firstChannel_get(long jarg1, RtAudio.StreamParameters jarg1_);
  public final static long new_RtAudio_StreamParameters() {
    return store(new StreamParameters());
  }

  public final static native void delete_RtAudio_StreamOptions(long jarg1);
  public final static native void RtAudio_StreamOptions_flags_set(long jarg1, RtAudio.StreamOptions jarg1_, long jarg2);
  public final static native long RtAudio_StreamOptions_flags_get(long jarg1, RtAudio.StreamOptions jarg1_);
  public final static native void RtAudio_StreamOptions_numberOfBuffers_set(long jarg1, RtAudio.StreamOptions jarg1_, long jarg2);
  public final static native long RtAudio_StreamOptions_numberOfBuffers_get(long jarg1, RtAudio.StreamOptions jarg1_);
  public final static native void RtAudio_StreamOptions_streamName_set(long jarg1, RtAudio.StreamOptions jarg1_, String jarg2);
  public final static native String RtAudio_StreamOptions_streamName_get(long jarg1, RtAudio.StreamOptions jarg1_);
  public final static native void RtAudio_StreamOptions_priority_set(long jarg1, RtAudio.StreamOptions jarg1_, int jarg2);
  public final static native int RtAudio_StreamOptions_priority_get(long jarg1, RtAudio.StreamOptions jarg1_);
  public final static native long new_RtAudio_StreamOptions();
  public final static native String RtAudio_getVersion();
  public final static native void RtAudio_getCompiledApi(long jarg1);
  public final static native String RtAudio_getApiName(int jarg1);
  public final static native String RtAudio_getApiDisplayName(int jarg1);
  public final static native int RtAudio_getCompiledApiByName(String jarg1);
  public final static native int RtAudio_getCompiledApiByDisplayName(String jarg1);
  public final static native long new_RtAudio__SWIG_0(int jarg1, long jarg2);
  public final static native long new_RtAudio__SWIG_1(int jarg1);
  public final static long new_RtAudio__SWIG_2() {
    return store(new Stream());
  }

  /**
   * Always reports the dummy API, whereas RtAudio reports the API the instance was created with.
   */
  public final static int RtAudio_getCurrentApi(long jarg1, RtAudio jarg1_) {
    return RtAudio.Api.RTAUDIO_DUMMY.swigValue();
  }

  public final static native long RtAudio_getDeviceCount(long jarg1, RtAudio jarg1_);
  public final static native long RtAudio_getDeviceIds(long jarg1, RtAudio jarg1_);
  public final static native long RtAudio_getDeviceNames(long jarg1, RtAudio jarg1_);
  /**
   * The info is a bare preferred rate, 44100 for device 1 and 0 for any other id, whereas RtAudio
   * fills in the device's name, channels and supported rates from the system.
   */
  public final static long RtAudio_getDeviceInfo(long jarg1, RtAudio jarg1_, long jarg2) {
    // the device's info holds its preferred sample rate, the one field read from it
    return store(jarg2 == DEFAULT_OUTPUT_DEVICE ? PREFERRED_SAMPLE_RATE : 0L);
  }

  /**
   * Always device 1, whereas RtAudio asks the system for its default output device.
   */
  public final static long RtAudio_getDefaultOutputDevice(long jarg1, RtAudio jarg1_) {
    return DEFAULT_OUTPUT_DEVICE;
  }

  public final static native long RtAudio_getDefaultInputDevice(long jarg1, RtAudio jarg1_);
  public final static native int RtAudio_openStream__SWIG_0(long jarg1, RtAudio jarg1_, long jarg2, RtAudio.StreamParameters jarg2_, long jarg3, RtAudio.StreamParameters jarg3_, long jarg4, long jarg5, long jarg6, RtAudioAPI.RtAudioCallBackInterface jarg7, long jarg8, long jarg9, RtAudio.StreamOptions jarg9_);
  public final static native int RtAudio_openStream__SWIG_1(long jarg1, RtAudio jarg1_, long jarg2, RtAudio.StreamParameters jarg2_, long jarg3, RtAudio.StreamParameters jarg3_, long jarg4, long jarg5, long jarg6, RtAudioAPI.RtAudioCallBackInterface jarg7, long jarg8);
  /**
   * Unlike RtAudio, the input parameters and the sample format are ignored and only device 1 is
   * accepted. The buffer size asked for is also kept as is, where RtAudio may change it to one the
   * device supports.
   */
  public final static int RtAudio_openStream__SWIG_2(long jarg1, RtAudio jarg1_, long jarg2, RtAudio.StreamParameters jarg2_, long jarg3, RtAudio.StreamParameters jarg3_, long jarg4, long jarg5, long jarg6, RtAudioAPI.RtAudioCallBackInterface jarg7) {
    Stream stream = get(jarg1);
    if (stream.open) {
      return RtAudioErrorType.RTAUDIO_INVALID_USE.swigValue();
    }
    StreamParameters output = get(jarg2);
    if (output == null || output.deviceId != DEFAULT_OUTPUT_DEVICE) {
      return RtAudioErrorType.RTAUDIO_INVALID_DEVICE.swigValue();
    }
    stream.callback = (jarg7 != null) ? jarg7 : defaultCallback;
    stream.bufferFrames = (int) UnsignedIntPtr_value(jarg6);
    stream.sampleRate = jarg5;
    stream.channels = output.nChannels;
    stream.framesPlayed = 0;
    stream.open = true;
    // the device takes the buffer size it is asked for and writes it back
    UnsignedIntPtr_assign(jarg6, stream.bufferFrames);
    return RtAudioErrorType.RTAUDIO_NO_ERROR.swigValue();
  }

  public final static void RtAudio_closeStream(long jarg1, RtAudio jarg1_) {
    Stream stream = get(jarg1);
    stream.stop();
    stream.open = false;
  }

  public final static int RtAudio_startStream(long jarg1, RtAudio jarg1_) {
    final Stream stream = get(jarg1);
    if (!stream.open) {
      return RtAudioErrorType.RTAUDIO_INVALID_USE.swigValue();
    }
    if (stream.isRunning()) {
      return RtAudioErrorType.RTAUDIO_WARNING.swigValue();
    }
    // Four bytes per sample, whatever format was asked for. The callback always gets a null input
    // buffer and a status of 0, so no underflow or overflow is ever reported, unlike RtAudio.
    final byte[] output = new byte[(int) (stream.bufferFrames * stream.channels * 4)];
    FakeAudioThread.bufferSize = stream.bufferFrames;
    FakeAudioThread.sampleRate = (int) stream.sampleRate;
    stream.thread = new FakeAudioThread(() -> {
      stream.callback.callback(output, null, stream.bufferFrames, stream.time(), 0);
      stream.framesPlayed += stream.bufferFrames;
    });
    stream.thread.setDaemon(true);
    stream.thread.start();
    return RtAudioErrorType.RTAUDIO_NO_ERROR.swigValue();
  }

  /**
   * Flags the thread to stop and returns at once, whereas RtAudio's stopStream first lets the
   * queued output play out.
   */
  public final static int RtAudio_stopStream(long jarg1, RtAudio jarg1_) {
    Stream stream = get(jarg1);
    if (!stream.isRunning()) {
      return RtAudioErrorType.RTAUDIO_WARNING.swigValue();
    }
    stream.stop();
    return RtAudioErrorType.RTAUDIO_NO_ERROR.swigValue();
  }

  public final static native int RtAudio_abortStream(long jarg1, RtAudio jarg1_);
  public final static native String RtAudio_getErrorText(long jarg1, RtAudio jarg1_);
  public final static boolean RtAudio_isStreamOpen(long jarg1, RtAudio jarg1_) {
    return ((Stream) get(jarg1)).open;
  }

  public final static boolean RtAudio_isStreamRunning(long jarg1, RtAudio jarg1_) {
    return ((Stream) get(jarg1)).isRunning();
  }

  public final static double RtAudio_getStreamTime(long jarg1, RtAudio jarg1_) {
    Stream stream = get(jarg1);
    return stream.open ? stream.time() : 0.0;
  }

  public final static native void RtAudio_setStreamTime(long jarg1, RtAudio jarg1_, double jarg2);
  /**
   * One buffer of frames while the stream is open, whereas RtAudio reports the latency the audio
   * system gives, or zero where the system reports none.
   */
  public final static int RtAudio_getStreamLatency(long jarg1, RtAudio jarg1_) {
    Stream stream = get(jarg1);
    return stream.open ? stream.bufferFrames : 0;
  }

  public final static long RtAudio_getStreamSampleRate(long jarg1, RtAudio jarg1_) {
    Stream stream = get(jarg1);
    return stream.open ? stream.sampleRate : 0;
  }

  public final static native void RtAudio_setErrorCallback(long jarg1, RtAudio jarg1_, long jarg2);
  public final static native void RtAudio_showWarnings__SWIG_0(long jarg1, RtAudio jarg1_, boolean jarg2);
  public final static native void RtAudio_showWarnings__SWIG_1(long jarg1, RtAudio jarg1_);
  public final static int RTAUDIO_NO_ERROR_get() {
    return 0;
  }

  public final static native void delete_vuint(long jarg1);
  public final static native long new_vuint__SWIG_0();
  public final static native long new_vuint__SWIG_1(long jarg1, vuint jarg1_);
  public final static native long vuint_capacity(long jarg1, vuint jarg1_);
  public final static native void vuint_reserve(long jarg1, vuint jarg1_, long jarg2);
  public final static native boolean vuint_isEmpty(long jarg1, vuint jarg1_);
  public final static native void vuint_clear(long jarg1, vuint jarg1_);
  public final static native long new_vuint__SWIG_2(int jarg1, long jarg2);
  public final static native int vuint_doSize(long jarg1, vuint jarg1_);
  public final static native void vuint_doAdd__SWIG_0(long jarg1, vuint jarg1_, long jarg2);
  public final static native void vuint_doAdd__SWIG_1(long jarg1, vuint jarg1_, int jarg2, long jarg3);
  public final static native long vuint_doRemove(long jarg1, vuint jarg1_, int jarg2);
  public final static native long vuint_doGet(long jarg1, vuint jarg1_, int jarg2);
  public final static native long vuint_doSet(long jarg1, vuint jarg1_, int jarg2, long jarg3);
  public final static native void vuint_doRemoveRange(long jarg1, vuint jarg1_, int jarg2, int jarg3);
  public final static long new_UnsignedIntPtr() {
    return store(new long[1]);
  }

  public final static native long copy_UnsignedIntPtr(long jarg1);
  public final static void delete_UnsignedIntPtr(long jarg1) {
    objects.remove(jarg1);
  }

  public final static void UnsignedIntPtr_assign(long jarg1, long jarg2) {
    ((long[]) get(jarg1))[0] = jarg2;
  }

  public final static long UnsignedIntPtr_value(long jarg1) {
    return ((long[]) get(jarg1))[0];
  }

  public final static native long RTAUDIO_SINT8_get();
  public final static native long RTAUDIO_SINT16_get();
  public final static native long RTAUDIO_SINT24_get();
  public final static native long RTAUDIO_SINT32_get();
  public final static long RTAUDIO_FLOAT32_get() {
    return FLOAT32;
  }

  public final static native long RTAUDIO_FLOAT64_get();
  public final static native long RTAUDIO_NONINTERLEAVED_get();
  public final static native long RTAUDIO_MINIMIZE_LATENCY_get();
  public final static native long RTAUDIO_HOG_DEVICE_get();
  public final static native long RTAUDIO_SCHEDULE_REALTIME_get();
  public final static native long RTAUDIO_ALSA_USE_DEFAULT_get();
  public final static native long RTAUDIO_JACK_DONT_CONNECT_get();
  public final static native long RTAUDIO_INPUT_OVERFLOW_get();
  public final static native long RTAUDIO_OUTPUT_UNDERFLOW_get();
  public final static void SetCallback(RtAudioAPI.RtAudioCallBackInterface jarg1) {
    defaultCallback = jarg1;
  }

  public final static native String RTAUDIO_VERSION_get();
  public final static native void delete_vstring(long jarg1);
  public final static native long new_vstring__SWIG_0();
  public final static native long new_vstring__SWIG_1(long jarg1, vstring jarg1_);
  public final static native long vstring_capacity(long jarg1, vstring jarg1_);
  public final static native void vstring_reserve(long jarg1, vstring jarg1_, long jarg2);
  public final static native boolean vstring_isEmpty(long jarg1, vstring jarg1_);
  public final static native void vstring_clear(long jarg1, vstring jarg1_);
  public final static native long new_vstring__SWIG_2(int jarg1, String jarg2);
  public final static native int vstring_doSize(long jarg1, vstring jarg1_);
  public final static native void vstring_doAdd__SWIG_0(long jarg1, vstring jarg1_, String jarg2);
  public final static native void vstring_doAdd__SWIG_1(long jarg1, vstring jarg1_, int jarg2, String jarg3);
  public final static native String vstring_doRemove(long jarg1, vstring jarg1_, int jarg2);
  public final static native String vstring_doGet(long jarg1, vstring jarg1_, int jarg2);
  public final static native String vstring_doSet(long jarg1, vstring jarg1_, int jarg2, String jarg3);
  public final static native void vstring_doRemoveRange(long jarg1, vstring jarg1_, int jarg2, int jarg3);
  public final static native void delete_CallbackInfo(long jarg1);
  public final static native void CallbackInfo_object_set(long jarg1, CallbackInfo jarg1_, long jarg2);
  public final static native long CallbackInfo_object_get(long jarg1, CallbackInfo jarg1_);
  public final static native void CallbackInfo_thread_set(long jarg1, CallbackInfo jarg1_, long jarg2);
  public final static native long CallbackInfo_thread_get(long jarg1, CallbackInfo jarg1_);
  public final static native void CallbackInfo_callback_set(long jarg1, CallbackInfo jarg1_, long jarg2);
  public final static native long CallbackInfo_callback_get(long jarg1, CallbackInfo jarg1_);
  public final static native void CallbackInfo_userData_set(long jarg1, CallbackInfo jarg1_, long jarg2);
  public final static native long CallbackInfo_userData_get(long jarg1, CallbackInfo jarg1_);
  public final static native void CallbackInfo_apiInfo_set(long jarg1, CallbackInfo jarg1_, long jarg2);
  public final static native long CallbackInfo_apiInfo_get(long jarg1, CallbackInfo jarg1_);
  public final static native void CallbackInfo_isRunning_set(long jarg1, CallbackInfo jarg1_, boolean jarg2);
  public final static native boolean CallbackInfo_isRunning_get(long jarg1, CallbackInfo jarg1_);
  public final static native void CallbackInfo_doRealtime_set(long jarg1, CallbackInfo jarg1_, boolean jarg2);
  public final static native boolean CallbackInfo_doRealtime_get(long jarg1, CallbackInfo jarg1_);
  public final static native void CallbackInfo_priority_set(long jarg1, CallbackInfo jarg1_, int jarg2);
  public final static native int CallbackInfo_priority_get(long jarg1, CallbackInfo jarg1_);
  public final static native void CallbackInfo_deviceDisconnected_set(long jarg1, CallbackInfo jarg1_, boolean jarg2);
  public final static native boolean CallbackInfo_deviceDisconnected_get(long jarg1, CallbackInfo jarg1_);
  public final static native long new_CallbackInfo();
  public final static native void delete_RtApi(long jarg1);
  public final static native int RtApi_getCurrentApi(long jarg1, RtApi jarg1_);
  public final static native long RtApi_getDeviceCount(long jarg1, RtApi jarg1_);
  public final static native long RtApi_getDeviceIds(long jarg1, RtApi jarg1_);
  public final static native long RtApi_getDeviceNames(long jarg1, RtApi jarg1_);
  public final static native long RtApi_getDeviceInfo(long jarg1, RtApi jarg1_, long jarg2);
  public final static native long RtApi_getDefaultInputDevice(long jarg1, RtApi jarg1_);
  public final static native long RtApi_getDefaultOutputDevice(long jarg1, RtApi jarg1_);
  public final static native int RtApi_openStream(long jarg1, RtApi jarg1_, long jarg2, RtAudio.StreamParameters jarg2_, long jarg3, RtAudio.StreamParameters jarg3_, long jarg4, long jarg5, long jarg6, RtAudioAPI.RtAudioCallBackInterface jarg7, long jarg8, long jarg9, RtAudio.StreamOptions jarg9_);
  public final static native void RtApi_closeStream(long jarg1, RtApi jarg1_);
  public final static native int RtApi_startStream(long jarg1, RtApi jarg1_);
  public final static native int RtApi_stopStream(long jarg1, RtApi jarg1_);
  public final static native int RtApi_abortStream(long jarg1, RtApi jarg1_);
  public final static native String RtApi_getErrorText(long jarg1, RtApi jarg1_);
  public final static native int RtApi_getStreamLatency(long jarg1, RtApi jarg1_);
  public final static native long RtApi_getStreamSampleRate(long jarg1, RtApi jarg1_);
  public final static native double RtApi_getStreamTime(long jarg1, RtApi jarg1_);
  public final static native void RtApi_setStreamTime(long jarg1, RtApi jarg1_, double jarg2);
  public final static native boolean RtApi_isStreamOpen(long jarg1, RtApi jarg1_);
  public final static native boolean RtApi_isStreamRunning(long jarg1, RtApi jarg1_);
  public final static native void RtApi_setErrorCallback(long jarg1, RtApi jarg1_, long jarg2);
  public final static native void RtApi_showWarnings(long jarg1, RtApi jarg1_, boolean jarg2);
  public final static native void delete_S24(long jarg1);
  public final static native long new_S24__SWIG_0();
  public final static native long new_S24__SWIG_1(double jarg1);
  public final static native long new_S24__SWIG_2(float jarg1);
  public final static native long new_S24__SWIG_3(short jarg1);
  public final static native long new_S24__SWIG_4(char jarg1);
  public final static native int S24_asInt(long jarg1, S24 jarg1_);
}
