/*
 * Wraps a native expressive event that pairs a MapleMidiNoteEvent note with an int expression
 * type, both read and written through AlmerioAPIJNI on the stored handle.
 */
package net.almerio.medimuseandroid.api;

public class MapleExpressiveEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleExpressiveEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleExpressiveEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleExpressiveEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes both the note's handle and the note wrapper itself to the native setter; a null note
   * becomes handle 0.
   */
  public void setNote(MapleMidiNoteEvent value) {
    AlmerioAPIJNI.MapleExpressiveEvent_note_set(swigCPtr, this, MapleMidiNoteEvent.getCPtr(value), value);
  }

  /**
   * Each call builds a new non-owning wrapper, or returns null for a zero handle. That wrapper's
   * delete only zeroes its own handle, without calling delete_MapleMidiNoteEvent.
   */
  public MapleMidiNoteEvent getNote() {
    long cPtr = AlmerioAPIJNI.MapleExpressiveEvent_note_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapleMidiNoteEvent(cPtr, false);
  }

  public void setExpression_type(int value) {
    AlmerioAPIJNI.MapleExpressiveEvent_expression_type_set(swigCPtr, this, value);
  }

  public int getExpression_type() {
    return AlmerioAPIJNI.MapleExpressiveEvent_expression_type_get(swigCPtr, this);
  }

  public MapleExpressiveEvent() {
    this(AlmerioAPIJNI.new_MapleExpressiveEvent(), true);
  }

}
