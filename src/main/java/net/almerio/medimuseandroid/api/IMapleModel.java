/*
 * Wraps a native model object so Java code can drive it through the AlmerioAPIJNI bridge: each
 * method forwards its own native pointer, itself and converted arguments to one static native
 * call. Factory and lookup methods return new Java wrappers around native pointers, built with the
 * ownership flag false, and return null when the native side yields zero. Enum arguments cross the
 * bridge as their swigValue integers. Wrapper arguments cross as the pointer from their getCPtr,
 * which is zero for null. Native memory is released only through delete, called directly or by
 * finalize, which then hands on to IMapleObject.delete.
 */
package net.almerio.medimuseandroid.api;

public class IMapleModel extends IMapleObject {
  /**
   * Pointer typed as the native model itself; the base classes keep their own upcast copies, and
   * delete sets this to zero so later calls pass a zero pointer.
   */
  private transient long swigCPtr;

  protected IMapleModel(long cPtr, boolean cMemoryOwn) {
    // The base constructor gets the pointer converted to the base type by the native upcast, since
    // base and derived views of one native object need not share an address; this class keeps the
    // unconverted one.
    super(AlmerioAPIJNI.IMapleModel_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMapleModel obj) {
    // Null maps to zero, which is what a null argument becomes in the native calls of these
    // classes.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs on the garbage collector's finalizer thread, so it can overlap an explicit delete; delete
   * is synchronized for that reason.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Ownership is cleared before the native delete so the superclass delete, which tests the same
    // inherited flag, does not free the object again; a second call finds the pointer zero and
    // goes straight to super.delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_IMapleModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void framed_timer_tick(ProcessSlice theslice) {
    AlmerioAPIJNI.IMapleModel_framed_timer_tick(swigCPtr, this, ProcessSlice.getCPtr(theslice), theslice);
  }

  public void set_timer_frequency(double freq) {
    AlmerioAPIJNI.IMapleModel_set_timer_frequency(swigCPtr, this, freq);
  }

  public void set_frame_size(int framesize) {
    AlmerioAPIJNI.IMapleModel_set_frame_size(swigCPtr, this, framesize);
  }

  public int get_frame_size() {
    return AlmerioAPIJNI.IMapleModel_get_frame_size(swigCPtr, this);
  }

  public double get_timer_frequency() {
    return AlmerioAPIJNI.IMapleModel_get_timer_frequency(swigCPtr, this);
  }

  public double get_a4_tuning_frequency() {
    return AlmerioAPIJNI.IMapleModel_get_a4_tuning_frequency(swigCPtr, this);
  }

  public void set_a4_tuning_frequency(double tuning) {
    AlmerioAPIJNI.IMapleModel_set_a4_tuning_frequency(swigCPtr, this, tuning);
  }

  public FloatInputSignal create_float_input_signal(String uuid, BioSignalType type, int float_size, double samplerate) {
    long cPtr = AlmerioAPIJNI.IMapleModel_create_float_input_signal(swigCPtr, this, uuid, type.swigValue(), float_size, samplerate);
    // The returned wrapper does not own the signal, so deleting it or letting it be collected
    // leaves the native object alive; a zero pointer becomes null.
    return (cPtr == 0) ? null : new FloatInputSignal(cPtr, false);
  }

  public void remove_float_input_signal(FloatInputSignal signal) {
    AlmerioAPIJNI.IMapleModel_remove_float_input_signal(swigCPtr, this, FloatInputSignal.getCPtr(signal), signal);
  }

  public FloatInputTrack create_float_input_track(String uuid, BioSignalType type, int float_size, double samplerate) {
    long cPtr = AlmerioAPIJNI.IMapleModel_create_float_input_track(swigCPtr, this, uuid, type.swigValue(), float_size, samplerate);
    return (cPtr == 0) ? null : new FloatInputTrack(cPtr, false);
  }

  public void remove_float_input_track(FloatInputTrack track) {
    AlmerioAPIJNI.IMapleModel_remove_float_input_track(swigCPtr, this, FloatInputTrack.getCPtr(track), track);
  }

  public ISequenceChannel create_sequence_channel(String nameid, INotePlayer player) {
    long cPtr = AlmerioAPIJNI.IMapleModel_create_sequence_channel(swigCPtr, this, nameid, INotePlayer.getCPtr(player), player);
    return (cPtr == 0) ? null : new ISequenceChannel(cPtr, false);
  }

  /**
   * Takes the same steps as create_sequence_channel, plus a looping transport whose pointer is
   * passed along; a null looper is sent as zero.
   */
  public ISequenceChannel create_independant_sequence_channel(String nameid, INotePlayer player, ILoopingTransport looper) {
    long cPtr = AlmerioAPIJNI.IMapleModel_create_independant_sequence_channel(swigCPtr, this, nameid, INotePlayer.getCPtr(player), player, ILoopingTransport.getCPtr(looper), looper);
    return (cPtr == 0) ? null : new ISequenceChannel(cPtr, false);
  }

  public FloatBioSignalProcessor create_float_biosignal_processor(String nameid, BioSignalType type, INotePlayer rhythm, INotePlayer melodic, FloatBioSignalProcessorCallback callback) {
    long cPtr = AlmerioAPIJNI.IMapleModel_create_float_biosignal_processor(swigCPtr, this, nameid, type.swigValue(), INotePlayer.getCPtr(rhythm), rhythm, INotePlayer.getCPtr(melodic), melodic, FloatBioSignalProcessorCallback.getCPtr(callback), callback);
    return (cPtr == 0) ? null : new FloatBioSignalProcessor(cPtr, false);
  }

  /**
   * Looping form of create_float_biosignal_processor: the looper pointer goes between the melodic
   * player and the callback in the native call.
   */
  public FloatBioSignalProcessor create_looping_float_biosignal_processor(String nameid, BioSignalType type, INotePlayer rhythm, INotePlayer melodic, ILoopingTransport looper, FloatBioSignalProcessorCallback callback) {
    long cPtr = AlmerioAPIJNI.IMapleModel_create_looping_float_biosignal_processor(swigCPtr, this, nameid, type.swigValue(), INotePlayer.getCPtr(rhythm), rhythm, INotePlayer.getCPtr(melodic), melodic, ILoopingTransport.getCPtr(looper), looper, FloatBioSignalProcessorCallback.getCPtr(callback), callback);
    return (cPtr == 0) ? null : new FloatBioSignalProcessor(cPtr, false);
  }

  public void set_real_time_mode() {
    AlmerioAPIJNI.IMapleModel_set_real_time_mode(swigCPtr, this);
  }

  public void set_render_mode() {
    AlmerioAPIJNI.IMapleModel_set_render_mode(swigCPtr, this);
  }

  public boolean is_real_time_mode() {
    return AlmerioAPIJNI.IMapleModel_is_real_time_mode(swigCPtr, this);
  }

  public long getCurrentComputerClockPosition() {
    return AlmerioAPIJNI.IMapleModel_getCurrentComputerClockPosition(swigCPtr, this);
  }

  public long get_float_input_tracks_size() {
    return AlmerioAPIJNI.IMapleModel_get_float_input_tracks_size(swigCPtr, this);
  }

  public long get_float_input_signals_size() {
    return AlmerioAPIJNI.IMapleModel_get_float_input_signals_size(swigCPtr, this);
  }

  public FloatInputTrack find_float_input_track(String uuid) {
    long cPtr = AlmerioAPIJNI.IMapleModel_find_float_input_track(swigCPtr, this, uuid);
    return (cPtr == 0) ? null : new FloatInputTrack(cPtr, false);
  }

  /**
   * pos is not bounds-checked on the Java side and goes straight to the native call; a zero result
   * becomes null. The size getters return long while pos is an int.
   */
  public FloatInputTrack get_float_input_track(int pos) {
    long cPtr = AlmerioAPIJNI.IMapleModel_get_float_input_track(swigCPtr, this, pos);
    return (cPtr == 0) ? null : new FloatInputTrack(cPtr, false);
  }

  public FloatInputSignal get_float_input_signal(int pos) {
    long cPtr = AlmerioAPIJNI.IMapleModel_get_float_input_signal(swigCPtr, this, pos);
    return (cPtr == 0) ? null : new FloatInputSignal(cPtr, false);
  }

  public FloatBioSignalProcessor get_float_processor(int pos) {
    long cPtr = AlmerioAPIJNI.IMapleModel_get_float_processor(swigCPtr, this, pos);
    return (cPtr == 0) ? null : new FloatBioSignalProcessor(cPtr, false);
  }

  public int get_float_processor_list_size() {
    return AlmerioAPIJNI.IMapleModel_get_float_processor_list_size(swigCPtr, this);
  }

  /**
   * Each call builds a new non-owning wrapper, so two calls give distinct Java objects for the
   * same transport and == on the results never holds.
   */
  public ILoopingTransport get_master_transport() {
    long cPtr = AlmerioAPIJNI.IMapleModel_get_master_transport(swigCPtr, this);
    return (cPtr == 0) ? null : new ILoopingTransport(cPtr, false);
  }

  public ILoopingTransport create_looping_transport(double initial_bpm) {
    long cPtr = AlmerioAPIJNI.IMapleModel_create_looping_transport(swigCPtr, this, initial_bpm);
    return (cPtr == 0) ? null : new ILoopingTransport(cPtr, false);
  }

  public ILoopingTransport get_looping_transport_from_bioprocessor(FloatBioSignalProcessor processor) {
    long cPtr = AlmerioAPIJNI.IMapleModel_get_looping_transport_from_bioprocessor(swigCPtr, this, FloatBioSignalProcessor.getCPtr(processor), processor);
    return (cPtr == 0) ? null : new ILoopingTransport(cPtr, false);
  }

  public boolean is_master_transport(ILoopingTransport trans) {
    return AlmerioAPIJNI.IMapleModel_is_master_transport(swigCPtr, this, ILoopingTransport.getCPtr(trans), trans);
  }

}
