/*
 * Java handle on a native note-expression value event holding one nested expression. That field is
 * read and written through JNI each time it is accessed. The public constructor allocates and owns
 * the struct, and delete or finalize releases it only once.
 */
package net.almerio.medimuseandroid.api;

public class MapleNoteExpressionValueEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleNoteExpressionValueEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleNoteExpressionValueEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleNoteExpressionValueEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNoteExpression(MapleExpressiveEvent value) {
    // Passes both the address and the object of value; a null value sends address 0.
    AlmerioAPIJNI.MapleNoteExpressionValueEvent_noteExpression_set(swigCPtr, this, MapleExpressiveEvent.getCPtr(value), value);
  }

  public MapleExpressiveEvent getNoteExpression() {
    long cPtr = AlmerioAPIJNI.MapleNoteExpressionValueEvent_noteExpression_get(swigCPtr, this);
    // Returns a non-owning wrapper around the embedded expression, or null for address 0.
    return (cPtr == 0) ? null : new MapleExpressiveEvent(cPtr, false);
  }

  public MapleNoteExpressionValueEvent() {
    this(AlmerioAPIJNI.new_MapleNoteExpressionValueEvent(), true);
  }

}
