/*
 * Lets native processors call Java code. The public constructor builds an owned native object and
 * connects it to this instance. After that, each sample or state message the native side delivers
 * runs the Java override, and the base bodies here forward to the native default.
 */
package net.almerio.medimuseandroid.api;

/**
 * Director class: native processors call back into Java subclasses that override
 * process_state_message and process_data_point.
 */
public class FloatBioSignalProcessorCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloatBioSignalProcessorCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloatBioSignalProcessorCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_FloatBioSignalProcessorCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void process_state_message(IStateMessage msg) {
    AlmerioAPIJNI.FloatBioSignalProcessorCallback_process_state_message(swigCPtr, this, IStateMessage.getCPtr(msg), msg);
  }

  /**
   * data points at get_dimensionality() floats of the signal; read them with FloatArray.
   */
  public void process_data_point(FloatInputSignal signal, FloatBioSignalProcessor processor, SWIGTYPE_p_float data, long timeStamp) {
    // Passes both the native address and the Java reference of each argument, and a null argument
    // goes over as address 0.
    AlmerioAPIJNI.FloatBioSignalProcessorCallback_process_data_point(swigCPtr, this, FloatInputSignal.getCPtr(signal), signal, FloatBioSignalProcessor.getCPtr(processor), processor, SWIGTYPE_p_float.getCPtr(data), timeStamp);
  }

  /**
   * The native object must exist before director_connect, which links it to this Java instance so
   * that its virtual calls reach subclass overrides.
   */
  public FloatBioSignalProcessorCallback() {
    this(AlmerioAPIJNI.new_FloatBioSignalProcessorCallback(), true);
    AlmerioAPIJNI.FloatBioSignalProcessorCallback_director_connect(this, swigCPtr, true, true);
  }

}
