/*
 * Wraps a native note stack, a double hitPPQ plus an INoteObject reference and an int size, all
 * accessed through AlmerioAPIJNI.
 */
package net.almerio.medimuseandroid.api;

public class NoteStackInstance {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NoteStackInstance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NoteStackInstance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Defers to delete, so an owned native object is freed when the wrapper is collected, unless
   * delete already ran.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_NoteStackInstance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHitPPQ(double value) {
    AlmerioAPIJNI.NoteStackInstance_hitPPQ_set(swigCPtr, this, value);
  }

  public double getHitPPQ() {
    return AlmerioAPIJNI.NoteStackInstance_hitPPQ_get(swigCPtr, this);
  }

  /**
   * Sends the address of the INoteObject, zero when value is null; the size field is not updated
   * with it.
   */
  public void setNoteStack(INoteObject value) {
    AlmerioAPIJNI.NoteStackInstance_noteStack_set(swigCPtr, this, INoteObject.getCPtr(value), value);
  }

  /**
   * Each call builds a new INoteObject that does not own the memory, so two calls give distinct
   * Java objects over the same address.
   */
  public INoteObject getNoteStack() {
    long cPtr = AlmerioAPIJNI.NoteStackInstance_noteStack_get(swigCPtr, this);
    return (cPtr == 0) ? null : new INoteObject(cPtr, false);
  }

  public void setNoteStackSize(int value) {
    AlmerioAPIJNI.NoteStackInstance_noteStackSize_set(swigCPtr, this, value);
  }

  public int getNoteStackSize() {
    return AlmerioAPIJNI.NoteStackInstance_noteStackSize_get(swigCPtr, this);
  }

  public NoteStackInstance() {
    this(AlmerioAPIJNI.new_NoteStackInstance(), true);
  }

}
