/*
 * Java handle for a native input signal. get_dimensionality tells how many floats each data point
 * holds, which is how far a FloatArray over the callback's data may be read.
 */
package net.almerio.medimuseandroid.api;

/**
 * A named stream of float samples, each with get_dimensionality values.
 */
public class FloatInputSignal extends IMapleObject {
  private transient long swigCPtr;

  protected FloatInputSignal(long cPtr, boolean cMemoryOwn) {
    super(AlmerioAPIJNI.FloatInputSignal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloatInputSignal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is shared with the base class, so clearing it here stops super.delete from
      // freeing the object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_FloatInputSignal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int get_dimensionality() {
    return AlmerioAPIJNI.FloatInputSignal_get_dimensionality(swigCPtr, this);
  }

}
