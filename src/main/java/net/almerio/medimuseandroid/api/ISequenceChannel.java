/*
 * Wraps a native sequence channel, a kind of IMapleObject, that stores notes at positions and
 * returns them as a NoteEventBuffer. addNotes is overloaded: one form takes a position, a note and
 * a stack number, the other a NoteStackInstance. Each form maps to its own numbered native entry
 * point.
 */
package net.almerio.medimuseandroid.api;

public class ISequenceChannel extends IMapleObject {
  private transient long swigCPtr;

  protected ISequenceChannel(long cPtr, boolean cMemoryOwn) {
    super(AlmerioAPIJNI.ISequenceChannel_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISequenceChannel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_ISequenceChannel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void addNotes(double position, INoteObject notes, int stack) {
    AlmerioAPIJNI.ISequenceChannel_addNotes__SWIG_0(swigCPtr, this, position, INoteObject.getCPtr(notes), notes, stack);
  }

  public void addNotes(NoteStackInstance notestack) {
    AlmerioAPIJNI.ISequenceChannel_addNotes__SWIG_1(swigCPtr, this, NoteStackInstance.getCPtr(notestack), notestack);
  }

  public void addNote(double position, INoteObject notes) {
    AlmerioAPIJNI.ISequenceChannel_addNote(swigCPtr, this, position, INoteObject.getCPtr(notes), notes);
  }

  public void clearNotes(double startP, double endP) {
    AlmerioAPIJNI.ISequenceChannel_clearNotes(swigCPtr, this, startP, endP);
  }

  public void clearAllNotes() {
    AlmerioAPIJNI.ISequenceChannel_clearAllNotes(swigCPtr, this);
  }

  public NoteEventBuffer getNoteMap() {
    // Built with ownership true, unlike the non-owning wrappers the model hands out, and the
    // native result is not checked for zero.
    return new NoteEventBuffer(AlmerioAPIJNI.ISequenceChannel_getNoteMap(swigCPtr, this), true);
  }

}
