/*
 * Holds a native MeterIndex with three long fields, ppq_index, bar_index and beat_index, each read
 * and written straight through AlmerioAPIJNI using the stored pointer.
 */
package net.almerio.medimuseandroid.api;

public class MeterIndex {
  /**
   * Native address of the wrapped object; it is zero after delete, and accessor calls made then
   * pass zero.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MeterIndex(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MeterIndex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it. Ownership is cleared first, so a
   * second call or the later finalize does nothing, and synchronized keeps two threads from both
   * freeing it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MeterIndex(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPpq_index(long value) {
    AlmerioAPIJNI.MeterIndex_ppq_index_set(swigCPtr, this, value);
  }

  public long getPpq_index() {
    return AlmerioAPIJNI.MeterIndex_ppq_index_get(swigCPtr, this);
  }

  public void setBar_index(long value) {
    AlmerioAPIJNI.MeterIndex_bar_index_set(swigCPtr, this, value);
  }

  public long getBar_index() {
    return AlmerioAPIJNI.MeterIndex_bar_index_get(swigCPtr, this);
  }

  public void setBeat_index(long value) {
    AlmerioAPIJNI.MeterIndex_beat_index_set(swigCPtr, this, value);
  }

  public long getBeat_index() {
    return AlmerioAPIJNI.MeterIndex_beat_index_get(swigCPtr, this);
  }

  public MeterIndex() {
    this(AlmerioAPIJNI.new_MeterIndex__SWIG_0(), true);
  }

  public MeterIndex(long ppq, long bar, long beat) {
    this(AlmerioAPIJNI.new_MeterIndex__SWIG_1(ppq, bar, beat), true);
  }

}
