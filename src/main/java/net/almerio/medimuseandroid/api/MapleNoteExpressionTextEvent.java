/*
 * Java handle on a native note-expression text event. Its only field, the expression, is reached
 * through JNI on every access. Instances built with the public constructor own their native
 * struct, and getNoteExpression returns a borrowed view, so deleting that view never frees the
 * nested expression.
 */
package net.almerio.medimuseandroid.api;

public class MapleNoteExpressionTextEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleNoteExpressionTextEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleNoteExpressionTextEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the free, so a finalize after an explicit delete does
        // nothing.
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleNoteExpressionTextEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNoteExpression(MapleExpressiveEvent value) {
    AlmerioAPIJNI.MapleNoteExpressionTextEvent_noteExpression_set(swigCPtr, this, MapleExpressiveEvent.getCPtr(value), value);
  }

  public MapleExpressiveEvent getNoteExpression() {
    long cPtr = AlmerioAPIJNI.MapleNoteExpressionTextEvent_noteExpression_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapleExpressiveEvent(cPtr, false);
  }

  public MapleNoteExpressionTextEvent() {
    this(AlmerioAPIJNI.new_MapleNoteExpressionTextEvent(), true);
  }

}
