/*
 * Java view of a native scale event with a root, a mask, a text length and a text string, each
 * read or written through AlmerioAPIJNI on every call. The public constructor allocates and owns
 * the native struct, and delete or finalize frees it at most once, because the ownership flag is
 * cleared first.
 */
package net.almerio.medimuseandroid.api;

public class MapleScaleEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleScaleEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleScaleEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleScaleEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRoot(short value) {
    // Java short is signed, so only values from -32768 to 32767 can be passed.
    AlmerioAPIJNI.MapleScaleEvent_root_set(swigCPtr, this, value);
  }

  public short getRoot() {
    return AlmerioAPIJNI.MapleScaleEvent_root_get(swigCPtr, this);
  }

  public void setMask(short value) {
    // Takes a signed Java short, like the root setter.
    AlmerioAPIJNI.MapleScaleEvent_mask_set(swigCPtr, this, value);
  }

  public short getMask() {
    return AlmerioAPIJNI.MapleScaleEvent_mask_get(swigCPtr, this);
  }

  public void setTextLen(short value) {
    AlmerioAPIJNI.MapleScaleEvent_textLen_set(swigCPtr, this, value);
  }

  public short getTextLen() {
    return AlmerioAPIJNI.MapleScaleEvent_textLen_get(swigCPtr, this);
  }

  public void setText(String value) {
    AlmerioAPIJNI.MapleScaleEvent_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return AlmerioAPIJNI.MapleScaleEvent_text_get(swigCPtr, this);
  }

  public MapleScaleEvent() {
    // Creates and owns a new native struct, so this wrapper is responsible for freeing it.
    this(AlmerioAPIJNI.new_MapleScaleEvent(), true);
  }

}
