/*
 * Wraps a native chord event record through a long handle and reads and writes its root, bass
 * note, mask, text length and text, with one AlmerioAPIJNI call per accessor. The public
 * constructor creates and owns a new record. The protected one wraps an existing handle with the
 * given ownership, and only owned handles are passed to delete_MapleChordEvent.
 */
package net.almerio.medimuseandroid.api;

public class MapleChordEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleChordEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so a missing object is passed on as a zero handle.
   */
  protected static long getCPtr(MapleChordEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleChordEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRoot(short value) {
    AlmerioAPIJNI.MapleChordEvent_root_set(swigCPtr, this, value);
  }

  public short getRoot() {
    return AlmerioAPIJNI.MapleChordEvent_root_get(swigCPtr, this);
  }

  public void setBassNote(short value) {
    AlmerioAPIJNI.MapleChordEvent_bassNote_set(swigCPtr, this, value);
  }

  public short getBassNote() {
    return AlmerioAPIJNI.MapleChordEvent_bassNote_get(swigCPtr, this);
  }

  public void setMask(short value) {
    AlmerioAPIJNI.MapleChordEvent_mask_set(swigCPtr, this, value);
  }

  public short getMask() {
    return AlmerioAPIJNI.MapleChordEvent_mask_get(swigCPtr, this);
  }

  /**
   * textLen and text are set through separate calls, and nothing in this class links the two.
   */
  public void setTextLen(short value) {
    AlmerioAPIJNI.MapleChordEvent_textLen_set(swigCPtr, this, value);
  }

  public short getTextLen() {
    return AlmerioAPIJNI.MapleChordEvent_textLen_get(swigCPtr, this);
  }

  public void setText(String value) {
    AlmerioAPIJNI.MapleChordEvent_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return AlmerioAPIJNI.MapleChordEvent_text_get(swigCPtr, this);
  }

  public MapleChordEvent() {
    this(AlmerioAPIJNI.new_MapleChordEvent(), true);
  }

}
