/*
 * Wraps a native time signature with two double fields, each getter and setter reading or writing
 * native memory through AlmerioAPIJNI on every call. Objects made by the public constructors own
 * their native memory, and delete frees it at most once, also when reached from finalize.
 * Protected constructors can wrap an address without taking ownership.
 */
package net.almerio.medimuseandroid.api;

public class TimeSignature {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TimeSignature(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TimeSignature obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero address means already deleted or never set, so a second delete skips the native free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_TimeSignature(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEnumerator(double value) {
    AlmerioAPIJNI.TimeSignature_enumerator_set(swigCPtr, this, value);
  }

  public double getEnumerator() {
    return AlmerioAPIJNI.TimeSignature_enumerator_get(swigCPtr, this);
  }

  public void setDenominator(double value) {
    AlmerioAPIJNI.TimeSignature_denominator_set(swigCPtr, this, value);
  }

  public double getDenominator() {
    return AlmerioAPIJNI.TimeSignature_denominator_get(swigCPtr, this);
  }

  public TimeSignature() {
    // The starting field values are left to the native no-argument constructor.
    this(AlmerioAPIJNI.new_TimeSignature__SWIG_0(), true);
  }

  public TimeSignature(double enumerator, double denominator) {
    // Both values go straight to the native two-argument constructor, for example (3, 4) for
    // three-four time.
    this(AlmerioAPIJNI.new_TimeSignature__SWIG_1(enumerator, denominator), true);
  }

}
