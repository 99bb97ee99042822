/*
 * Wraps a native note player as a SWIG director, so native code can call into overriding methods
 * of a Java subclass. The public constructor creates an owned native player and then connects the
 * director, linking the native object to this Java instance. The ownership methods flip
 * swigCMemOwn and report the change to the native side.
 */
package net.almerio.medimuseandroid.api;

public class INotePlayer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected INotePlayer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(INotePlayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_INotePlayer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes the following delete only zero the pointer, without freeing
    // native memory.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete and finalize no longer free the native player.
    swigCMemOwn = false;
    AlmerioAPIJNI.INotePlayer_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AlmerioAPIJNI.INotePlayer_change_ownership(this, swigCPtr, true);
  }

  public void doConfigurationChange(String skin, int configuration) {
    AlmerioAPIJNI.INotePlayer_doConfigurationChange(swigCPtr, this, skin, configuration);
  }

  public void playNotes(NoteEventBuffer ne, TransportState ts, ISequenceChannel isc) {
    AlmerioAPIJNI.INotePlayer_playNotes(swigCPtr, this, NoteEventBuffer.getCPtr(ne), ne, TransportState.getCPtr(ts), ts, ISequenceChannel.getCPtr(isc), isc);
  }

  public void processTransportStateChange(TransportState ts, ISequenceChannel isc) {
    AlmerioAPIJNI.INotePlayer_processTransportStateChange(swigCPtr, this, TransportState.getCPtr(ts), ts, ISequenceChannel.getCPtr(isc), isc);
  }

  public void setChannelId(int cid) {
    AlmerioAPIJNI.INotePlayer_setChannelId(swigCPtr, this, cid);
  }

  public int getChannelId() {
    return AlmerioAPIJNI.INotePlayer_getChannelId(swigCPtr, this);
  }

  public INotePlayer() {
    this(AlmerioAPIJNI.new_INotePlayer(), true);
    // Must follow the this(...) call, since connecting needs swigCPtr already set.
    AlmerioAPIJNI.INotePlayer_director_connect(this, swigCPtr, true, true);
  }

}
