/*
 * Presents a native vector of unsigned ints as a java.util.List of Long, routing each read and
 * write through the private do methods to RtAudioAPIJNI with the wrapped pointer. Values travel as
 * primitive long, so each Long is unboxed on the way in and boxed on the way out. Wrappers from
 * the public constructors own the native vector until delete releases it and sets the pointer to
 * 0; finalize also calls delete.
 */
package ca.mcgill.rtaudio.api;

public class vuint extends java.util.AbstractList<Long> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected vuint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(vuint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RtAudioAPIJNI.delete_vuint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public vuint(long[] initialElements) {
    this();
    reserve(initialElements.length);

    for (long element : initialElements) {
      add(Long.valueOf(element));
    }
  }

  public vuint(Iterable<Long> initialElements) {
    this();
    // Unboxing each element in the loop header throws NullPointerException on a null entry, before
    // anything is added for it.
    for (long element : initialElements) {
      add(Long.valueOf(element));
    }
  }

  public Long get(int index) {
    return doGet(index);
  }

  public Long set(int index, Long e) {
    return doSet(index, e);
  }

  /**
   * Passing e to doAdd(long) unboxes it, so a null element throws NullPointerException after
   * modCount has already been raised.
   */
  public boolean add(Long e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Long e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * modCount rises on add, remove and removeRange so that AbstractList iterators can detect
   * changes; set does not change it.
   */
  public Long remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public vuint() {
    this(RtAudioAPIJNI.new_vuint__SWIG_0(), true);
  }

  public vuint(vuint other) {
    this(RtAudioAPIJNI.new_vuint__SWIG_1(vuint.getCPtr(other), other), true);
  }

  public long capacity() {
    return RtAudioAPIJNI.vuint_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    RtAudioAPIJNI.vuint_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return RtAudioAPIJNI.vuint_isEmpty(swigCPtr, this);
  }

  public void clear() {
    RtAudioAPIJNI.vuint_clear(swigCPtr, this);
  }

  public vuint(int count, long value) {
    this(RtAudioAPIJNI.new_vuint__SWIG_2(count, value), true);
  }

  private int doSize() {
    return RtAudioAPIJNI.vuint_doSize(swigCPtr, this);
  }

  private void doAdd(long x) {
    RtAudioAPIJNI.vuint_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, long x) {
    RtAudioAPIJNI.vuint_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private long doRemove(int index) {
    return RtAudioAPIJNI.vuint_doRemove(swigCPtr, this, index);
  }

  private long doGet(int index) {
    return RtAudioAPIJNI.vuint_doGet(swigCPtr, this, index);
  }

  private long doSet(int index, long val) {
    return RtAudioAPIJNI.vuint_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    RtAudioAPIJNI.vuint_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
