/*
 * Wraps a native CallbackInfo struct through the raw pointer in swigCPtr. Every getter and setter
 * forwards that pointer, together with this, to a static native method in RtAudioAPIJNI, so no
 * field values are held on the Java side. swigCMemOwn decides whether delete frees the native
 * struct. The public constructor allocates a new struct and owns it, while the protected
 * constructor wraps an existing pointer with the ownership it is given. After delete, swigCPtr is
 * 0, and any later accessor call passes 0 to native code.
 */
package ca.mcgill.rtaudio.api;

public class CallbackInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CallbackInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0, so callers can pass null where a native null pointer is
   * meant instead of getting an exception.
   */
  protected static long getCPtr(CallbackInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Being synchronized and clearing the flag before freeing means the explicit call and the
   * finalizer free the struct at most once. A non-owning wrapper only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RtAudioAPIJNI.delete_CallbackInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setObject(SWIGTYPE_p_void value) {
    // Passing this alongside the pointer keeps the wrapper reachable, so it cannot be finalized
    // while the native call runs.
    RtAudioAPIJNI.CallbackInfo_object_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getObject() {
    long cPtr = RtAudioAPIJNI.CallbackInfo_object_get(swigCPtr, this);
    // A zero pointer becomes null. Any other value is wrapped without ownership, so deleting the
    // returned wrapper never frees that memory.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setThread(SWIGTYPE_p_pthread_t value) {
    RtAudioAPIJNI.CallbackInfo_thread_set(swigCPtr, this, SWIGTYPE_p_pthread_t.getCPtr(value));
  }

  public SWIGTYPE_p_pthread_t getThread() {
    // Unlike the other pointer getters, this never returns null, and it wraps the result with
    // ownership true.
    return new SWIGTYPE_p_pthread_t(RtAudioAPIJNI.CallbackInfo_thread_get(swigCPtr, this), true);
  }

  public void setCallback(SWIGTYPE_p_void value) {
    RtAudioAPIJNI.CallbackInfo_callback_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getCallback() {
    long cPtr = RtAudioAPIJNI.CallbackInfo_callback_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setUserData(SWIGTYPE_p_void value) {
    RtAudioAPIJNI.CallbackInfo_userData_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getUserData() {
    long cPtr = RtAudioAPIJNI.CallbackInfo_userData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setApiInfo(SWIGTYPE_p_void value) {
    RtAudioAPIJNI.CallbackInfo_apiInfo_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getApiInfo() {
    long cPtr = RtAudioAPIJNI.CallbackInfo_apiInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setIsRunning(boolean value) {
    RtAudioAPIJNI.CallbackInfo_isRunning_set(swigCPtr, this, value);
  }

  public boolean getIsRunning() {
    return RtAudioAPIJNI.CallbackInfo_isRunning_get(swigCPtr, this);
  }

  public void setDoRealtime(boolean value) {
    RtAudioAPIJNI.CallbackInfo_doRealtime_set(swigCPtr, this, value);
  }

  public boolean getDoRealtime() {
    return RtAudioAPIJNI.CallbackInfo_doRealtime_get(swigCPtr, this);
  }

  public void setPriority(int value) {
    RtAudioAPIJNI.CallbackInfo_priority_set(swigCPtr, this, value);
  }

  public int getPriority() {
    return RtAudioAPIJNI.CallbackInfo_priority_get(swigCPtr, this);
  }

  public void setDeviceDisconnected(boolean value) {
    RtAudioAPIJNI.CallbackInfo_deviceDisconnected_set(swigCPtr, this, value);
  }

  public boolean getDeviceDisconnected() {
    return RtAudioAPIJNI.CallbackInfo_deviceDisconnected_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native struct and takes ownership of it.
   */
  public CallbackInfo() {
    this(RtAudioAPIJNI.new_CallbackInfo(), true);
  }

}
