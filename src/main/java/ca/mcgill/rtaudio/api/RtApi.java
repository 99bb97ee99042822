/*
 * Java handle over a native RtApi object that covers device queries, the stream lifecycle (open,
 * start, stop, abort, close), stream status and error settings. Each method forwards swigCPtr and
 * this to a matching static method in RtAudioAPIJNI. Numeric codes that come back are mapped to
 * Java enums through swigToEnum. The only constructor is protected, so instances wrap an existing
 * native pointer, and swigCMemOwn decides whether delete frees it.
 */
package ca.mcgill.rtaudio.api;

public class RtApi {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RtApi(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RtApi obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it clears the ownership flag first, so the native object is freed at most
   * once even if both delete and finalize run.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RtAudioAPIJNI.delete_RtApi(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RtAudio.Api getCurrentApi() {
    // The native side returns a numeric code, which RtAudio.Api.swigToEnum turns into the matching
    // constant.
    return RtAudio.Api.swigToEnum(RtAudioAPIJNI.RtApi_getCurrentApi(swigCPtr, this));
  }

  public long getDeviceCount() {
    return RtAudioAPIJNI.RtApi_getDeviceCount(swigCPtr, this);
  }

  public vuint getDeviceIds() {
    // The result is wrapped with ownership true, so the returned vuint frees its native vector
    // when it is deleted or finalized.
    return new vuint(RtAudioAPIJNI.RtApi_getDeviceIds(swigCPtr, this), true);
  }

  public vstring getDeviceNames() {
    return new vstring(RtAudioAPIJNI.RtApi_getDeviceNames(swigCPtr, this), true);
  }

  public RtAudio.DeviceInfo getDeviceInfo(long device) {
    // The device number is passed through unchanged. The returned DeviceInfo owns its native
    // memory, like the device id and name lists.
    return new RtAudio.DeviceInfo(RtAudioAPIJNI.RtApi_getDeviceInfo(swigCPtr, this, device), true);
  }

  public long getDefaultInputDevice() {
    return RtAudioAPIJNI.RtApi_getDefaultInputDevice(swigCPtr, this);
  }

  public long getDefaultOutputDevice() {
    return RtAudioAPIJNI.RtApi_getDefaultOutputDevice(swigCPtr, this);
  }

  public RtAudioErrorType openStream(RtAudio.StreamParameters outputParameters, RtAudio.StreamParameters inputParameters, long format, long sampleRate, SWIGTYPE_p_unsigned_int bufferFrames, RtAudioAPI.RtAudioCallBackInterface callback, SWIGTYPE_p_void userData, RtAudio.StreamOptions options) {
    // Each parameter and option object is passed both as a raw pointer and as a Java reference,
    // which keeps the wrappers reachable during the call. A null argument becomes pointer 0
    // through getCPtr. The callback goes across as a Java object rather than a pointer, and the
    // result code is mapped to an RtAudioErrorType.
    return RtAudioErrorType.swigToEnum(RtAudioAPIJNI.RtApi_openStream(swigCPtr, this, RtAudio.StreamParameters.getCPtr(outputParameters), outputParameters, RtAudio.StreamParameters.getCPtr(inputParameters), inputParameters, format, sampleRate, SWIGTYPE_p_unsigned_int.getCPtr(bufferFrames), callback, SWIGTYPE_p_void.getCPtr(userData), RtAudio.StreamOptions.getCPtr(options), options));
  }

  public void closeStream() {
    RtAudioAPIJNI.RtApi_closeStream(swigCPtr, this);
  }

  public RtAudioErrorType startStream() {
    // Start, stop and abort each return a native status code that RtAudioErrorType.swigToEnum maps
    // to a constant.
    return RtAudioErrorType.swigToEnum(RtAudioAPIJNI.RtApi_startStream(swigCPtr, this));
  }

  public RtAudioErrorType stopStream() {
    return RtAudioErrorType.swigToEnum(RtAudioAPIJNI.RtApi_stopStream(swigCPtr, this));
  }

  public RtAudioErrorType abortStream() {
    return RtAudioErrorType.swigToEnum(RtAudioAPIJNI.RtApi_abortStream(swigCPtr, this));
  }

  public String getErrorText() {
    return RtAudioAPIJNI.RtApi_getErrorText(swigCPtr, this);
  }

  public int getStreamLatency() {
    return RtAudioAPIJNI.RtApi_getStreamLatency(swigCPtr, this);
  }

  public long getStreamSampleRate() {
    return RtAudioAPIJNI.RtApi_getStreamSampleRate(swigCPtr, this);
  }

  public double getStreamTime() {
    return RtAudioAPIJNI.RtApi_getStreamTime(swigCPtr, this);
  }

  public void setStreamTime(double time) {
    RtAudioAPIJNI.RtApi_setStreamTime(swigCPtr, this, time);
  }

  public boolean isStreamOpen() {
    return RtAudioAPIJNI.RtApi_isStreamOpen(swigCPtr, this);
  }

  public boolean isStreamRunning() {
    return RtAudioAPIJNI.RtApi_isStreamRunning(swigCPtr, this);
  }

  public void setErrorCallback(SWIGTYPE_p_std__functionT_void_fRtAudioErrorType_std__string_const_RF_t errorCallback) {
    // Only the raw pointer of the wrapped function object is passed, so the Java reference is not
    // handed to the native call.
    RtAudioAPIJNI.RtApi_setErrorCallback(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fRtAudioErrorType_std__string_const_RF_t.getCPtr(errorCallback));
  }

  public void showWarnings(boolean value) {
    RtAudioAPIJNI.RtApi_showWarnings(swigCPtr, this, value);
  }

}
