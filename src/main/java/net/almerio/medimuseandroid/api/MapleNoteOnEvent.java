/*
 * Java handle on a native note-on event carrying one nested MIDI note, accessed through JNI each
 * time. A constructed instance owns its native struct, and the nested note is only ever handed out
 * borrowed.
 */
package net.almerio.medimuseandroid.api;

public class MapleNoteOnEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleNoteOnEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleNoteOnEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleNoteOnEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNote(MapleMidiNoteEvent value) {
    AlmerioAPIJNI.MapleNoteOnEvent_note_set(swigCPtr, this, MapleMidiNoteEvent.getCPtr(value), value);
  }

  public MapleMidiNoteEvent getNote() {
    long cPtr = AlmerioAPIJNI.MapleNoteOnEvent_note_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapleMidiNoteEvent(cPtr, false);
  }

  public MapleNoteOnEvent() {
    // Allocates the native struct and marks this wrapper as its owner.
    this(AlmerioAPIJNI.new_MapleNoteOnEvent(), true);
  }

}
