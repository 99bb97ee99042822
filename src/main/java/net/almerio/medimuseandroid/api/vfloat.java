/*
 * Presents a native float vector as a java.util List of Float, with each AbstractList method
 * forwarding to a private do method that calls AlmerioAPIJNI with the stored address. Methods that
 * change the structure bump modCount, so AbstractList iterators can detect changes made through
 * this wrapper. Elements are boxed and unboxed at the boundary. Vectors made by the public
 * constructors are owned and freed by delete or finalize.
 */
package net.almerio.medimuseandroid.api;

public class vfloat extends java.util.AbstractList<Float> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected vfloat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(vfloat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_vfloat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public vfloat(float[] initialElements) {
    this();
    // Capacity for the whole array is reserved before appending; for a three-float array, 3 is
    // reserved, then three add calls take size from 0 to 3 and modCount up by 3.
    reserve(initialElements.length);

    for (float element : initialElements) {
      add(element);
    }
  }

  public vfloat(Iterable<Float> initialElements) {
    this();
    // No reserve here since an Iterable has no size up front; each Float is unboxed to float, so a
    // null element throws NullPointerException.
    for (float element : initialElements) {
      add(element);
    }
  }

  public Float get(int index) {
    return doGet(index);
  }

  public Float set(int index, Float e) {
    // A null e throws NullPointerException when unboxed for doSet; set does not change modCount
    // because the size stays the same.
    return doSet(index, e);
  }

  public boolean add(Float e) {
    // modCount is raised before the native append, so it rises even if unboxing a null e then
    // throws.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Float e) {
    modCount++;
    doAdd(index, e);
  }

  public Float remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls this hook when a subList is cleared; the whole range goes to native code in
   * one call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public vfloat() {
    this(AlmerioAPIJNI.new_vfloat__SWIG_0(), true);
  }

  public vfloat(vfloat other) {
    // Builds a separate native vector from other's address, owned by the new wrapper.
    this(AlmerioAPIJNI.new_vfloat__SWIG_1(vfloat.getCPtr(other), other), true);
  }

  public long capacity() {
    // Capacity comes back as a long, while size is an int.
    return AlmerioAPIJNI.vfloat_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlmerioAPIJNI.vfloat_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AlmerioAPIJNI.vfloat_isEmpty(swigCPtr, this);
  }

  public void clear() {
    // Empties the native vector in one native call instead of going through removeRange.
    AlmerioAPIJNI.vfloat_clear(swigCPtr, this);
  }

  public vfloat(int count, float value) {
    // Creates count elements, each equal to value; for example (3, 0.5f) gives three floats of
    // 0.5.
    this(AlmerioAPIJNI.new_vfloat__SWIG_2(count, value), true);
  }

  private int doSize() {
    return AlmerioAPIJNI.vfloat_doSize(swigCPtr, this);
  }

  private void doAdd(float x) {
    AlmerioAPIJNI.vfloat_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, float x) {
    AlmerioAPIJNI.vfloat_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private float doRemove(int index) {
    // Returns the removed float, which remove boxes into a Float.
    return AlmerioAPIJNI.vfloat_doRemove(swigCPtr, this, index);
  }

  private float doGet(int index) {
    return AlmerioAPIJNI.vfloat_doGet(swigCPtr, this, index);
  }

  private float doSet(int index, float val) {
    return AlmerioAPIJNI.vfloat_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlmerioAPIJNI.vfloat_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
