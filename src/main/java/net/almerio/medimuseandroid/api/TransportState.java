/*
 * Wraps a native transport record: playback position, sample rate, frame count, clock, play and
 * loop flags, loop bounds, processing load, tempo, a change value, a tick position and meter
 * positions. Every getter and setter is a separate AlmerioAPIJNI call keyed by the stored address,
 * so values are fetched fresh each time and two reads may see different native states. The public
 * constructor creates and owns the native record; delete frees it once, and finalize calls delete
 * when the wrapper is collected. Wrappers made through the protected constructor with cMemoryOwn
 * false never free the record.
 */
package net.almerio.medimuseandroid.api;

public class TransportState {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TransportState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TransportState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Synchronized with the flag reset so concurrent or repeated deletes, including finalize,
    // reach the native free at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_TransportState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPosition(double value) {
    AlmerioAPIJNI.TransportState_position_set(swigCPtr, this, value);
  }

  public double getPosition() {
    return AlmerioAPIJNI.TransportState_position_get(swigCPtr, this);
  }

  public void setSampleRate(double value) {
    AlmerioAPIJNI.TransportState_sampleRate_set(swigCPtr, this, value);
  }

  public double getSampleRate() {
    return AlmerioAPIJNI.TransportState_sampleRate_get(swigCPtr, this);
  }

  /**
   * Frames travel as a Java int, while clock, change and tick position below use long.
   */
  public void setFrames(int value) {
    AlmerioAPIJNI.TransportState_frames_set(swigCPtr, this, value);
  }

  public int getFrames() {
    return AlmerioAPIJNI.TransportState_frames_get(swigCPtr, this);
  }

  /**
   * The clock is passed to native code as a Java long with no range check on the Java side.
   */
  public void setClock(long value) {
    AlmerioAPIJNI.TransportState_clock_set(swigCPtr, this, value);
  }

  public long getClock() {
    return AlmerioAPIJNI.TransportState_clock_get(swigCPtr, this);
  }

  /**
   * The play and loop flags are independent native fields; setting one does not touch the other.
   */
  public void setIsPlaying(boolean value) {
    AlmerioAPIJNI.TransportState_isPlaying_set(swigCPtr, this, value);
  }

  public boolean getIsPlaying() {
    return AlmerioAPIJNI.TransportState_isPlaying_get(swigCPtr, this);
  }

  public void setIsLooping(boolean value) {
    AlmerioAPIJNI.TransportState_isLooping_set(swigCPtr, this, value);
  }

  public boolean getIsLooping() {
    return AlmerioAPIJNI.TransportState_isLooping_get(swigCPtr, this);
  }

  /**
   * Loop start and loop length are separate doubles; nothing here checks that they form a valid
   * range.
   */
  public void setLoop_start(double value) {
    AlmerioAPIJNI.TransportState_loop_start_set(swigCPtr, this, value);
  }

  public double getLoop_start() {
    return AlmerioAPIJNI.TransportState_loop_start_get(swigCPtr, this);
  }

  public void setLoop_length(double value) {
    AlmerioAPIJNI.TransportState_loop_length_set(swigCPtr, this, value);
  }

  public double getLoop_length() {
    return AlmerioAPIJNI.TransportState_loop_length_get(swigCPtr, this);
  }

  public void setProcess_load(double value) {
    AlmerioAPIJNI.TransportState_process_load_set(swigCPtr, this, value);
  }

  public double getProcess_load() {
    return AlmerioAPIJNI.TransportState_process_load_get(swigCPtr, this);
  }

  public void setTempo(double value) {
    AlmerioAPIJNI.TransportState_tempo_set(swigCPtr, this, value);
  }

  public double getTempo() {
    return AlmerioAPIJNI.TransportState_tempo_get(swigCPtr, this);
  }

  /**
   * Passed as a long with no Java-side range check, like clock and tick position.
   */
  public void setChange(long value) {
    AlmerioAPIJNI.TransportState_change_set(swigCPtr, this, value);
  }

  public long getChange() {
    return AlmerioAPIJNI.TransportState_change_get(swigCPtr, this);
  }

  public void setTick_position(long value) {
    AlmerioAPIJNI.TransportState_tick_position_set(swigCPtr, this, value);
  }

  public long getTick_position() {
    return AlmerioAPIJNI.TransportState_tick_position_get(swigCPtr, this);
  }

  public void setMeterPositions(MeterIndex value) {
    // The meter wrapper's address and the wrapper itself are both handed over; a null value sends
    // address 0.
    AlmerioAPIJNI.TransportState_meterPositions_set(swigCPtr, this, MeterIndex.getCPtr(value), value);
  }

  public MeterIndex getMeterPositions() {
    long cPtr = AlmerioAPIJNI.TransportState_meterPositions_get(swigCPtr, this);
    // The result does not own its native memory, so calling delete on it frees nothing; a 0
    // address becomes null.
    return (cPtr == 0) ? null : new MeterIndex(cPtr, false);
  }

  public TransportState() {
    // The new native record is owned by this wrapper and freed by delete or finalize.
    this(AlmerioAPIJNI.new_TransportState(), true);
  }

}
