/*
 * Presents a native string vector as a java.util.List. AbstractList supplies iteration, search and
 * bulk operations, and every element access goes through the private do methods to RtAudioAPIJNI
 * using the wrapped pointer. Wrappers created by the public constructors own their native vector
 * and release it in delete, which finalize also calls; after delete the pointer is 0.
 */
package ca.mcgill.rtaudio.api;

public class vstring extends java.util.AbstractList<String> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected vstring(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(vstring obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RtAudioAPIJNI.delete_vstring(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public vstring(String[] initialElements) {
    this();
    // Reserves room for all elements before the adds, so the native vector does not have to grow
    // once per element.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  /**
   * Adds elements one at a time without reserving, because an Iterable gives no size up front.
   */
  public vstring(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  public String set(int index, String e) {
    return doSet(index, e);
  }

  /**
   * Raising modCount before each structural change lets iterators from AbstractList throw
   * ConcurrentModificationException if the list changes under them. set leaves modCount alone
   * because it keeps the size.
   */
  public boolean add(String e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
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

  public vstring() {
    this(RtAudioAPIJNI.new_vstring__SWIG_0(), true);
  }

  public vstring(vstring other) {
    // A null other passes a 0 pointer to the native copy.
    this(RtAudioAPIJNI.new_vstring__SWIG_1(vstring.getCPtr(other), other), true);
  }

  public long capacity() {
    return RtAudioAPIJNI.vstring_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    RtAudioAPIJNI.vstring_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return RtAudioAPIJNI.vstring_isEmpty(swigCPtr, this);
  }

  public void clear() {
    RtAudioAPIJNI.vstring_clear(swigCPtr, this);
  }

  public vstring(int count, String value) {
    this(RtAudioAPIJNI.new_vstring__SWIG_2(count, value), true);
  }

  private int doSize() {
    return RtAudioAPIJNI.vstring_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    RtAudioAPIJNI.vstring_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    RtAudioAPIJNI.vstring_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    return RtAudioAPIJNI.vstring_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return RtAudioAPIJNI.vstring_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return RtAudioAPIJNI.vstring_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    RtAudioAPIJNI.vstring_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
