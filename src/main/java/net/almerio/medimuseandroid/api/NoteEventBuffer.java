/*
 * Wraps a native buffer holding two NoteStackInstance references, one for note-ons and one for
 * note-offs, each paired with an int count. All reads and writes go through AlmerioAPIJNI using
 * the stored pointer.
 */
package net.almerio.medimuseandroid.api;

public class NoteEventBuffer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NoteEventBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NoteEventBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_NoteEventBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the address of value, or zero for null, together with value itself; the ownership flag
   * of the Java wrapper is left unchanged.
   */
  public void setNoteOns(NoteStackInstance value) {
    AlmerioAPIJNI.NoteEventBuffer_noteOns_set(swigCPtr, this, NoteStackInstance.getCPtr(value), value);
  }

  /**
   * Each call returns a fresh non-owning wrapper, or null when the native field is zero; calling
   * delete on the result never frees that memory.
   */
  public NoteStackInstance getNoteOns() {
    long cPtr = AlmerioAPIJNI.NoteEventBuffer_noteOns_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NoteStackInstance(cPtr, false);
  }

  /**
   * The count is set separately from the pointer, and nothing here checks that the two match.
   */
  public void setNumberNoteOns(int value) {
    AlmerioAPIJNI.NoteEventBuffer_numberNoteOns_set(swigCPtr, this, value);
  }

  public int getNumberNoteOns() {
    return AlmerioAPIJNI.NoteEventBuffer_numberNoteOns_get(swigCPtr, this);
  }

  public void setNoteOffs(NoteStackInstance value) {
    AlmerioAPIJNI.NoteEventBuffer_noteOffs_set(swigCPtr, this, NoteStackInstance.getCPtr(value), value);
  }

  public NoteStackInstance getNoteOffs() {
    long cPtr = AlmerioAPIJNI.NoteEventBuffer_noteOffs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NoteStackInstance(cPtr, false);
  }

  public void setNumberNoteOffs(int value) {
    AlmerioAPIJNI.NoteEventBuffer_numberNoteOffs_set(swigCPtr, this, value);
  }

  public int getNumberNoteOffs() {
    return AlmerioAPIJNI.NoteEventBuffer_numberNoteOffs_get(swigCPtr, this);
  }

  public NoteEventBuffer() {
    this(AlmerioAPIJNI.new_NoteEventBuffer(), true);
  }

}
