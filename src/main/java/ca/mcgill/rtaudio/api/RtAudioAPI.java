/*
 * Static helpers that forward each call to RtAudioAPIJNI. One group manages a native unsigned int
 * cell, the type RtAudio.openStream takes as its bufferFrames argument: create it with
 * new_UnsignedIntPtr or copy_UnsignedIntPtr, set it with UnsignedIntPtr_assign, read it with
 * UnsignedIntPtr_value, and release it with delete_UnsignedIntPtr. The wrappers are built with the
 * ownership flag false. The remaining getters return native constant values, and the callback
 * interface and SetCallback connect Java code to the native layer.
 */
package ca.mcgill.rtaudio.api;

public class RtAudioAPI implements RtAudioAPIConstants {
  public static SWIGTYPE_p_unsigned_int new_UnsignedIntPtr() {
    long cPtr = RtAudioAPIJNI.new_UnsignedIntPtr();
    // A zero native pointer gives null instead of a wrapper, so check the result before passing it
    // on.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
  }

  public static SWIGTYPE_p_unsigned_int copy_UnsignedIntPtr(long value) {
    long cPtr = RtAudioAPIJNI.copy_UnsignedIntPtr(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
  }

  /**
   * The pointer comes from getCPtr, so a null obj passes 0 to the native delete.
   */
  public static void delete_UnsignedIntPtr(SWIGTYPE_p_unsigned_int obj) {
    RtAudioAPIJNI.delete_UnsignedIntPtr(SWIGTYPE_p_unsigned_int.getCPtr(obj));
  }

  public static void UnsignedIntPtr_assign(SWIGTYPE_p_unsigned_int obj, long value) {
    RtAudioAPIJNI.UnsignedIntPtr_assign(SWIGTYPE_p_unsigned_int.getCPtr(obj), value);
  }

  public static long UnsignedIntPtr_value(SWIGTYPE_p_unsigned_int obj) {
    return RtAudioAPIJNI.UnsignedIntPtr_value(SWIGTYPE_p_unsigned_int.getCPtr(obj));
  }

  /**
   * Each of these getters asks the native library for its value on every call; nothing is cached
   * in Java.
   */
  static public long getRTAUDIO_SINT8() {
    return RtAudioAPIJNI.RTAUDIO_SINT8_get();
  }

  static public long getRTAUDIO_SINT16() {
    return RtAudioAPIJNI.RTAUDIO_SINT16_get();
  }

  static public long getRTAUDIO_SINT24() {
    return RtAudioAPIJNI.RTAUDIO_SINT24_get();
  }

  static public long getRTAUDIO_SINT32() {
    return RtAudioAPIJNI.RTAUDIO_SINT32_get();
  }

  static public long getRTAUDIO_FLOAT32() {
    return RtAudioAPIJNI.RTAUDIO_FLOAT32_get();
  }

  static public long getRTAUDIO_FLOAT64() {
    return RtAudioAPIJNI.RTAUDIO_FLOAT64_get();
  }

  static public long getRTAUDIO_NONINTERLEAVED() {
    return RtAudioAPIJNI.RTAUDIO_NONINTERLEAVED_get();
  }

  static public long getRTAUDIO_MINIMIZE_LATENCY() {
    return RtAudioAPIJNI.RTAUDIO_MINIMIZE_LATENCY_get();
  }

  static public long getRTAUDIO_HOG_DEVICE() {
    return RtAudioAPIJNI.RTAUDIO_HOG_DEVICE_get();
  }

  static public long getRTAUDIO_SCHEDULE_REALTIME() {
    return RtAudioAPIJNI.RTAUDIO_SCHEDULE_REALTIME_get();
  }

  static public long getRTAUDIO_ALSA_USE_DEFAULT() {
    return RtAudioAPIJNI.RTAUDIO_ALSA_USE_DEFAULT_get();
  }

  static public long getRTAUDIO_JACK_DONT_CONNECT() {
    return RtAudioAPIJNI.RTAUDIO_JACK_DONT_CONNECT_get();
  }

  static public long getRTAUDIO_INPUT_OVERFLOW() {
    return RtAudioAPIJNI.RTAUDIO_INPUT_OVERFLOW_get();
  }

  static public long getRTAUDIO_OUTPUT_UNDERFLOW() {
    return RtAudioAPIJNI.RTAUDIO_OUTPUT_UNDERFLOW_get();
  }

  /**
   * The same interface type is accepted by RtAudio.openStream and by SetCallback.
   */
  static public interface RtAudioCallBackInterface {
    public int callback(byte[] outputBuffer, byte[] inputBuffer, int nBufferFrames, double streamTime, int status);
  }

  /**
   * Only forwards the callback object; no Java field here keeps a reference to it.
   */
  static public void SetCallback(RtAudioCallBackInterface SomeCallback) {
    RtAudioAPIJNI.SetCallback(SomeCallback);
  }

}
