/*
 * Wraps a native vector of vfloat handles in a java.util.List, so Java code can index, grow and
 * shrink storage that lives on the native side. Every public list operation reaches the native
 * vector through the private do* helpers or a direct AlmerioAPIJNI call, passing swigCPtr together
 * with this wrapper. The ownership flag set at construction decides whether delete releases the
 * native vector or only forgets the pointer. Structural changes bump modCount so iterators
 * inherited from AbstractList fail fast when the list changes under them.
 */
package net.almerio.medimuseandroid.api;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of vfloat elements, with every operation sent through
 * AlmerioAPIJNI using swigCPtr. RandomAccess holds because get and set go straight to an index.
 */
public class vvfloat extends AbstractList<vfloat> implements RandomAccess {
  /**
   * Native address of the vector; zero means it has been released or detached, after which no JNI
   * call should be made.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native vector itself; the public constructors always
   * pass true.
   */
  protected transient boolean swigCMemOwn;

  protected vvfloat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper so the JNI side receives a null pointer rather than a Java
   * exception.
   */
  protected static long getCPtr(vvfloat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing and zeroes the pointer, so a second call, or the finalizer
   * after an explicit call, does nothing; synchronized keeps the finalizer thread and a caller
   * from both freeing the same vector.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_vvfloat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public vvfloat(vfloat[] initialElements) {
    this();
    // Reserving the full length first lets the following adds fill the vector without repeated
    // native reallocation.
    reserve(initialElements.length);

    for (vfloat element : initialElements) {
      add(element);
    }
  }

  public vvfloat(Iterable<vfloat> initialElements) {
    this();
    for (vfloat element : initialElements) {
      add(element);
    }
  }

  public vfloat get(int index) {
    return doGet(index);
  }

  public vfloat set(int index, vfloat e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the List contract requires for a list that accepts every element.
   */
  public boolean add(vfloat e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, vfloat e) {
    modCount++;
    doAdd(index, e);
  }

  public vfloat remove(int index) {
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

  public vvfloat() {
    this(AlmerioAPIJNI.new_vvfloat__SWIG_0(), true);
  }

  public vvfloat(vvfloat other) {
    this(AlmerioAPIJNI.new_vvfloat__SWIG_1(vvfloat.getCPtr(other), other), true);
  }

  public long capacity() {
    return AlmerioAPIJNI.vvfloat_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlmerioAPIJNI.vvfloat_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AlmerioAPIJNI.vvfloat_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlmerioAPIJNI.vvfloat_clear(swigCPtr, this);
  }

  public vvfloat(int count, vfloat value) {
    this(AlmerioAPIJNI.new_vvfloat__SWIG_2(count, vfloat.getCPtr(value), value), true);
  }

  private int doSize() {
    return AlmerioAPIJNI.vvfloat_doSize(swigCPtr, this);
  }

  private void doAdd(vfloat x) {
    AlmerioAPIJNI.vvfloat_doAdd__SWIG_0(swigCPtr, this, vfloat.getCPtr(x), x);
  }

  private void doAdd(int index, vfloat x) {
    AlmerioAPIJNI.vvfloat_doAdd__SWIG_1(swigCPtr, this, index, vfloat.getCPtr(x), x);
  }

  private vfloat doRemove(int index) {
    // The removed element comes back as an owned wrapper, so deleting it frees its native copy.
    return new vfloat(AlmerioAPIJNI.vvfloat_doRemove(swigCPtr, this, index), true);
  }

  private vfloat doGet(int index) {
    // The wrapper from get is created with ownership false, so deleting it never frees anything on
    // the native side.
    return new vfloat(AlmerioAPIJNI.vvfloat_doGet(swigCPtr, this, index), false);
  }

  private vfloat doSet(int index, vfloat val) {
    // set returns the previous element as an owned wrapper, like remove.
    return new vfloat(AlmerioAPIJNI.vvfloat_doSet(swigCPtr, this, index, vfloat.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlmerioAPIJNI.vvfloat_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
