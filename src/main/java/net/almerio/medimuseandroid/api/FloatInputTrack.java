/*
 * Java handle for a native track. Callers read its type, rate and rows, and attach processors that
 * the native side feeds. Each getter reads the native object again on every call rather than
 * keeping a Java copy.
 */
package net.almerio.medimuseandroid.api;

/**
 * A recorded biosignal: its rows of samples, their rate, and the processors that receive each
 * sample as the transport reaches it.
 */
public class FloatInputTrack extends IMapleObject {
  private transient long swigCPtr;

  protected FloatInputTrack(long cPtr, boolean cMemoryOwn) {
    super(AlmerioAPIJNI.FloatInputTrack_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloatInputTrack obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_FloatInputTrack(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public BioSignalType get_biosignal_type() {
    // swigToEnum throws IllegalArgumentException when the native int is none of the four kinds.
    return BioSignalType.swigToEnum(AlmerioAPIJNI.FloatInputTrack_get_biosignal_type(swigCPtr, this));
  }

  /**
   * Samples per second of this track's rows, read from the native track on each call.
   */
  public double get_frequency() {
    return AlmerioAPIJNI.FloatInputTrack_get_frequency(swigCPtr, this);
  }

  /**
   * One vfloat per sample. The wrapper does not own the rows; they live as long as the track.
   */
  public vvfloat getData() {
    long cPtr = AlmerioAPIJNI.FloatInputTrack_getData(swigCPtr, this);
    return (cPtr == 0) ? null : new vvfloat(cPtr, false);
  }

  public void add_biosignal_processor(FloatBioSignalProcessor processor) {
    // Only the address goes to native code, and nothing here changes the processor wrapper's own
    // ownership flag.
    AlmerioAPIJNI.FloatInputTrack_add_biosignal_processor(swigCPtr, this, FloatBioSignalProcessor.getCPtr(processor), processor);
  }

}
