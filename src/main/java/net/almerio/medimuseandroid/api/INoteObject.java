/*
 * Wraps a native note record with four fields: duration, frequency, velocity and muted. Each field
 * has a getter and setter pair that reads or writes native memory directly. The public constructor
 * allocates a new native note that this wrapper owns, while the protected one wraps an existing
 * pointer with whatever ownership the caller passes.
 */
package net.almerio.medimuseandroid.api;

public class INoteObject {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native note; it is cleared before the free so the native delete
   * runs at most once.
   */
  protected transient boolean swigCMemOwn;

  protected INoteObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(INoteObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_INoteObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDuration(double value) {
    AlmerioAPIJNI.INoteObject_duration_set(swigCPtr, this, value);
  }

  public double getDuration() {
    return AlmerioAPIJNI.INoteObject_duration_get(swigCPtr, this);
  }

  public void setFrequency(double value) {
    AlmerioAPIJNI.INoteObject_frequency_set(swigCPtr, this, value);
  }

  public double getFrequency() {
    return AlmerioAPIJNI.INoteObject_frequency_get(swigCPtr, this);
  }

  public void setVelocity(double value) {
    AlmerioAPIJNI.INoteObject_velocity_set(swigCPtr, this, value);
  }

  public double getVelocity() {
    return AlmerioAPIJNI.INoteObject_velocity_get(swigCPtr, this);
  }

  public void setMuted(boolean value) {
    AlmerioAPIJNI.INoteObject_muted_set(swigCPtr, this, value);
  }

  public boolean getMuted() {
    return AlmerioAPIJNI.INoteObject_muted_get(swigCPtr, this);
  }

  public INoteObject() {
    this(AlmerioAPIJNI.new_INoteObject(), true);
  }

}
