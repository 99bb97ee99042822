/*
 * Wraps a native float block so that Java can read its elements by index. frompointer gives a
 * wrapper that does not own the memory. delete frees the block only for a wrapper that owns it,
 * then clears the address, so a second call or the finalizer does nothing.
 */
package net.almerio.medimuseandroid.api;

/**
 * Indexed view over a native float array, such as the sample a processor callback receives.
 */
public class FloatArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloatArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloatArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_FloatArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Call only while swigCPtr is non-zero, because delete sets it to 0.
   */
  public float getitem(int index) {
    return AlmerioAPIJNI.FloatArray_getitem(swigCPtr, this, index);
  }

  /**
   * Non-owning: the array stays valid only as long as the memory t points to.
   */
  public static FloatArray frompointer(SWIGTYPE_p_float t) {
    long cPtr = AlmerioAPIJNI.FloatArray_frompointer(SWIGTYPE_p_float.getCPtr(t));
    return (cPtr == 0) ? null : new FloatArray(cPtr, false);
  }

}
