/*
 * Wraps a native processing slice: three int sizes plus input and output MapleAudioBuffer and
 * MapleEventList references, each read and written through AlmerioAPIJNI. The sizes and the
 * references are set independently, and nothing here checks one against the other.
 */
package net.almerio.medimuseandroid.api;

public class ProcessSlice {
  /**
   * Native address of the slice; every accessor passes it, including after delete has zeroed it.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ProcessSlice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ProcessSlice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the slice only when owned, and does not call delete on the buffer or event-list wrappers
   * it refers to.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_ProcessSlice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sample and bus sizes are plain ints with no range check in Java, so zero or negative values
   * pass straight to the native field.
   */
  public void setSample_size(int value) {
    AlmerioAPIJNI.ProcessSlice_sample_size_set(swigCPtr, this, value);
  }

  public int getSample_size() {
    return AlmerioAPIJNI.ProcessSlice_sample_size_get(swigCPtr, this);
  }

  public void setInput_bus_size(int value) {
    AlmerioAPIJNI.ProcessSlice_input_bus_size_set(swigCPtr, this, value);
  }

  public int getInput_bus_size() {
    return AlmerioAPIJNI.ProcessSlice_input_bus_size_get(swigCPtr, this);
  }

  public void setOutput_bus_size(int value) {
    AlmerioAPIJNI.ProcessSlice_output_bus_size_set(swigCPtr, this, value);
  }

  public int getOutput_bus_size() {
    return AlmerioAPIJNI.ProcessSlice_output_bus_size_get(swigCPtr, this);
  }

  /**
   * Passes both the address, zero for null, and the Java buffer object to AlmerioAPIJNI.
   */
  public void setInputs(MapleAudioBuffer value) {
    AlmerioAPIJNI.ProcessSlice_inputs_set(swigCPtr, this, MapleAudioBuffer.getCPtr(value), value);
  }

  /**
   * Each getter returns a new non-owning wrapper, or null when the field is zero, so deleting the
   * result leaves the slice's data in place.
   */
  public MapleAudioBuffer getInputs() {
    long cPtr = AlmerioAPIJNI.ProcessSlice_inputs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapleAudioBuffer(cPtr, false);
  }

  public void setOutputs(MapleAudioBuffer value) {
    AlmerioAPIJNI.ProcessSlice_outputs_set(swigCPtr, this, MapleAudioBuffer.getCPtr(value), value);
  }

  public MapleAudioBuffer getOutputs() {
    long cPtr = AlmerioAPIJNI.ProcessSlice_outputs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapleAudioBuffer(cPtr, false);
  }

  public void setInputEvents(MapleEventList value) {
    AlmerioAPIJNI.ProcessSlice_inputEvents_set(swigCPtr, this, MapleEventList.getCPtr(value), value);
  }

  public MapleEventList getInputEvents() {
    long cPtr = AlmerioAPIJNI.ProcessSlice_inputEvents_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapleEventList(cPtr, false);
  }

  public void setOutputEvents(MapleEventList value) {
    AlmerioAPIJNI.ProcessSlice_outputEvents_set(swigCPtr, this, MapleEventList.getCPtr(value), value);
  }

  public MapleEventList getOutputEvents() {
    long cPtr = AlmerioAPIJNI.ProcessSlice_outputEvents_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapleEventList(cPtr, false);
  }

  public ProcessSlice() {
    this(AlmerioAPIJNI.new_ProcessSlice(), true);
  }

}
