/*
 * Java handle on a native note-off event whose single field is a nested MIDI note reached through
 * JNI. Objects made with the public constructor own their struct and free it once, on delete or
 * finalize.
 */
package net.almerio.medimuseandroid.api;

public class MapleNoteOffEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleNoteOffEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleNoteOffEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleNoteOffEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNote(MapleMidiNoteEvent value) {
    AlmerioAPIJNI.MapleNoteOffEvent_note_set(swigCPtr, this, MapleMidiNoteEvent.getCPtr(value), value);
  }

  public MapleMidiNoteEvent getNote() {
    long cPtr = AlmerioAPIJNI.MapleNoteOffEvent_note_get(swigCPtr, this);
    // Wraps the nested note as non-owning; a 0 address gives null.
    return (cPtr == 0) ? null : new MapleMidiNoteEvent(cPtr, false);
  }

  public MapleNoteOffEvent() {
    this(AlmerioAPIJNI.new_MapleNoteOffEvent(), true);
  }

}
